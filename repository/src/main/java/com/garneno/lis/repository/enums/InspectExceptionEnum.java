/*
 * Error codes and messages for inspection item operations, numbered as strings from 31001 to 31008
 * in declaration order; only IN_PROGRESS has a {0} slot in its message, which takes one argument
 * before display.
 */
package com.garneno.lis.repository.enums;

/**
 * 检验用户操作异常情况错误信息
 */
public enum InspectExceptionEnum {
    /**
     * 诊所项目不存在
     */
    CLINIC_ITEM_NOT_EXISTS("31001", "诊所项目不存在"),
    /**
     * 仪器不存在
     */
    INSTRUMENT_NOT_EXISTS("31002", "仪器不存在"),
    /**
     * 项目名称+检验仪器重复
     */
    REPEAT("31003", "项目名称+检验仪器不可重复"),
    /**
     * 保存对码关系异常
     */
    CHS_MATCH_ERR("31004", "保存对码关系异常"),
    /**
     * 平台项目不存在
     */
    ITEM_NOT_EXISTS("31005", "平台项目不存在"),
    /**
     * 平台单项正在创建异常
     */
    IN_PROGRESS("31006", "检验项[{0}]正在创建,请勿重复提交"),
    /**
     * 创建平台单项错误
     */
    CREATE_SINGLE_ERR("31007", "创建平台单项错误"),
    /**
     * 创建组合项时单项为空
     */
    SINGLE_NOT_EMPTY("31008", "创建组合项单项不能为空");

    /**
     * Both fields are set only in the constructor and have getters but no setters, so each
     * constant's code and message stay fixed.
     */
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    InspectExceptionEnum(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

}
