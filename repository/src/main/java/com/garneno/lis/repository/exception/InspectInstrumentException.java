/*
 * Checked exception for platform instrument operations, carrying an int code. The global handler
 * responds with its message only.
 */
package com.garneno.lis.repository.exception;

import lombok.Getter;

/**
 * 平台仪器操作异常
 */
@Getter
public class InspectInstrumentException extends Exception {

    private final int code;

    public InspectInstrumentException(int code, String message) {
        super(message);
        this.code = code;
    }
}
