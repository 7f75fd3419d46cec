/*
 * Checks a handle request for a signing-deposit refund work order against the refund status stored
 * in the order's outOrderStatus2 field. Closing is refused once the refund has succeeded,
 * finishing is refused until it has, and any other handle result passes unchecked.
 */
package com.garneno.lis.repository.service.workorder.validator.handle;

import com.garneno.lis.repository.enums.BondRefundStateEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderHandResultTypes;
import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderHandleReq;

import java.util.Objects;

import org.springframework.stereotype.Component;

/**
 * <desc>
 *    保证金退款处理校验器
 *    当前工单不可关闭的情况：保证金已退款
 *    当前工单不可结案的情况：保证金未未退款
 * </desc>
**/
@Component("RefundSigningDepositValidator")
public class RefundSigningDepositValidator implements HandleValidator {

    @Override
    public void validate(WorkOrderHandleReq handleReq, ClinicWorkorder clinicWorkorder) throws WorkOrderException {
        WorkOrderHandResultTypes resultTypes = WorkOrderHandResultTypes.fromValue(handleReq.getHandleResult());
        Integer refundStatus = clinicWorkorder.getOutOrderStatus2();
        if(resultTypes == WorkOrderHandResultTypes.close) {
            // Objects.equals treats a null refund status as not refunded, so an order with no
            // status yet can still be closed.
            if(Objects.equals(refundStatus, BondRefundStateEnum.successRefund.getId())) {
                throw new WorkOrderException(WorkOrderResultCodes.businessValidateError.getCode(), "保证金已退款，不可关闭");
            }
        } else if(resultTypes == WorkOrderHandResultTypes.finished) {
            // Example: a refund status of null, or any id other than successRefund's, throws here,
            // so only a confirmed refund lets the order be finished.
            if(!Objects.equals(refundStatus, BondRefundStateEnum.successRefund.getId())) {
                throw new WorkOrderException(WorkOrderResultCodes.businessValidateError.getCode(), "保证金未完成退款，不可结案");
            }
        }
    }
}
