package com.jk.project.security.exception;

/**
 * Stand-in for the maker's sign-in failure (com.jk.project.security). Sign-in is not rebuilt, so nothing
 * raises it here; the work order comments still name it.
 */
public class AuthException extends RuntimeException {

    public AuthException(String message) {
        super(message);
    }
}
