/*
 * Checked work-order exception with an int code. The enum constructor copies a
 * WorkOrderResultCodes entry, so orderNotExists gives code 1004 and its message.
 */
package com.garneno.lis.repository.exception.workorder;

import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;

import lombok.Getter;

/**
 * 工单异常
 */
@Getter
public class WorkOrderException extends Exception {

    private final int code;

    public WorkOrderException(int code, String message) {
        super(message);
        this.code = code;
    }

    public WorkOrderException(WorkOrderResultCodes resultCode) {
        this(resultCode.getCode(), resultCode.getMsg());
    }
}
