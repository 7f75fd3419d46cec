/*
 * Pairs a bond state code with its label, read through getId and getName; only code 2, 已缴费, has a
 * constant here.
 */
package com.garneno.lis.repository.enums;

/**
 * 保证金缴纳状态（见 BaseBond.bondState：0待缴费，1无需缴费，2已缴费，3取消缴费）
 */
public enum BondStateEnum {

    paidPayment(2, "已缴费");

    private final Integer id;
    private final String name;

    BondStateEnum(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
