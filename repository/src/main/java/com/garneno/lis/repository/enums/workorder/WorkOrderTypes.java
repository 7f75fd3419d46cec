/*
 * Work-order kinds whose id is the ordinal and whose code is the constant name, so reordering or
 * inserting constants changes the ids already stored.
 */
package com.garneno.lis.repository.enums.workorder;

import java.util.Arrays;

/**
 * 工单类型，按序号存储
 */
public enum WorkOrderTypes {

    applyForPaid("开通付费"),
    applyForMedicineOpen("开通药品"),
    applyForMedicineSupport("药品支持"),
    scanCodeSign("扫码签约"),
    refundSigningDeposit("退签约保证金"),
    applyForInstrument("申请检验仪器");

    private final String desc;

    WorkOrderTypes(String desc) {
        this.desc = desc;
    }

    public Integer getId() {
        return ordinal();
    }

    public String getCode() {
        return name();
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares boxed ordinals with equals, so a null or out-of-range id gives null. For example, 5
     * gives applyForInstrument and 6 gives null. getDescById passes that null on instead of
     * throwing.
     */
    public static WorkOrderTypes fromValue(Integer id) {
        return Arrays.stream(values()).filter(type -> type.getId().equals(id)).findFirst().orElse(null);
    }

    public static String getDescById(Integer id) {
        WorkOrderTypes type = fromValue(id);
        return type == null ? null : type.desc;
    }
}
