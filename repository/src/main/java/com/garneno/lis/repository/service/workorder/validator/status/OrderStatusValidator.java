/*
 * Guards work order transitions: given the order type, its current status and an event, it fetches
 * the allowed prior statuses from WorkOrderStatusHandler and throws when the current status is not
 * among them.
 */
package com.garneno.lis.repository.service.workorder.validator.status;

import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.service.workorder.WorkOrderStatusHandler;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;

/**
 * 工单状态校验：当前状态须是该工单类型策略中该事件允许的前置状态
 */
public class OrderStatusValidator {

    private OrderStatusValidator() {
    }

    public static void validate(Integer orderType, Integer currentStatus, Event event) throws WorkOrderException {
        // Compares the status codes of the allowed prior states with currentStatus through equals,
        // so a null currentStatus never matches, and an empty set of prior states rejects every
        // status.
        boolean allowed = WorkOrderStatusHandler.getBeforeStatus(WorkOrderTypes.fromValue(orderType), event).stream()
                .map(OrderStatus::getStatusCode)
                .anyMatch(code -> code.equals(currentStatus));
        if (!allowed) {
            // Failure carries the business validation result code.
            throw new WorkOrderException(WorkOrderResultCodes.businessValidateError.getCode(), "工单当前状态不允许该操作");
        }
    }
}
