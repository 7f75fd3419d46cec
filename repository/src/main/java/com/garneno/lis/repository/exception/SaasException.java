/*
 * Unchecked business error whose code defaults to BaseResultResponse.CODE_FAILED unless one is
 * given. GlobalExceptionHandler returns both the code and the message.
 */
package com.garneno.lis.repository.exception;

import com.garneno.lis.repository.model.BaseResultResponse;

import lombok.Getter;

/**
 * SaaS 业务异常，携带返回给前端的状态码
 */
@Getter
public class SaasException extends RuntimeException {

    private final int code;

    public SaasException(String message) {
        this(BaseResultResponse.CODE_FAILED, message);
    }

    public SaasException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Reads cause.getMessage() while calling super, so a null cause throws NullPointerException.
     */
    public SaasException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = BaseResultResponse.CODE_FAILED;
    }
}
