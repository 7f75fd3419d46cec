/*
 * Times each method marked with CostTimeTracer and records the elapsed milliseconds through the
 * project's RequestContextHolder.timeTracerPut. The around advice takes the start time, runs the
 * method, and in a finally block passes that start time to fillTracerInfoIntoContext, so a time is
 * recorded whether the method returns or throws. Recording is skipped when no web request is bound
 * to the thread or when the QueryTask config turns the method tracer off. The key is the short
 * Class.method name, prefixed by the chain of marked methods found on the current call stack.
 */
package com.garneno.lis.repository.aop.timeWatch;

import cn.hutool.core.util.StrUtil;

import com.garneno.lis.repository.api.clinicReception.parallelQuery.QueryTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;

@EnableAspectJAutoProxy
@Component
@Aspect
public class CostTimeTracerAspect {
    // 获取 Logger 对象
    private static final Logger log = LoggerFactory.getLogger(CostTimeTracerAspect.class);

    /**
     * Matches executions of methods that carry CostTimeTracer; the empty body only names the
     * pointcut.
     */
    @Pointcut("@annotation(com.garneno.lis.repository.aop.timeWatch.CostTimeTracer)")
    private void costTimeCut() {}

    @Around("costTimeCut()")
    public Object around(ProceedingJoinPoint pjp) throws Throwable {
        long s = System.currentTimeMillis();
        try {
            return pjp.proceed();
        } finally {
            fillTracerInfoIntoContext(pjp, s);
        }
    }

    /**
     * 填充请求追踪器信息到上下文中

     * @param pjp ProceedingJoinPoint对象，用于获取当前请求的信息
     */
    private void fillTracerInfoIntoContext(ProceedingJoinPoint pjp, long s) {
        // 检查请求属性是否为空
        if (RequestContextHolder.getRequestAttributes() == null) {
            return;
        }
        // 检查是否启用了请求追踪器
        if (QueryTask.QueryTaskConfig.of().getEnableMethodTracer() == 0) {
            // A flag of 0 turns tracing off; any other value lets it run.
            return;
        }
        try {
            // toShortString gives text like Foo.bar(..); cutting before the first '(' leaves
            // Foo.bar.
            String currentShortClassNameJoinMethodName = StrUtil.subBefore(pjp.getSignature().toShortString(), "(", false);
            // 获取当前方法的调用链堆栈
            String invokeChain = getAnnotatedMethodStacktrace();
            // With marked callers A.x:12 and B.y:40 the key becomes 'A.x:12 -> B.y:40 -> Foo.bar';
            // with none it stays 'Foo.bar'.
            if (StrUtil.isNotBlank(invokeChain)) {
                // 将调用链和当前方法名组合成完整的方法名
                currentShortClassNameJoinMethodName = invokeChain + " -> " + currentShortClassNameJoinMethodName;
            }
            // 向请求追踪器中添加当前方法名作为键，当前时间减去开始时间作为值
            com.garneno.lis.repository.utils.RequestContextHolder.timeTracerPut(currentShortClassNameJoinMethodName, System.currentTimeMillis() - s);
        } catch (Exception e) {
            log.warn("costTimeTracer failed:", e);
        }
    }

    /**
     * Walks the thread's stack innermost frame first; a frame counts when its class has a public
     * method of that name carrying CostTimeTracer, matched by name only. Each match is inserted at
     * the front, so the chain reads outermost caller first, and it is empty when nothing matches.
     */
    public static String getAnnotatedMethodStacktrace() {
        // 获取当前线程的堆栈跟踪元素数组
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // 用于存储带注解的方法信息
        List<String> annotatedMethods = new ArrayList<>();

        // 遍历堆栈跟踪元素数组
        for (StackTraceElement element : stackTraceElements) {
            // Only ClassNotFoundException is swallowed, which leaves that frame out of the chain.
            try {
                // 通过类名获取 Class 对象
                Class<?> clazz = Class.forName(element.getClassName());
                // 遍历当前类的所有方法，查找带有指定注解的方法
                Arrays.stream(clazz.getMethods())
                        // 过滤出方法名与堆栈跟踪元素中的方法名相同的方法
                        .filter(method -> method.getName().equals(element.getMethodName()))
                        // 过滤出带有指定注解的方法
                        .filter(method -> method.isAnnotationPresent(CostTimeTracer.class))
                        // 查找第一个符合条件的方法
                        .findFirst()
                        // 若找到符合条件的方法，将其信息添加到 annotatedMethods 列表中
                        .ifPresent(method -> annotatedMethods.add(0, clazz.getSimpleName() + "." + element.getMethodName()+":"+element.getLineNumber()));
            } catch (ClassNotFoundException e) {
                // 若类未找到，忽略异常继续处理下一个堆栈跟踪元素
            }
        }

        // 堆栈由内向外，上面逐个插到最前，按调用顺序使用 " -> " 连接成一个字符串
        String chain = annotatedMethods.stream().collect(Collectors.joining(" -> "));
        System.out.println(chain);
        // 返回带注解方法的堆栈信息字符串
        return chain;
    }
}
