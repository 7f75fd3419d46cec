/*
 * Builds an Excel export of the clinic inspection items that match a query and returns the
 * uploaded file's URL. It counts the matches, loads them as one page, and turns each into a
 * ten-cell row in header order. It then writes a temporary .xlsx, uploads it and deletes the local
 * copy.
 */
package com.garneno.lis.repository.outService.task.producers;

import com.alibaba.excel.EasyExcel;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectItemPageQueryDto;
import com.garneno.lis.repository.model.vo.ClinicInspectItemVo;
import com.garneno.lis.repository.outService.task.constants.TaskConstant;
import com.garneno.lis.repository.outService.task.constants.TaskType;
import com.garneno.lis.repository.service.BasicApiService;
import com.garneno.lis.repository.service.ClinicInspectItemService;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 诊所检验项目导出：按查询条件把项目写入 Excel，存入文件存储，返回文件地址
 */
@Component
public class ExportClinicInspectItemTaskProducer {

    /**
     * Column titles; each row built below must hold exactly one value per title, in this same
     * order.
     */
    private static final List<String> HEADERS = Arrays.asList("项目名称", "项目代码", "项目类型", "项目分类", "样本类型",
            "单位/规格", "价格", "医保对码状态", "医保编码", "启用状态");

    @Resource
    private ClinicInspectItemService clinicInspectItemService;

    @Resource
    private BasicApiService basicApiService;

    public String createExportTask(ClinicInspectItemPageQueryDto dto) {
        int total = clinicInspectItemService.count(dto);
        PageQuery<ClinicInspectItemPageQueryDto> pageQuery = new PageQuery<>();
        // The page size equals the match count so one page can hold every match, and Math.max
        // keeps it at least 1: a total of 0 gives size 1, and a total of 250 gives 250.
        pageQuery.setPageSize(Math.max(total, 1));
        // With no matches the list call is skipped, and the sheet gets only its header row.
        List<ClinicInspectItemVo> items = total == 0 ? Collections.emptyList() : clinicInspectItemService.list(pageQuery, dto);
        // Type 1 is labelled as a group item and any other value, null included, as a single item;
        // enable 1 is labelled enabled and anything else disabled.
        List<List<Object>> rows = items.stream().map(item -> Arrays.<Object>asList(item.getName(), item.getItemCode(),
                Integer.valueOf(1).equals(item.getType()) ? "组合项" : "单项", item.getProjectClassificationName(), item.getSampleTypeName(),
                item.getUnitSpecificationsName(), item.getPrice(), item.getChsStatusName(), item.getChsMedListCode(),
                Integer.valueOf(1).equals(item.getEnable()) ? "启用" : "停用")).collect(Collectors.toList());
        try {
            File file = File.createTempFile(TaskType.EXPORT_CLINIC_INSPECT_ITEM.getCode(), ".xlsx", new File(TaskConstant.TASK_TEMPLATE_DICTIONARY));
            try {
                // EasyExcel takes headers as one list per column, so each title is wrapped in a
                // singleton list.
                EasyExcel.write(file).head(HEADERS.stream().map(Collections::singletonList).collect(Collectors.toList()))
                        .sheet(TaskType.EXPORT_CLINIC_INSPECT_ITEM.getDesc()).doWrite(rows);
                return basicApiService.uploadSingleFileNew(file.getPath(), TaskType.EXPORT_CLINIC_INSPECT_ITEM.getDesc() + ".xlsx",
                        TaskConstant.TASK_EXPORT_DICTIONARY).getUploadUrl();
            } finally {
                // Runs after the upload whether it succeeded or threw, so temporary files are
                // removed in both cases.
                file.delete();
            }
        } catch (IOException e) {
            throw new SaasException(e);
        }
    }
}
