/*
 * Refund states of a bond, each pairing a numeric id with a Chinese label; the static
 * getId(Integer) maps a stored id back to its constant.
 */
package com.garneno.lis.repository.enums;

import java.util.Objects;

/**
 * 保证金退款
 */
public enum BondRefundStateEnum {
    createRefund(0,"申请退款待运营审核"),
    cancelRefund(1,"审核不通过"),
    successRefund(2,"退款完成"),
    defaultRefund(3,"未申请"),
    waitRefund(4,"待退款");
    private Integer id;
    private String name;

    /**
     * Scans the constants in declaration order with Objects.equals, so a null or unknown id such
     * as 7 returns null rather than throwing, while 4 returns waitRefund.
     */
    public static BondRefundStateEnum getId(Integer id) {
        BondRefundStateEnum[] interfaceEnums = BondRefundStateEnum.values();
        for(BondRefundStateEnum interfaceEnum:interfaceEnums){
            if(Objects.equals(interfaceEnum.getId(), id)){
                return interfaceEnum;
            }
        }
        return null;
    }

    BondRefundStateEnum(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
