/*
 * Defines a per-order-type create check. Implementations return normally when the request is
 * acceptable and throw WorkOrderException otherwise.
 */
package com.garneno.lis.repository.service.workorder.validator.create;

import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;

public interface CreateValidator {

    void validate(final WorkOrderCreateReq createReq) throws WorkOrderException;
}
