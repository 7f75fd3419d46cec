/*
 * Exposes the Spring ApplicationContext through static lookups so code outside Spring can fetch
 * beans; Spring fills the static field when it creates this component, so lookups must come after
 * startup.
 */
package com.garneno.lis.repository.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 在非 Spring 管理的代码中获取 Bean
 */
@Component
public class SpringUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        SpringUtils.applicationContext = context;
    }

    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(String name) {
        // The cast is unchecked, so a caller that asks for the wrong type fails with
        // ClassCastException at its own assignment.
        return (T) applicationContext.getBean(name);
    }
}
