package com.garneno.jk.zs.medical.insurance.api.model.enums;

/**
 * Replacement for the medical-insurance match types: the type the project names.
 */
public enum ChsMatchTypeEnum {

    /**
     * 未对码
     */
    UNMATCHED(1);

    private final Integer code;

    ChsMatchTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
