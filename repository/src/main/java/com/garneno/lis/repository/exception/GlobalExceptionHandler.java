/*
 * Turns exceptions that escape REST controllers into failed BaseResultResponse bodies. Spring
 * picks the most specific matching handler. SaasException keeps its own code. The three listed
 * business exceptions and bind failures become a generic failure carrying their message. Anything
 * else falls to the catch-all, which is the only handler that logs a stack trace.
 */
package com.garneno.lis.repository.exception;

import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.BaseResultResponse;

import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理：把业务异常和参数校验失败转换为失败的 BaseResultResponse
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ExceptionHandler(SaasException.class)
    public BaseResultResponse<Void> handleSaasException(SaasException e) {
        log.warn("业务异常: {}", e.getMessage());
        return BaseResultResponse.failure(e.getCode(), e.getMessage());
    }

    /**
     * Returns only the message. The int codes held by InspectInstrumentException and
     * WorkOrderException are not passed into the response.
     */
    @ExceptionHandler({BusinessException.class, InspectInstrumentException.class, WorkOrderException.class})
    public BaseResultResponse<Void> handleBusinessException(Exception e) {
        log.warn("业务异常: {}", e.getMessage());
        return BaseResultResponse.failure(e.getMessage());
    }

    /**
     * 参数校验失败（MethodArgumentNotValidException 是 BindException 的子类）
     */
    @ExceptionHandler(BindException.class)
    public BaseResultResponse<Void> handleBindException(BindException e) {
        // Joins the default message of every field error with commas, so two blank required fields
        // yield both messages in one string. Object-level errors are not included.
        String message = e.getBindingResult().getFieldErrors().stream()
                .map(FieldError::getDefaultMessage).collect(Collectors.joining(","));
        return BaseResultResponse.failure(message);
    }

    /**
     * Last resort for any other exception. It logs the full stack trace at error level and still
     * echoes e.getMessage(), which may be null.
     */
    @ExceptionHandler(Exception.class)
    public BaseResultResponse<Void> handleException(Exception e) {
        log.error("系统异常", e);
        return BaseResultResponse.failure(e.getMessage());
    }
}
