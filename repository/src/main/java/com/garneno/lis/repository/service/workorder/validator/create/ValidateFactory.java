/*
 * Picks the create-request validator for a work order type from five validator beans injected by
 * bean name, so each name must match the name given on that validator's component annotation.
 */
package com.garneno.lis.repository.service.workorder.validator.create;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <desc>
 *   数据校验服务工厂，根据类型创建不同的Service
 * </desc>
**/
@Component
public class ValidateFactory {

    @Resource(name = "MedicineValidator")
    private CreateValidator medicineValidator;

    @Resource(name = "ScanCodeSignCreateValidator")
    private CreateValidator scanCodeValidator;

    @Resource(name = "ApplyForPaidCreateValidator")
    private CreateValidator applyForPaidValidator;

    @Resource(name = "ApplyForInstrumentValidator")
    private CreateValidator applyForInstrumentValidator;

    @Resource(name = "RefundCreateValidator")
    private CreateValidator refundCreateValidator;

    /**
     * 获取创建数据校验器
     * @param workOrderType 工单类型
     * @return 对应校验器服务
     */
    public CreateValidator getCreateValidator(WorkOrderTypes workOrderType) {
        // Both medicine application types share one validator.
        if(workOrderType == WorkOrderTypes.applyForMedicineOpen || workOrderType == WorkOrderTypes.applyForMedicineSupport) {
            return medicineValidator;
        }else if(workOrderType == WorkOrderTypes.scanCodeSign) {
            return scanCodeValidator;
        } else if(workOrderType == WorkOrderTypes.applyForPaid) {
            return applyForPaidValidator;
        } else if (workOrderType == WorkOrderTypes.applyForInstrument) {
            return applyForInstrumentValidator;
        } else if(workOrderType == WorkOrderTypes.refundSigningDeposit) {
            return refundCreateValidator;
        } else {
            // Any other type, including null, also falls back to the medicine validator rather
            // than failing, so a new type without its own branch is checked by the medicine rules.
            return medicineValidator;
        }
    }
}
