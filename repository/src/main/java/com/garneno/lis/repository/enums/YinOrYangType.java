/*
 * Negative, positive and weakly positive results, with lookups from value to label and back.
 */
package com.garneno.lis.repository.enums;

import java.util.Objects;

/**
 * 阴阳类型
 */

public enum YinOrYangType {
    YIN_TYPE(0, "阴性"),
    YANG_TYPE(1, "阳性"),
    WEAK_YANG_TYPE(2, "弱阳性");

    private Integer val;
    private String name;

    YinOrYangType(Integer val, String name) {
        this.val = val;
        this.name = name;
    }

    public Integer getVal() {
        return val;
    }

    public String getName() {
        return name;
    }

    /**
     * A null or unmatched value such as 3 gives the empty string, while 2 gives 弱阳性.
     */
    public static String getByVal(Integer val) {
        if (null != val) {
            for (YinOrYangType yinOrYangType : YinOrYangType.values()) {
                if (Objects.equals(yinOrYangType.getVal(), val)) {
                    return yinOrYangType.getName();
                }
            }
        }
        return "";
    }

    /**
     * Reverse of getByVal, but a miss or a null name returns null instead of an empty string; the
     * label must match exactly, so 阳性 gives 1.
     */
    public static Integer getByName(String name) {
        if (null != name) {
            for (YinOrYangType yinOrYangType : YinOrYangType.values()) {
                if (Objects.equals(yinOrYangType.getName(), name)) {
                    return yinOrYangType.getVal();
                }
            }
        }
        return null;
    }
}
