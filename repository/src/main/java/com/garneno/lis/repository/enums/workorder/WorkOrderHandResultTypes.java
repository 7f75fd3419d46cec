/*
 * Work-order handling result types keyed by an explicit Integer value (finished 0, close 1).
 * fromValue matches with equals, so a null or unknown value returns null.
 */
package com.garneno.lis.repository.enums.workorder;

import java.util.Arrays;

/**
 * 工单处理结果类型：0 结案 1 关闭
 */
public enum WorkOrderHandResultTypes {

    finished(0),
    close(1);

    private final Integer value;

    WorkOrderHandResultTypes(Integer value) {
        this.value = value;
    }

    public static WorkOrderHandResultTypes fromValue(Integer value) {
        return Arrays.stream(values()).filter(type -> type.value.equals(value)).findFirst().orElse(null);
    }
}
