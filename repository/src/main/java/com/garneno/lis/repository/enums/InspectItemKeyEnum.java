/*
 * Key prefixes for inspection items, split by source (platform or clinic) and by kind (single or
 * group).
 */
package com.garneno.lis.repository.enums;

/**
 * 检验项键前缀
 */

public enum InspectItemKeyEnum {

    /**
     * Platform prefixes add a leading P to the clinic ones, so PJ and PZ pair with J and Z.
     */
    PLATFORM_SINGLE("PJ", "平台单项检验项"),
    PLATFORM_GROUP("PZ", "平台组合检验项"),
    CLINIC_SINGLE("J", "诊所单项检验项"),
    CLINIC_GROUP("Z", "诊所组合检验项"),
    ;

    // 类型码
    private String key;
    // 类型描述
    private String desc;

    InspectItemKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

}
