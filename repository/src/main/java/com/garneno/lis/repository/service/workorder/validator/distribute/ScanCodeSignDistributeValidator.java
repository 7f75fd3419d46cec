/*
 * Distribute validator for scan-code-sign work orders, registered under the bean name that
 * DistributeValidateFactory injects.
 */
package com.garneno.lis.repository.service.workorder.validator.distribute;

import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.workorder.request.WorkOrderDistributeReq;

import org.springframework.stereotype.Component;

/**
 * <desc>
 *  扫码签约派发工单校验实现
 * </desc>
**/
@Component("ScanCodeSignDistributeValidator")
public class ScanCodeSignDistributeValidator implements DistributeValidator {

    /**
     * The method body is empty, so every distribute request passes without exception.
     */
    @Override
    public void validate(WorkOrderDistributeReq distributeReq) throws WorkOrderException {
       // 不需要校验
    }
}
