/*
 * Checks a distribution request before it is processed. It fails fast with a paramIsNull
 * WorkOrderException whose message ends with the name of the missing field.
 */
package com.garneno.lis.repository.service.workorder.validator;

import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.workorder.request.WorkOrderDistributeReq;

public class DistributeParameterValidator {

    /**
     * 参数校验
     */
    public static void validate(final WorkOrderDistributeReq req) throws WorkOrderException {
        // Checks run in the order id, remark, handlerUserId, so only the first missing field is
        // reported. A null req throws NullPointerException before any check runs.
        if (req.isIdNull()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":id");
        }
        if (req.isDistributeRemarkNull()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":remark");
        }
        if (req.isHandlerUserIdNull()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":handlerUserId");
        }
    }
}
