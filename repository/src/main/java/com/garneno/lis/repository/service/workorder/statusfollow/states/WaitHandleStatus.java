/*
 * Represents the waiting-for-handling status. Its code is the ordinal of distributed in
 * WorkOrderStatusEnum, not a separate constant.
 */
package com.garneno.lis.repository.service.workorder.statusfollow.states;

import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;

public class WaitHandleStatus implements OrderStatus {

    @Override
    public Integer getStatusCode() {
        return WorkOrderStatusEnum.distributed.ordinal();
    }
}
