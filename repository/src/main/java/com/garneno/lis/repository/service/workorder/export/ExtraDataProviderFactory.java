/*
 * Picks the provider that adds extra export columns for a work-order type. scanCodeSign and
 * refundSigningDeposit share the one injected bean, and every other type gets null.
 */
package com.garneno.lis.repository.service.workorder.export;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class ExtraDataProviderFactory {
    @Resource(name = "ScanCodeExtraExcelDataProvider")
    private ExtraExcelDataProvider scanCodeExtraExcelDataProvider;

    /**
     * 获取额外的表格工单数据列
     */
    public ExtraExcelDataProvider getExtraDataProvider(WorkOrderTypes workOrderType) {
        if (workOrderType == WorkOrderTypes.scanCodeSign || workOrderType == WorkOrderTypes.refundSigningDeposit) {
            return scanCodeExtraExcelDataProvider;
        }
        return null;
    }
}
