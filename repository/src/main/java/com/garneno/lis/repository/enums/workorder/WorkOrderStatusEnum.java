/*
 * Work-order statuses stored by ordinal, so declaration order fixes their ids: 0 waitDistribute, 1
 * distributed, 2 finished, 3 closed.
 */
package com.garneno.lis.repository.enums.workorder;

import java.util.Arrays;

/**
 * 工单状态，按序号存储
 */
public enum WorkOrderStatusEnum {

    waitDistribute("待分配"),
    distributed("待处理"),
    finished("已结案"),
    closed("已关闭");

    private final String description;

    WorkOrderStatusEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The comparison unboxes id, so a null argument throws NullPointerException rather than
     * returning null. Ids outside 0 to 3 return null.
     */
    public static WorkOrderStatusEnum fromId(Integer id) {
        return Arrays.stream(values()).filter(status -> status.ordinal() == id).findFirst().orElse(null);
    }
}
