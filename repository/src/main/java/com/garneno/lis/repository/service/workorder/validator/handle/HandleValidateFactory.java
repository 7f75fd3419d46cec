/*
 * Maps a work order type to its handle validator: scanCodeSign and refundSigningDeposit each get
 * an injected bean, and every other type, including null, gets null.
 */
package com.garneno.lis.repository.service.workorder.validator.handle;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <desc>
 *   处理校验服务类
 * </desc>
**/
@Component
public class HandleValidateFactory {

    /**
     * This bean name is the one declared on the ScanCodeSignValidator class, not a class of the
     * same name.
     */
    @Resource(name = "ScanCodeSignHandleValidator")
    private HandleValidator scanCodeSignHandleValidator;

    @Resource(name = "RefundSigningDepositValidator")
    private HandleValidator refundValidator;

    public HandleValidator getHandleValidator(WorkOrderTypes workOrderType) {
        if(workOrderType == WorkOrderTypes.scanCodeSign) {
            return scanCodeSignHandleValidator;
        } else if(workOrderType == WorkOrderTypes.refundSigningDeposit) {
            return refundValidator;
        } else {
            return null;
        }
    }
}
