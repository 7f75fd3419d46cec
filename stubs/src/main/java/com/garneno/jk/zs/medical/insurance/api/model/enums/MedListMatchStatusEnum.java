package com.garneno.jk.zs.medical.insurance.api.model.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * Replacement for the medical-insurance match status names, read by the match type an item has
 * (1 not matched, 2 needs no code, 3 matched to codes).
 */
public enum MedListMatchStatusEnum {

    UNMATCHED(1, "未对码"),
    NO_NEED(2, "无需对码"),
    MATCHED(3, "已对码");

    private final Integer code;
    private final String name;

    MedListMatchStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String getNameByCode(Integer code) {
        return Arrays.stream(values()).filter(e -> Objects.equals(e.code, code)).map(e -> e.name).findFirst().orElse(null);
    }
}
