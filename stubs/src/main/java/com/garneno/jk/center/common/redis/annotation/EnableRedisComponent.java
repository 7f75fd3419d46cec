package com.garneno.jk.center.common.redis.annotation;

import com.garneno.jk.center.common.redis.util.RedisUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Replacement for the maker's Redis component switch: joins {@link RedisUtils} to the program.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(RedisUtils.class)
public @interface EnableRedisComponent {
}
