/*
 * Marks classes or methods whose exceptions SoaExceptionAspect swallows; a class-level mark is
 * inherited by subclasses.
 */
package com.garneno.lis.repository.service.workorder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface EnableExceptionSilent {
    // False makes the aspect rethrow instead.
    boolean isSilent() default true;
}
