/*
 * Lists four result types, each with an integer val from 0 to 3 in declaration order and a Chinese
 * label, read through getVal and getName.
 */
package com.garneno.lis.repository.enums;

/**
 * 检验结果类型
 */
public enum InspectBillResultType {

    NUMERIC_TYPE(0, "数值型"),
    TEXT_TYPE(1, "文字型"),
    YIN_AND_YANG_TYPE(2, "阴阳型"),
    PIC_TYPE(3, "图片");

    private final Integer val;
    private final String name;

    InspectBillResultType(Integer val, String name) {
        this.val = val;
        this.name = name;
    }

    public Integer getVal() {
        return val;
    }

    public String getName() {
        return name;
    }
}
