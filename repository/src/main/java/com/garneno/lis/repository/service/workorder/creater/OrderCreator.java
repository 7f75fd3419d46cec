/*
 * Creators persist a work order from a request, returning its id, and extract an open id from it.
 */
package com.garneno.lis.repository.service.workorder.creater;

import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;

public interface OrderCreator {

    Long createOrder(WorkOrderCreateReq workOrderCreateReq);

    String analysisOpenId(WorkOrderCreateReq workOrderCreateReq);
}
