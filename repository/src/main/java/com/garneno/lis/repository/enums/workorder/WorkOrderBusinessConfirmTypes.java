/*
 * Declares no constants, so values() is empty and id is never assigned.
 */
package com.garneno.lis.repository.enums.workorder;

/**
 * 工单业务确认类型，由各业务确认处理器声明（当前没有处理器）
 */
public enum WorkOrderBusinessConfirmTypes {
    ;

    private Integer id;

    public Integer getId() {
        return id;
    }
}
