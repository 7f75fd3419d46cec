package com.garneno.lis.repository.service.workorder.export;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import java.util.List;

/**
 * 工单额外列表格提供者
 */
public interface ExtraExcelDataProvider {
    /**
     * The work order type whose export this provider adds columns to.
     */
    WorkOrderTypes declareType();
    /**
     * 返回额外列数据
     * @param jsonList 工单明细json列表
     * @return  扩展列持有List<Map<String, Object>>  map的key是扩展列名，map的value是扩展列对应的值
     */
    ExtraExcelData getExtraExcelColumData(List<String> jsonList);
}
