/*
 * Soft-delete flag values stored as Long, each with a Chinese description.
 */
package com.garneno.lis.repository.enums;

public enum DeleteStatus {

    NORMAL(0L, "正常"),
    DELETED(1L, "已删除");

    private final Long status;

    private final String desc;

    DeleteStatus(Long status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Uses Long.equals, so null or an Integer 0 gives false; only a Long 0 counts as normal.
     */
    public static boolean isNormal(Long isDelete){
        return NORMAL.getStatus().equals(isDelete);
    }

    public Long getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
