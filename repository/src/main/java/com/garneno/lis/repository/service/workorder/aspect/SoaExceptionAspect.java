/*
 * Around advice for methods carrying EnableExceptionSilent, or declared in a class carrying it. It
 * runs the call, and when an Exception escapes it logs it and returns a type default instead,
 * unless the governing annotation has isSilent false, in which case the exception is rethrown. A
 * method-level annotation overrides the class-level one.
 */
package com.garneno.lis.repository.service.workorder.aspect;

import com.garneno.lis.repository.service.workorder.annotation.EnableExceptionSilent;

import java.net.SocketTimeoutException;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 拦截并静默外部soa调用异常
 */
@Aspect
@Component
public class SoaExceptionAspect {

    private static final Logger log = LoggerFactory.getLogger(SoaExceptionAspect.class);

    //@within 用于获取类的注解，@annotation用于获取方法上的注解
    @Pointcut("@within(com.garneno.lis.repository.service.workorder.annotation.EnableExceptionSilent) " +
            "||@annotation(com.garneno.lis.repository.service.workorder.annotation.EnableExceptionSilent)")
    public void exceptionPointcut() {

    }

    @Around("exceptionPointcut()")
    public Object interceptException(ProceedingJoinPoint pjp) throws Throwable {
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        EnableExceptionSilent enableSilent = signature.getMethod().getAnnotation(EnableExceptionSilent.class);
        if (enableSilent == null) {
            // 方法上没有注解时按类上的注解
            enableSilent = pjp.getTarget().getClass().getAnnotation(EnableExceptionSilent.class);
        }

        // Computed before proceeding so that a failed call returns this default, for example null
        // for an object return type or false for a boolean one.
        Object obj = getDefaultReturn(signature.getReturnType());
        try {
            obj = pjp.proceed(pjp.getArgs());
        } catch (Exception e) {
            //isSilent为false时将异常抛出
            if(enableSilent != null && enableSilent.isSilent() == false)
                throw e;

            // Only the direct cause is checked, so only a timeout wrapped exactly one level deep
            // logs the short warning. A timeout thrown directly or nested deeper logs the full
            // error with its stack trace.
            if(e.getCause() instanceof SocketTimeoutException)
                log.warn("外部soa查询 {} 响应超时", signature.getName());
            else
                log.error("外部soa查询 {} 发生异常", signature.getName(), e);
        }
        return obj;

    }


    private Object getDefaultReturn(Class<?> retType){
        if(retType.isPrimitive() == false)
            return null;

        if(boolean.class == retType)
            return false;
        else if(char.class == retType)
            return (char)0;
        else
            return 0;
    }
}
