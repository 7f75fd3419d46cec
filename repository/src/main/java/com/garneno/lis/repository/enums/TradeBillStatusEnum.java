/*
 * Charge status of trade bill items. Only PAID exists, with status 1 held as a boxed Integer, so
 * compare it with equals rather than ==.
 */
package com.garneno.lis.repository.enums;

/**
 * 交易单项目收费状态
 */
public enum TradeBillStatusEnum {

    PAID(1, "已收费");

    private final Integer status;
    private final String name;

    TradeBillStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
