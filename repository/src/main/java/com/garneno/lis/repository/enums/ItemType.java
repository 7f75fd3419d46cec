/*
 * Inspection item kinds, each pairing a stored numeric value (0 single, 1 group) with its display
 * name.
 */
package com.garneno.lis.repository.enums;

/**
 * 检验项类型
 */
public enum ItemType {

    SINGLE_TYPE(0, "单项"),
    GROUP_TYPE(1, "组合项");

    private final int val;
    private final String name;

    ItemType(int val, String name) {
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
