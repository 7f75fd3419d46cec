/*
 * Turns an ASTM E1394-97 instrument message carried in a report DTO into one stored report plus
 * one stored item per OBX observation. receive parses the message and builds an experiment number
 * from the instrument id, observation date and filler order number. It rejects the message if the
 * clinic already has a report with that number, then saves the report header and its items in one
 * batch. Items whose code is in the image list become type 3 entries holding either a local path
 * or an uploaded image URL; all others become type 0 entries with a numeric or text result, a
 * reference range and a unit. The report is saved before its items because each item row carries
 * the report's id.
 */
package com.garneno.lis.repository.service.impl.protocol;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garneno.astm.api.model.AstmStructBiz;
import com.garneno.astm.api.utils.AstmUtils;
import com.garneno.lis.repository.exception.BusinessException;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportDto;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInstrumentReport;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;
import com.garneno.lis.repository.model.vo.InspectItemRefVo;
import com.garneno.lis.repository.model.vo.UploadFileVo;
import com.garneno.lis.repository.service.BasicApiService;
import com.garneno.lis.repository.service.ClinicInspectItemRefService;
import com.garneno.lis.repository.service.ClinicInstrumentReportItemService;
import com.garneno.lis.repository.service.ClinicInstrumentReportService;
import com.garneno.lis.repository.service.InstrumentReportReceiveService;
import com.garneno.lis.repository.utils.Base64ToMultipartFile;
import com.garneno.lis.repository.utils.Base64Util;
import com.garneno.lis.repository.utils.DateUtils;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ASTM_E1394_97ReceiveService implements InstrumentReportReceiveService {

    private static final Logger log = LoggerFactory.getLogger(ASTM_E1394_97ReceiveService.class);

    @Resource
    private ClinicInstrumentReportItemService clinicInstrumentReportItemService;

    @Resource
    private ClinicInstrumentReportService clinicInstrumentReportService;

    @Resource
    private BasicApiService basicApiService;

    @Resource
    private ClinicInspectItemRefService clinicInspectItemRefService;

    /** 文件路径间隔分隔符转义字符 */
    private static final String FILE_SEPARATOR_ESCAPE_CHARACTER = "&R&";

    /** 文件路径间隔分隔符 */
    private static final String FILE_SEPARATOR = "/";

    /**
     * Item codes treated as image results, matched exactly and case-sensitively against the
     * identifier part before the first caret.
     */
    private static final String[] IMG_ITEM_CODE = {"SCAT_DIFF", "DIST_RBC", "DIST_PLT"};

    @Override
    public Long receive(ClinicInstrumentReportDto reportDto, ClinicInspectInstrument clinicInstrument) {
        // Logs the whole DTO, including the raw message, before parsing, so a message that fails
        // to parse can still be traced.
        log.info("设备上传原始数据[ASTM_E1394_97ReceiveService]: {}", JSON.toJSONString(reportDto));

        // （1）将报文转为结构体
        AstmStructBiz astmStructBiz = AstmUtils.convert(reportDto.getEquipmentStr());
        // A null structure means conversion failed; throwing here stops the request before any
        // lookup or save.
        if (Objects.isNull(astmStructBiz)) {
            log.error("设备上传数据解析失败[ASTM_E1394_97ReceiveService]：{}", JSONUtil.toJsonStr(reportDto));
            throw new BusinessException("设备上传数据报文解析失败");
        }
        log.info("设备上传数据解析[ASTM_E1394_97ReceiveService]: {}", JSONUtil.toJsonStr(astmStructBiz));

        // （2）判断是否已经发送，根据 instrumentId + dateTime + testOrderNo 作为实验编号唯一键判断是否上传数据
        String experimentNo = getExperimentNo(reportDto.getInstrumentId(), astmStructBiz);
        // 判断实验编号是否存在
        List<ClinicInstrumentReport> existReports = clinicInstrumentReportService.selectByExperimentNo(reportDto.getClinicId(), experimentNo);
        // Any existing report with the same clinic and experiment number aborts with an exception,
        // so a re-sent message is not stored twice.
        if (CollectionUtils.isNotEmpty(existReports)) {
            log.info("设备实验编号已存在：{}", experimentNo);
            throw new BusinessException("实验编号已存在");
        }

        // （3）存入数据库
        ClinicInstrumentReport clinicInstrumentReport = saveReport(reportDto, astmStructBiz, experimentNo);
        // （4）处理检验项目
        if (CollectionUtils.isNotEmpty(astmStructBiz.getObxList())) {
            // The id is read from the report object after save, so every item links to the stored
            // header.
            saveReportItems(astmStructBiz.getObxList(), reportDto.getClinicId(), clinicInstrumentReport.getId(), clinicInstrument);
        }
        return clinicInstrumentReport.getId();
    }

    /**
     * Concatenates with no separators: instrument 12, a yyyyMMdd date part and order "A77" give
     * "12" followed by the date and "A77". With no observation time the date part is empty; a null
     * order number is appended by Java as the text "null".
     */
    private String getExperimentNo(Long instrumentId, AstmStructBiz astmStructBiz) {
        String dateStr = getDateTimeObservation(astmStructBiz, "yyyyMMdd");
        String testOrderNo = getTestOrderNo(astmStructBiz.getFillerOrderNumber());
        return instrumentId + dateStr + testOrderNo;
    }

    private ClinicInstrumentReport saveReport(ClinicInstrumentReportDto reportDto, AstmStructBiz astmStructBiz, String experimentNo) {
        // （1）添加报告
        ClinicInstrumentReport clinicInstrumentReport = new ClinicInstrumentReport();
        clinicInstrumentReport.setClinicId(reportDto.getClinicId());
        clinicInstrumentReport.setInstrumentId(reportDto.getInstrumentId());
        clinicInstrumentReport.setExperimentNo(experimentNo);
        clinicInstrumentReport.setPatientName(astmStructBiz.getPatientName());
        try {
            // Birth time must match "yyyy-MM-dd HH:mm:ss" exactly; any parse failure, including a
            // null value, leaves birth unset and the report is still saved.
            clinicInstrumentReport.setPatientBirth(LocalDateTime.parse(astmStructBiz.getPatientBirthDatetTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        } catch (Exception e) {
        }
        clinicInstrumentReport.setPatientSex(astmStructBiz.getPatientSex());
        // Same lookup as the experiment number but in full datetime format; an empty result keeps
        // inspectTime null instead of feeding "" to the parser.
        String inspectTime = getDateTimeObservation(astmStructBiz, "yyyy-MM-dd HH:mm:ss");
        clinicInstrumentReport.setInspectTime(StringUtils.isBlank(inspectTime) ? null : LocalDateTime.parse(inspectTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        clinicInstrumentReportService.save(clinicInstrumentReport);
        return clinicInstrumentReport;
    }

    private void saveReportItems(List<AstmStructBiz.AstmStructBizObx> obxList, Long clinicId, Long reportId, ClinicInspectInstrument clinicInstrument) {
        List<ClinicInstrumentReportItem> itemList = new ArrayList<>();
        // Builds one item per OBX in list order but saves nothing until saveBatch after the loop,
        // so an exception on any entry (for example during upload) means this method inserts no
        // items.
        obxList.forEach(obx -> {
            ClinicInstrumentReportItem item = new ClinicInstrumentReportItem();
            item.setClinicId(clinicId);
            item.setInstrumentReportId(reportId);
            // Code is the first caret component, e.g. "WBC^White cell" gives "WBC"; a blank
            // identifier gives null, which matches no image code.
            String itemCode = getTestItemName(obx.getObservationIdentifierName());
            item.setItemCode(itemCode);

            if (isImgItem(itemCode)) {
                // Integer.valueOf(2).equals tolerates a null image source, which falls to the
                // Base64 upload branch; when it equals 2 the result is stored as a path under the
                // instrument's image directory.
                if (Integer.valueOf(2).equals(clinicInstrument.getImageSource())) {
                    item.setType(3);
                    item.setTextReferenceResult(getImgLocalPath(clinicInstrument.getImagePath(), obx.getObservationDataValue()));
                } else {
                    item.setType(3);
                    // Only Base64 values are uploaded; other values leave both result fields empty
                    // while the item is still saved as type 3. Only the first returned file URL is
                    // kept.
                    if (Base64Util.isBase64(obx.getObservationDataValue())) {
                        MultipartFile multipartFile = Base64ToMultipartFile.base64ToMultipart(obx.getObservationDataValue());
                        List<UploadFileVo> uploadFileVos = basicApiService.uploadFile(multipartFile, "inspectInstrumentItem");
                        if (uploadFileVos != null && !uploadFileVos.isEmpty()) {
                            item.setPicResult(uploadFileVos.get(0).getFileUrl());
                        }
                    }
                }
            } else {
                item.setType(0);
                // Non-blank values are tried as BigDecimal: "5.4" is stored as a number,
                // "Negative" or "<0.5" as text. A blank value leaves both result fields empty.
                if (StringUtils.isNotBlank(obx.getObservationDataValue())) {
                    boolean isNumberType = true;
                    try {
                        new BigDecimal(obx.getObservationDataValue());
                    } catch (NumberFormatException e) {
                        isNumberType = false;
                    } finally {
                        if (isNumberType) {
                            item.setNumberResult(new BigDecimal(obx.getObservationDataValue()));
                        } else {
                            item.setTextReferenceResult(obx.getObservationDataValue());
                        }
                    }
                }
                // The raw range text is always kept; bounds are derived only when it splits on "-"
                // into exactly two parts, e.g. "3.5-9.5" gives 3.5 and 9.5. "-1-3" splits into
                // three parts and gets no bounds from either branch.
                item.setRefer(obx.getObservationDataReferencesRange());
                if (StringUtils.isNotBlank(obx.getObservationDataReferencesRange()) && obx.getObservationDataReferencesRange().contains("-")) {
                    String[] referencesRange = obx.getObservationDataReferencesRange().split("-");
                    if (referencesRange.length == 2) {
                        try {
                            item.setMinVal(new BigDecimal(referencesRange[0].trim()));
                            item.setMaxVal(new BigDecimal(referencesRange[1].trim()));
                        } catch (NumberFormatException e) {
                            // 参考范围不是数值时只保留原文
                            item.setMinVal(null);
                        }
                    }
                } else {
                    // 换取参考值范围
                    InspectItemRefVo inspectItemRefVo = clinicInspectItemRefService.queryItemRefScope(clinicId, itemCode, clinicInstrument.getId());
                    if (inspectItemRefVo != null) {
                        item.setMinVal(inspectItemRefVo.getMinVal());
                        item.setMaxVal(inspectItemRefVo.getMaxVal());
                    }
                }
                // Units are recorded for value items only; image items keep no unit.
                item.setUnit(obx.getObservationDataUnits());
            }
            itemList.add(item);
        });

        // All items of the report are inserted through one batch call.
        clinicInstrumentReportItemService.saveBatch(itemList);
    }

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "tiff"};

    /**
     * 使用后缀名判断文件类型
     *
     * @param fileName 文件名称
     * @return 文件是否为图片
     */
    public static boolean isImageByExtension(String fileName) {
        // The check is case-sensitive and needs a dot, so "scan.PNG" and "png" both return false.
        if (StringUtils.isBlank(fileName)) {
            return false;
        }
        for (String ext : IMAGE_EXTENSIONS) {
            if (fileName.endsWith("." + ext)) {
                return true;
            }
        }
        return false;
    }

    private boolean isImgItem(String itemCode) {
        for (String code : IMG_ITEM_CODE) {
            if (Objects.equals(itemCode, code)) {
                return true;
            }
        }
        return false;
    }

    private String getImgLocalPath(String imagePath, String itemDataValue) {
        // A null image path becomes empty, so the result can start with "/" when only the value is
        // present.
        String fileFullPath = StringUtils.defaultString(imagePath, "");

        if (StringUtils.isNotBlank(itemDataValue)) {
            // Each "&R&" in the value becomes "/": base "/data/img" and value "run1&R&scat.png"
            // give "/data/img/run1/scat.png". A blank value returns the base path unchanged.
            if (itemDataValue.contains(FILE_SEPARATOR_ESCAPE_CHARACTER)) {
                itemDataValue = itemDataValue.replace(FILE_SEPARATOR_ESCAPE_CHARACTER, FILE_SEPARATOR);
            }
            fileFullPath = fileFullPath + FILE_SEPARATOR + itemDataValue;
        }
        return fileFullPath;
    }

    /**
     * Standalone entry point that prints an empty message string and the same string wrapped in a
     * JSON object under key equipmentStr; it touches none of the injected services.
     */
    public static void main(String[] args) {
        String equipmentStr = "";
        System.out.println(equipmentStr);
        JSONObject json = new JSONObject();
        json.put("equipmentStr", equipmentStr);
        System.out.println(json.toJSONString());
    }

    /**
     * 获取检验时间
     *
     * @param astmStructBiz 报文实体
     * @param formatPattern 返回格式化
     * @return 格式化后的时间
     */
    private String getDateTimeObservation(AstmStructBiz astmStructBiz, String formatPattern) {
        // A message-level observation time takes priority; otherwise the first OBX with a
        // completion time is used, and "" is returned when neither exists.
        if (Objects.nonNull(astmStructBiz.getDatetTimeObservation())) {
            return DateUtils.formatDate(DateUtils.convertDate(astmStructBiz.getDatetTimeObservation()), formatPattern);
        }
        if (CollectionUtils.isNotEmpty(astmStructBiz.getObxList())) {
            for (AstmStructBiz.AstmStructBizObx astmStructBizObx : astmStructBiz.getObxList()) {
                if (Objects.nonNull(astmStructBizObx.getObservationDateTimeTestCompleted())) {
                    return DateUtils.formatDate(DateUtils.convertDate(astmStructBizObx.getObservationDateTimeTestCompleted()), formatPattern);
                }
            }
        }
        return "";
    }


    /**
     * 获取 orc字段中 fillerOrderNumber 值
     *
     * @param fillerOrderNumber 检验单号
     */
    private String getTestOrderNo(String fillerOrderNumber) {
        // Empty input gives null. With carets, exactly four components are required and the
        // trimmed third is returned, e.g. "A^B^ 1234 ^D" gives "1234"; any other count returns the
        // input unchanged, carets included.
        if (StringUtils.isEmpty(fillerOrderNumber)) {
            return null;
        }
        if (fillerOrderNumber.contains("^")) {
            String[] split = fillerOrderNumber.split("\\^");
            if (split.length == 4) {
                return split[2].trim();
            }
        }
        return fillerOrderNumber;
    }

    /**
     * R 字段中获取 检验项目名称
     *
     * @param observationIdentifierName 检验项目代码
     */
    private String getTestItemName(String observationIdentifierName) {
        if (StringUtils.isBlank(observationIdentifierName)) {
            return null;
        }
        // Returns the trimmed first component; input starting with a caret, such as "^X", yields
        // an empty code.
        if (observationIdentifierName.contains("^")) {
            String[] split = observationIdentifierName.split("\\^");
            return split[0].trim();
        }
        return observationIdentifierName;
    }
}
