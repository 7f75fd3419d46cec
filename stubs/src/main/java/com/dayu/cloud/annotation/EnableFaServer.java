package com.dayu.cloud.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's service-framework switch (com.dayu.cloud). The real one joins the
 * program to the maker's cloud platform, which cannot be had; here it only marks the application.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableFaServer {
}
