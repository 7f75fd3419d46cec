package com.garneno.jk.center.common.fs.oss.annotation;

import com.garneno.jk.center.common.fs.configuration.FsConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Replacement for the maker's object-storage switch: joins the local file storage
 * ({@link FsConfiguration}) to the program.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(FsConfiguration.class)
public @interface EnableFsOss {
}
