/*
 * Result codes 1001 to 1007 with user-facing messages for work-order operations.
 * WorkOrderException can be built straight from a constant, copying its code and message.
 */
package com.garneno.lis.repository.enums.workorder;

/**
 * 工单操作结果码
 */
public enum WorkOrderResultCodes {

    /**
     * 参数为空
     */
    paramIsNull(1001, "参数不能为空"),
    /**
     * 参数过长
     */
    paramToLarge(1002, "参数过长"),
    /**
     * 诊所不存在
     */
    clinicNotExits(1003, "诊所不存在"),
    /**
     * 工单不存在
     */
    orderNotExists(1004, "工单不存在"),
    /**
     * 工单已存在
     */
    orderExists(1005, "工单已存在"),
    /**
     * 业务校验失败
     */
    businessValidateError(1006, "业务校验失败"),
    /**
     * 授权失败
     */
    authError(1007, "授权失败");

    /**
     * Codes are plain ints, and nothing here checks that they are unique.
     */
    private final int code;
    private final String msg;

    WorkOrderResultCodes(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
