/*
 * Carries one work-order type's export input: row maps keyed by column header, the header list,
 * and detail JSON strings handed to an extra-column provider.
 */
package com.garneno.lis.repository.service.workorder.export;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkOrderExcelImportData {
    private List<Map<String, Object>> dataList;
    private WorkOrderTypes workOrderType;
    /**
     * Starts as an empty mutable list. The exporter appends extra headers to whatever list this
     * holds, so a list set here must accept additions when the type has extra columns.
     */
    private List<String> excelHeaders = new ArrayList<>();
    private List<String> jsonOfDetailList;

    public List<Map<String, Object>> getDataList() {
        return dataList;
    }

    public WorkOrderTypes getWorkOrderType() {
        return workOrderType;
    }

    public List<String> getExcelHeaders() {
        return excelHeaders;
    }

    public List<String> getJsonOfDetailList() {
        return jsonOfDetailList;
    }

    public void setDataList(List<Map<String, Object>> dataList) {
        this.dataList = dataList;
    }

    public void setWorkOrderType(WorkOrderTypes workOrderType) {
        this.workOrderType = workOrderType;
    }

    public void setExcelHeaders(List<String> excelHeaders) {
        this.excelHeaders = excelHeaders;
    }

    public void setJsonOfDetailList(List<String> jsonOfDetailList) {
        this.jsonOfDetailList = jsonOfDetailList;
    }
}
