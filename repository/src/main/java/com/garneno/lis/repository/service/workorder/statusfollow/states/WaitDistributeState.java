/*
 * Represents the waiting-for-distribution status. Its code is the ordinal of waitDistribute in
 * WorkOrderStatusEnum and shifts if that enum is reordered.
 */
package com.garneno.lis.repository.service.workorder.statusfollow.states;

import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;

public class WaitDistributeState implements OrderStatus {

    @Override
    public Integer getStatusCode() {
        return WorkOrderStatusEnum.waitDistribute.ordinal();
    }
}
