/*
 * Generic result codes, each carrying a numeric code, a short message and a detailed error
 * message. PAGE_SIZE_OVER uses -1, and its text states a 2000-row page cap.
 */
package com.garneno.lis.repository.exception;

/**
 * 通用结果码
 */
public enum BaseResultCode {

    /**
     * 分页条数超限
     */
    PAGE_SIZE_OVER(-1, "每页条数过大", "每页条数不能超过2000");

    private final int code;
    private final String msg;
    private final String errorMsg;

    BaseResultCode(int code, String msg, String errorMsg) {
        this.code = code;
        this.msg = msg;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
