/*
 * Deprecated placeholder handler that declares neither an order type nor a business type,
 * returning null for both, and answers every confirmation with a result built from -1 and null,
 * whatever the order id.
 */
package com.garneno.lis.repository.service.workorder.confirm;

import com.garneno.lis.repository.enums.workorder.WorkOrderBusinessConfirmTypes;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.model.workorder.dto.BusinessConfirmDTO;

@Deprecated
public class DefaultBusinessConfirmHandler implements BusinessConfirmHandler {


    @Override
    public WorkOrderTypes declareType() {
        return null;
    }

    @Override
    public WorkOrderBusinessConfirmTypes declareBusinessType() {
        return null;
    }

    @Override
    public BusinessConfirmDTO businessConfirm(Long orderId) {
        return new BusinessConfirmDTO(-1,null);
    }
}
