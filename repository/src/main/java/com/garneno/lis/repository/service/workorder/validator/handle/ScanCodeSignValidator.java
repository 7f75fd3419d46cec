/*
 * Blocks closing a scan-code-sign work order while the customer's deposit is paid but not yet
 * refunded. The deposit payment state is read from outOrderStatus and the refund state from
 * outOrderStatus2; handle results other than close are not checked.
 */
package com.garneno.lis.repository.service.workorder.validator.handle;

import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.BondRefundStateEnum;
import com.garneno.lis.repository.enums.BondStateEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderHandResultTypes;
import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderHandleReq;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <desc>
 *   扫码签约处理结案校验实现
 *   当前工单不可关闭的情况：扫码签约，且客户已经缴费，但未退款
 * </desc>
**/
@Component("ScanCodeSignHandleValidator")
public class ScanCodeSignValidator implements HandleValidator {

    private static final Logger log = LoggerFactory.getLogger(ScanCodeSignValidator.class);

    @Autowired
    private ClinicWorkorderMapper workorderMapper;

    @Override
    public void validate(WorkOrderHandleReq handleReq, ClinicWorkorder clinicWorkorder) throws WorkOrderException {
        Integer handleResult = handleReq.getHandleResult();
        WorkOrderHandResultTypes resultTypes = WorkOrderHandResultTypes.fromValue(handleResult);
        if(resultTypes == WorkOrderHandResultTypes.close) {
            Integer outOrderStatus = clinicWorkorder.getOutOrderStatus();
            Integer refundStatus = clinicWorkorder.getOutOrderStatus2();
            // Examples: paid with a refund status of null or anything but successRefund throws;
            // paid and refunded passes; an unpaid or null payment state passes whatever the refund
            // status is.
            if(Objects.equals(outOrderStatus, BondStateEnum.paidPayment.getId())
            && !Objects.equals(BondRefundStateEnum.successRefund.getId(), refundStatus)) {
                // The log records only the payment state; the refund state that also triggered the
                // rejection is not included.
                log.error("工单类型为【已缴费&退款状态不等于已退款】时，不可关闭工单，工单外部单据状态为：{}", outOrderStatus);
                throw new WorkOrderException(WorkOrderResultCodes.businessValidateError.getCode(),"客户保证金已经缴费未退款，无法关闭工单");
            }
        }
    }
}
