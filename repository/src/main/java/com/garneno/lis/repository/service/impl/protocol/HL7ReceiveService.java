/*
 * Parses an uploaded HL7 instrument message and stores it as one clinic report plus its result
 * items. receive converts the raw equipment string, builds an experiment number from the
 * instrument id, observation day and filler order number, and rejects the upload when that number
 * already exists for the clinic. Otherwise saveReport writes the report header, and
 * saveReportItems turns OBX segments into items. The items are saved in one batch under the id
 * read back from the saved report, so the header must be saved first. The method returns that id.
 */
package com.garneno.lis.repository.service.impl.protocol;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.garneno.hl7.api.model.Hl7StructBiz;
import com.garneno.hl7.api.utils.Hl7Utils;
import com.garneno.lis.repository.dao.ClinicInstrumentReportItemMapper;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportDto;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInstrumentReport;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;
import com.garneno.lis.repository.model.vo.UploadFileVo;
import com.garneno.lis.repository.service.BasicApiService;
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

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class HL7ReceiveService implements InstrumentReportReceiveService {

    private static final Logger log = LoggerFactory.getLogger(HL7ReceiveService.class);

    final static String FINSHSTR = "已完成";
    /**
     * HL7 OBX value type codes: NM marks a numeric result and ED encapsulated data; OBX segments
     * of any other type produce no item.
     */
    final static String NM = "NM";
    final static String ED = "ED";
    final static String SHIGH = "偏高";
    final static String SLOW = "偏低";

    @Resource
    private ClinicInstrumentReportService clinicInstrumentReportService;
    @Resource
    private ClinicInstrumentReportItemMapper clinicInstrumentReportItemMapper;
    @Resource
    private BasicApiService basicApiService;
    @Resource
    private ClinicInstrumentReportItemService clinicInstrumentReportItemService;


    @Override
    public Long receive(ClinicInstrumentReportDto reportDto, ClinicInspectInstrument clinicInstrument) {
        log.info("设备上传原始数据[HL7ReceiveService]: {}", JSON.toJSONString(reportDto));
        final Hl7StructBiz hl7StructBiz = Hl7Utils.convert(reportDto.getEquipmentStr());

        log.info("设备上传数据解析[HL7ReceiveService]: {}", JSONUtil.toJsonStr(hl7StructBiz));
        // The number is the plain string concatenation of three parts, for example instrument 12,
        // an eight-digit yyyyMMdd observation day and filler order 0005 give "12", then the day,
        // then "0005".
        String experimentNo = getExperimentNo(reportDto.getInstrumentId(), hl7StructBiz);

        List<ClinicInstrumentReport> list = clinicInstrumentReportService.selectByExperimentNo(reportDto.getClinicId(),
                experimentNo);

        // The duplicate check runs before anything is written, so resending the same order for the
        // same instrument and day fails with SaasException and stores nothing.
        if (!list.isEmpty()) {
            log.info("设备实验编号已存在：{}", experimentNo);
            throw new SaasException("实验编号已存在");
        }

        // 检验单报告上传
        ClinicInstrumentReport clinicInstrumentReport = saveReport(reportDto, hl7StructBiz, experimentNo);

        // 检验单项目上传
        if (CollectionUtils.isNotEmpty(hl7StructBiz.getObxList())) {
            // A message without OBX segments still leaves a saved report with no items.
            saveReportItems(hl7StructBiz.getObxList(), reportDto.getClinicId(), clinicInstrumentReport.getId());
        }
        return clinicInstrumentReport.getId();
    }

    private void saveReportItems(List<Hl7StructBiz.Hl7StructBizObx> obxList, Long clinicId, Long reportId) {

        // 检验单检验项目上传
        List<ClinicInstrumentReportItem> itemList = new ArrayList<>();
        // Items are collected in memory and written together after the loop.
        obxList.forEach(x -> {
            ClinicInstrumentReportItem item = new ClinicInstrumentReportItem();
            item.setClinicId(clinicId);
            item.setInstrumentReportId(reportId);
            item.setItemCode(x.getObservationIdentifierName());
            if (x.getValueType().equals(NM)) {
                // 数值结果，非数字时按文本保存
                item.setType(0);
                if (StringUtils.isNotBlank(x.getObservationDataValue())) {
                    boolean isNumberType = true;
                    // The value is parsed once only to test it; the finally block then stores
                    // either the parsed number or, for text such as "<0.5", the raw string.
                    try {
                        // 仅校验是否为数字
                        new BigDecimal(x.getObservationDataValue());
                    } catch (NumberFormatException e) {
                        isNumberType = false;
                    } finally {
                        if (isNumberType) {
                            item.setNumberResult(new BigDecimal(x.getObservationDataValue()));
                        } else {
                            item.setTextReferenceResult(x.getObservationDataValue());
                        }
                    }

                }
                // The raw reference range is always kept, even when no bounds can be derived from
                // it.
                item.setRefer(x.getObservationDataReferencesRange());
                if (StringUtils.isNotBlank(x.getObservationDataReferencesRange())
                        && x.getObservationDataReferencesRange().contains("-")) {
                    // A range such as "3.5-5.5" gives min 3.5 and max 5.5; "-1-2" splits into
                    // three parts and ">5" has no dash, so both keep only the text.
                    String[] referencesRange = x.getObservationDataReferencesRange().split("-");
                    if (referencesRange.length == 2) {
                        // If either bound fails to parse, both min and max end up null: a bad
                        // first part stops before max is set, and a bad second part causes min to
                        // be cleared.
                        try {
                            item.setMinVal(new BigDecimal(referencesRange[0].trim()));
                            item.setMaxVal(new BigDecimal(referencesRange[1].trim()));
                        } catch (NumberFormatException e) {
                            // 参考范围不是数值时只保留原文
                            item.setMinVal(null);
                        }
                    }
                }

                item.setUnit(x.getObservationDataUnits());
                itemList.add(item);
            } else if (x.getValueType().equals(ED)) {
                // 图片值
                if (StringUtils.isNotBlank(x.getObservationDataValue())) {
                    // A blank ED value leaves the type unset but the item is still added.
                    item.setType(3);
                    // Text that is not Base64 keeps type 3 with no picture URL.
                    if (Base64Util.isBase64(x.getObservationDataValue())) {
                        // 图片
                        MultipartFile multipartFile = Base64ToMultipartFile.base64ToMultipart(x.getObservationDataValue());
                        List<UploadFileVo> uploadFileVos = basicApiService.uploadFile(multipartFile,
                                "inspectInstrumentItem");
                        if (uploadFileVos != null && !uploadFileVos.isEmpty()) {
                            // Only the URL of the first uploaded file is stored.
                            item.setPicResult(uploadFileVos.get(0).getFileUrl());
                        }
                    }
                }
                itemList.add(item);
            }
        });
        // A single batch save for all items; an exception thrown while building any item, such as
        // a failed upload, prevents every item from being saved.
        clinicInstrumentReportItemService.saveBatch(itemList);
    }

    private String getExperimentNo(Long instrumentId, Hl7StructBiz hl7StructBiz) {
        // The day part comes from the observation time, the same field later parsed as the inspect
        // time.
        String dateStr = DateUtils.formatDate(DateUtils.convertDate(hl7StructBiz.getDatetTimeObservation()), "yyyyMMdd");
        return instrumentId + dateStr + hl7StructBiz.getFillerOrderNumber();
    }

    private ClinicInstrumentReport saveReport(ClinicInstrumentReportDto reportDto, Hl7StructBiz hl7StructBiz,
                                              String experimentNo) {
        // 报告保存
        ClinicInstrumentReport clinicInstrumentReport = new ClinicInstrumentReport();
        clinicInstrumentReport.setClinicId(reportDto.getClinicId());
        clinicInstrumentReport.setInstrumentId(reportDto.getInstrumentId());
        clinicInstrumentReport.setExperimentNo(experimentNo);
        clinicInstrumentReport.setPatientName(hl7StructBiz.getPatientName());
        try {
            // A birth time that is missing or not in yyyy-MM-dd HH:mm:ss form is ignored and the
            // birth stays unset.
            clinicInstrumentReport.setPatientBirth(LocalDateTime.parse(hl7StructBiz.getPatientBirthDatetTime(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        } catch (Exception e) {
            // 出生日期无法解析时忽略
        }
        clinicInstrumentReport.setPatientSex(hl7StructBiz.getPatientSex());
        // Unlike the birth time, this parse is unguarded, so a malformed observation time throws
        // before the report is saved.
        clinicInstrumentReport.setInspectTime(LocalDateTime.parse(hl7StructBiz.getDatetTimeObservation(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

        // 保存
        clinicInstrumentReportService.save(clinicInstrumentReport);

        return clinicInstrumentReport;
    }
}
