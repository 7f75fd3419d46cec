/*
 * Reference-range kinds, each pairing a stored numeric value (0, 1 and 2) with its display name.
 * ClinicInspectItemRefDto's type field uses the same numbering.
 */
package com.garneno.lis.repository.enums;

/**
 * 参考类型
 */
public enum ReferenceType {

    NUMERIC_TYPE(0, "数值型"),
    TEXT_TYPE(1, "文字型"),
    YIN_AND_YANG_TYPE(2, "阴阳型");

    private final int val;
    private final String name;

    ReferenceType(int val, String name) {
        this.val = val;
        this.name = name;
    }

    public int getVal() {
        return val;
    }

    public String getName() {
        return name;
    }
}
