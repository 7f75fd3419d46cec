/*
 * Contract for beans that confirm a work order's business; each declares the order type and
 * business type pair that BusinessConfirmRegistry uses as its lookup key.
 */
package com.garneno.lis.repository.service.workorder.confirm;

import com.garneno.lis.repository.enums.workorder.WorkOrderBusinessConfirmTypes;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.model.workorder.dto.BusinessConfirmDTO;

public interface BusinessConfirmHandler {

    /**
     * 表示这个bean能处理的工单类型
     */
    WorkOrderTypes declareType();

    /**
     * 表示这个bean能处理的工单类型的业务
     */
    WorkOrderBusinessConfirmTypes declareBusinessType();

    BusinessConfirmDTO businessConfirm(Long orderId);
}
