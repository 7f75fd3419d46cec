/*
 * Returns the distribute validator for a work order type; only scanCodeSign has one, and every
 * other type, including null, yields null, so the caller must handle a null validator.
 */
package com.garneno.lis.repository.service.workorder.validator.distribute;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <desc>
 *   派发事务校验服务工厂
 * </desc>
**/
@Component
public class DistributeValidateFactory {

    @Resource(name = "ScanCodeSignDistributeValidator")
    private DistributeValidator distributeValidator;

    public DistributeValidator getDistributeValidator(WorkOrderTypes workOrderType) {
        if(workOrderType == WorkOrderTypes.scanCodeSign) {
            return distributeValidator;
        } else {
            return null;
        }
    }
}
