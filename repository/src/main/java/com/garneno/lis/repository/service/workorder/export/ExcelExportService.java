/*
 * Writes work-order rows to an Excel workbook on the given stream, one sheet per work-order type.
 * Rows are grouped by type. For each group, the first entry supplies the headers, the row maps and
 * the detail JSON. A provider from ExtraDataProviderFactory may add columns and merge per-row
 * values, and then each map becomes a row ordered by the headers. Head cells are made bold through
 * a shared style strategy, and the writer is finished whether or not writing succeeds.
 * CustomWidthStyleStrategy is a write handler that widens data columns to fit their cell text.
 */
package com.garneno.lis.repository.service.workorder.export;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.handler.context.CellWriteHandlerContext;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.metadata.style.WriteCellStyle;
import com.alibaba.excel.write.metadata.style.WriteFont;
import com.alibaba.excel.write.style.HorizontalCellStyleStrategy;
import com.alibaba.excel.write.style.column.SimpleColumnWidthStyleStrategy;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Sheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExcelExportService {

    private static final Logger log = LoggerFactory.getLogger(ExcelExportService.class);

    @Autowired
    private ExtraDataProviderFactory extraDataProviderFactory;

    public void exportDynamicData(OutputStream outputStream, List<WorkOrderExcelImportData> orderExcelImportDataList) {
        // groupingBy builds a HashMap, so sheet order is not input order. A null work-order type
        // makes it throw NullPointerException. An empty list gives no groups, so the writer
        // finishes with no sheet written.
        Map<WorkOrderTypes, List<WorkOrderExcelImportData>> groupedData = orderExcelImportDataList.stream().collect(Collectors.groupingBy(WorkOrderExcelImportData::getWorkOrderType));

        // Custom styles
        WriteCellStyle headWriteCellStyle = new WriteCellStyle();
        WriteFont headWriteFont = new WriteFont();
        headWriteFont.setBold(true);
        headWriteCellStyle.setWriteFont(headWriteFont);
        // Head cells get the bold font and content cells get an empty style; this one strategy
        // object is registered on every sheet.
        HorizontalCellStyleStrategy horizontalCellStyleStrategy = new HorizontalCellStyleStrategy(headWriteCellStyle, new WriteCellStyle());

        // Build the Excel writer
        ExcelWriter writer = EasyExcel.write(outputStream).build();
        try {
            for (Map.Entry<WorkOrderTypes, List<WorkOrderExcelImportData>> entry : groupedData.entrySet()) {
                WorkOrderTypes workOrderType = entry.getKey();
                List<WorkOrderExcelImportData> workOrderExcelImportDataList = entry.getValue();

                // Only the first element of each group is read. Its dataList holds every row for
                // the sheet, and any other element of the same type is not used.
                WorkOrderExcelImportData workOrderExcelImportData = workOrderExcelImportDataList.get(0);

                // Prepare dynamic headers
                List<String> excelHeaders = workOrderExcelImportData.getExcelHeaders();
                log.info("类型 : {}", workOrderType.name());
                log.info("第一次取出excelHeaders : {}", excelHeaders.toString());

                // Prepare dynamic data
                List<Map<String, Object>> excelDataList = workOrderExcelImportData.getDataList();

                // 部分工单类型追加额外列
                ExtraExcelDataProvider extraDataProvider = extraDataProviderFactory.getExtraDataProvider(workOrderType);
                // A null provider means the type has no extra columns, so headers and rows are
                // left as they are.
                if (extraDataProvider != null) {
                    List<String> jsonOfDetailList = workOrderExcelImportData.getJsonOfDetailList();
                    ExtraExcelData extraExcelColumData = extraDataProvider.getExtraExcelColumData(jsonOfDetailList);

                    if (extraExcelColumData != null) {
                        List<Map<String, Object>> extraDataList = extraExcelColumData.getExtraData();
                        List<String> extraHeaders = extraExcelColumData.getExtraHeaders();
                        // Extra headers are appended to the very list the data object holds,
                        // changing it in place. extraHeaders must not be null here.
                        if (!extraHeaders.isEmpty()) {
                            excelHeaders.addAll(extraHeaders);
                        }
                        if (extraDataList != null && !extraDataList.isEmpty()) {
                            // 合并
                            for (int i = 0; i < excelDataList.size(); i++) {
                                // Rows pair by index: extra map i is merged into row map i, and a
                                // key present in both takes the extra value. extraDataList needs
                                // at least as many maps as there are rows.
                                Map<String, Object> dataMap = excelDataList.get(i);
                                Map<String, Object> extraDataMap = extraDataList.get(i);
                                dataMap.putAll(extraDataMap);
                            }
                        }
                    }
                }
                log.info("类型 : {}", workOrderType.name());
                log.info("最后一次使用excelHeaders : {}", excelHeaders.toString());

                // EasyExcel takes the head as one list per column, each holding that column's
                // header rows, so a single entry gives one header row.
                List<List<String>> head = new ArrayList<>();
                for (String header : excelHeaders) {
                    List<String> headColumn = new ArrayList<>();
                    headColumn.add(header);
                    head.add(headColumn);
                }

                List<List<Object>> data = new ArrayList<>();
                for (Map<String, Object> dataMap : excelDataList) {
                    List<Object> row = new ArrayList<>();
                    // Cells follow header order, and a header missing from the row map adds null.
                    for (String header : excelHeaders) {
                        Object value = dataMap.get(header);
                        // Date values become text in the yyyy-MM-dd HH:mm:ss pattern, with a new
                        // formatter for each value; other values pass through unchanged.
                        if (value instanceof Date) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            value = sdf.format((Date) value);
                        }
                        row.add(value);
                    }
                    data.add(row);
                }

                // Create sheet with dynamic head and data
                WriteSheet sheet = EasyExcel.writerSheet(workOrderType.getDesc())
                        .registerWriteHandler(horizontalCellStyleStrategy)
                        .head(head)
                        .build();

                // Write data to sheet
                writer.write(data, sheet);
            }
        } catch (Exception e) {
            // Any failure while building or writing a sheet is rethrown unchecked, and the finally
            // block still finishes the writer.
            throw new RuntimeException(e);
        } finally {
            // Finish the writer
            writer.finish();
        }
    }

    /**
     * 自定义单元格宽度策略
     */
    public class CustomWidthStyleStrategy extends SimpleColumnWidthStyleStrategy {
        /**
         * columnWidth goes to SimpleColumnWidthStyleStrategy as the starting column width.
         */
        public CustomWidthStyleStrategy(Integer columnWidth) {
            super(columnWidth);
        }

        @Override
        public void afterCellDispose(CellWriteHandlerContext context) {
            // getHead returns a Boolean, so null is checked before unboxing; head cells keep their
            // width.
            if (context.getHead() != null && context.getHead()) {
                // 如果是表头，不进行自定义宽度处理
                return;
            }
            // Widths are counted in characters. POI stores a column width in 1/256 of a character,
            // so the current width is divided by 256 and the new one multiplied back. The value's
            // byte length in the platform default charset serves as its character count. For
            // example, a 12-byte value in a column 8 characters wide sets the width to 12 × 256 =
            // 3072 units, while a value of 8 bytes or fewer leaves it as it is. Columns only grow.
            Sheet sheet = context.getWriteSheetHolder().getSheet();
            Cell cell = context.getCell();

            // 获取列索引
            int columnIndex = cell.getColumnIndex();

            // 获取当前列宽度和单元格内容
            int currentColumnWidth = sheet.getColumnWidth(columnIndex) / 256;
            String cellValue;
            // Text is built per cell type. Date-formatted numbers use Date.toString, and other
            // numbers use String.valueOf on the double, so 5 becomes 5.0. Formulas give their
            // formula text, and blank or other types give an empty string.
            switch (cell.getCellType()) {
                case STRING:
                    cellValue = cell.getStringCellValue();
                    break;
                case NUMERIC:
                    if (DateUtil.isCellDateFormatted(cell)) {
                        cellValue = cell.getDateCellValue().toString();
                    } else {
                        cellValue = String.valueOf(cell.getNumericCellValue());
                    }
                    break;
                case BOOLEAN:
                    cellValue = String.valueOf(cell.getBooleanCellValue());
                    break;
                case FORMULA:
                    cellValue = cell.getCellFormula();
                    break;
                default:
                    cellValue = "";
            }

            // 根据单元格内容计算宽度
            int newColumnWidth = cellValue.getBytes().length;

            // 如果当前宽度小于新计算的宽度，则调整列宽
            if (newColumnWidth > currentColumnWidth) {
                // 设置列宽（每个字符约为256单位的宽度）
                sheet.setColumnWidth(columnIndex, newColumnWidth * 256);
            }
        }
    }
}
