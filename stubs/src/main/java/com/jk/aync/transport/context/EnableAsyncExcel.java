package com.jk.aync.transport.context;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's asynchronous Excel task client (com.jk.aync). Exports in this build
 * are written in-process; this annotation only marks the application.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableAsyncExcel {
}
