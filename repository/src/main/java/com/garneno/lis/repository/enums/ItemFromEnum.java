/*
 * Sources an item can come from, each holding a public final Chinese description.
 */
package com.garneno.lis.repository.enums;

public enum ItemFromEnum {
    clinicItem("诊疗项目"),
    clinicGoods("商品"),
    inspectItem("检验项目");

    public final String itemFromDesc;


    ItemFromEnum(String itemFromDesc) {
        this.itemFromDesc = itemFromDesc;
    }
}
