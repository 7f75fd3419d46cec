package com.garneno.lis.repository.service.workorder;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderItemMapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderLogMapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkOrderLog;
import com.garneno.lis.repository.model.workorder.request.WorkOrderQueryReq;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderExcelVO;
import com.garneno.lis.repository.service.workorder.export.ExcelExportService;
import com.garneno.lis.repository.service.workorder.export.ExcelHeaderConstants;
import com.garneno.lis.repository.service.workorder.export.ExcelPropertyEnum;
import com.garneno.lis.repository.service.workorder.export.WorkOrderExcelImportData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class WorkOrderExportService {

    private static final Logger log = LoggerFactory.getLogger(WorkOrderExportService.class);
    @Autowired
    private ExcelExportService excelExportService;
    @Autowired
    private ClinicWorkorderMapper workorderMapper;
    @Autowired
    private ClinicWorkorderItemMapper itemMapper;
    @Autowired
    private ClinicWorkorderLogMapper logMapper;


    /**
     * Writes nothing to the stream when the query finds no rows. Otherwise rows are enriched,
     * grouped by order type and passed to the exporter as one dataset per type.
     */
    public void exportList(ByteArrayOutputStream outputStream,WorkOrderQueryReq queryReq)throws IOException{
        List<WorkOrderExcelVO> list = workorderMapper.list4Export(queryReq);
        if(list.isEmpty()){
            return;
        }
        fillWorkOrderTypeNames(list);
        fillWorkOrderStatusNames(list);
        // This runs one log query per row, so export time grows with the number of rows.
        for(WorkOrderExcelVO excelVO:list){
            //log日志表获取数据
            fillOperationUserAndTime(excelVO);

        }
        //多条工单list转excelProperty
        List<WorkOrderExcelImportData> orderExcelImportDataList = new ArrayList<>();
        // groupingBy rejects a null order type. It also gives no ordering guarantee, so the order
        // of the type blocks may vary between exports.
        Map<Integer, List<WorkOrderExcelVO>> groupOrderList = list.stream().collect(Collectors.groupingBy(WorkOrderExcelVO::getOrderType));
        for (Map.Entry<Integer, List<WorkOrderExcelVO>> entry : groupOrderList.entrySet()) {
            WorkOrderExcelImportData importData = new WorkOrderExcelImportData();
            List<WorkOrderExcelVO> orderExcelVOList = entry.getValue();
            importData.setWorkOrderType(WorkOrderTypes.fromValue(entry.getKey()));
            importData.setDataList(convertListToMap(orderExcelVOList));
            // Every type block starts with the same default headers.
            importData.getExcelHeaders().addAll(ExcelHeaderConstants.defaultExcelHeader);
            List<String> detailList = orderExcelVOList.stream().map(WorkOrderExcelVO::getDetail).collect(Collectors.toList());
            importData.setJsonOfDetailList(detailList);

            orderExcelImportDataList.add(importData);
        }
        excelExportService.exportDynamicData(outputStream,orderExcelImportDataList);
    }

    private void fillWorkOrderStatusNames(List<WorkOrderExcelVO> list) {
        if(CollectionUtils.isEmpty(list)){
            return;
        }
        for(WorkOrderExcelVO excelVO:list){
            WorkOrderStatusEnum workOrderStatusEnum = WorkOrderStatusEnum.fromId(excelVO.getOrderStatus());
            excelVO.setOrderStatusName(workOrderStatusEnum.getDescription());
        }
    }

    private void fillWorkOrderTypeNames(List<WorkOrderExcelVO> list) {
        if(CollectionUtils.isEmpty(list)){
            return;
        }
        for(WorkOrderExcelVO excelVO:list){
            String orderTypeName = WorkOrderTypes.getDescById(excelVO.getOrderType());
            excelVO.setOrderTypeName(orderTypeName);
        }
    }

    /**
     * Logs are read oldest first, so when several entries share a scene, the latest one's user and
     * time are kept.
     */
    private void fillOperationUserAndTime(WorkOrderExcelVO excelVO) {
        List<ClinicWorkOrderLog> logs = logMapper.selectList(new LambdaQueryWrapper<ClinicWorkOrderLog>()
                .eq(ClinicWorkOrderLog::getOrderId, excelVO.getOrderId())
                .orderByAsc(ClinicWorkOrderLog::getCreateAt)
        );
        if(CollectionUtils.isEmpty(logs)){
            return ;
        }
        for(ClinicWorkOrderLog log:logs){
            // Assignment needs an exact scene match. Any scene that starts with 处理 counts as
            // handling.
            if(log.getScene().equals("分配")){
                excelVO.setDoDistributeUserName(log.getOperRelationUserName());
                excelVO.setDoDistributeUserId(log.getOperRelationUserId());
                excelVO.setDistributeTime(log.getOperTime());
            } else if (log.getScene().startsWith("处理")) {
                excelVO.setDoHandeUserId(log.getOperUserId());
                excelVO.setDoHandeUserName(log.getOperUser());
                excelVO.setHandTime(log.getOperTime());
            }
        }
    }

    /**
     * Reads only fields declared on the row class itself, not inherited ones. Each key is the
     * Excel property mapped from the field name, and the value is the raw field value.
     */
    public static List<Map<String, Object>> convertListToMap(List<WorkOrderExcelVO> excelVOs) {
        List<Map<String, Object>> listMap = new ArrayList<>();
        for (WorkOrderExcelVO excelVO : excelVOs) {
            Map<String, Object> map = new HashMap<>();
            for (Field field : excelVO.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    map.put(ExcelPropertyEnum.getExcelPropertyByFieldName(field.getName()), field.get(excelVO));
                } catch (IllegalAccessException e) {
                    // 无法读取的字段跳过
                }
            }
            listMap.add(map);
        }
        return listMap;
    }
}
