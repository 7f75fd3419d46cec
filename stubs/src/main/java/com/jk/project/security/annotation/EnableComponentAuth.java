package com.jk.project.security.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's sign-in component (com.jk.project.security). Sign-in is not rebuilt:
 * the caller's identity comes as plain request headers read by ContextHolder.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableComponentAuth {
}
