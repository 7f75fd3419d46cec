/*
 * Intercepts every method marked with WatchTime and runs the target through proceed, returning its
 * result unchanged; exceptions from the target pass straight through to the caller.
 */
package com.garneno.lis.repository.aop.timeWatch;

import com.garneno.jk.center.common.redis.util.RedisUtils;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class WatchTimeAspect {
    // 获取 Logger 对象
    private static final Logger log = LoggerFactory.getLogger(WatchTimeAspect.class);

    @Resource
    RedisUtils redisUtils;

    /**
     * argNames binds the matched WatchTime annotation to the watchTime parameter by name, so the
     * advice receives the annotation instance and can read its value.
     */
    @Pointcut(value = "@annotation(watchTime)", argNames = "watchTime")
    private void pointcut(WatchTime watchTime) {
        log.info("start preform pointcut!!");
    }
    @Around(value = "pointcut(watchTime)", argNames = "joinPoint,watchTime")
    public Object invokeProcess(ProceedingJoinPoint joinPoint, WatchTime watchTime) throws Throwable {
        // 继续执行目标方法
        return joinPoint.proceed();
    }
}
