/*
 * Inspection statuses 0 to 2 plus UN_KNOW (-1); getNameByType turns a status code into its label.
 */
package com.garneno.lis.repository.enums;

import java.util.Arrays;

/**
 * @ClassName：InspectStatusEnum
 * @Description：单据状态
 *
 */
public enum InspectStatusEnum {
    /**
     * 0：待检验；1：待审核；2：已审核；-1：未知
     */
    WAIT_INSPECT(0, "待检验"),
    WAIT_AUDIT(1, "待审核"),
    AUDITED(2, "已审核"),
    UN_KNOW(-1, ""),
    ;

    private Integer type;
    private String name;

    InspectStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static String getNameByType(int type) {
        // The Integer type is unboxed for ==, so the values compare numerically; 1 gives 待审核,
        // while an unmatched code such as 5 falls back to UN_KNOW's name.
        return Arrays.stream(InspectStatusEnum.values()).filter(inspectStatusEnum -> inspectStatusEnum.getType() == type).findFirst().orElse(UN_KNOW).getName();
    }
}
