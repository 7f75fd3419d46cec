/*
 * Method annotation with an optional string value, empty by default, intercepted by
 * WatchTimeAspect.
 */
package com.garneno.lis.repository.aop.timeWatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WatchTime{
    String value() default "";
}
