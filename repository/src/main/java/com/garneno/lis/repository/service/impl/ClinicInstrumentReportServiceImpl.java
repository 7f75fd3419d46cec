/*
 * Stores and serves laboratory reports produced by clinic instruments and links them to inspection
 * bills. Raw HL7 text enters through save, which parses it, derives an experiment number, and
 * writes one report row plus one item row per numeric or embedded-data observation, uploading
 * embedded images first. receiveReport instead hands a DTO to a receiver chosen by the
 * instrument's protocol. The experiment number is the shared key: relation copies it onto an
 * inspection bill and then pushes the instrument item values into that bill's report rows. The
 * listing, detail, paging and image methods read these rows back, filling item names from the
 * inspection item table.
 */
package com.garneno.lis.repository.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hl7.api.model.Hl7StructBiz;
import com.garneno.hl7.api.utils.Hl7Utils;
import com.garneno.lis.repository.dao.ClinicInspectBillMapper;
import com.garneno.lis.repository.dao.ClinicInspectBillReportMapper;
import com.garneno.lis.repository.dao.ClinicInspectInstrumentMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemMapper;
import com.garneno.lis.repository.dao.ClinicInstrumentReportItemMapper;
import com.garneno.lis.repository.dao.ClinicInstrumentReportMapper;
import com.garneno.lis.repository.dao.InspectSingleItemMapper;
import com.garneno.lis.repository.enums.DeleteStatus;
import com.garneno.lis.repository.exception.BusinessException;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectRelationDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportImageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportItemQueryDto;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.po.ClinicInspectBillReport;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.ClinicInstrumentReport;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;
import com.garneno.lis.repository.model.vo.ClinicInstrumentDetailInfoVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentItemListVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentReportImageVo;
import com.garneno.lis.repository.model.vo.ClinicInstrumentVO;
import com.garneno.lis.repository.model.vo.UploadFileVo;
import com.garneno.lis.repository.service.BasicApiService;
import com.garneno.lis.repository.service.ClinicInstrumentReportService;
import com.garneno.lis.repository.service.InstrumentReportReceiveService;
import com.garneno.lis.repository.service.impl.protocol.InstrumentReportReceiveFactoryService;
import com.garneno.lis.repository.utils.Base64ToMultipartFile;
import com.garneno.lis.repository.utils.DateUtils;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 仪器报告单表 服务实现类
 *
 */
@Service
public class ClinicInstrumentReportServiceImpl extends ServiceImpl<ClinicInstrumentReportMapper, ClinicInstrumentReport> implements ClinicInstrumentReportService {

    private static final Logger log = LoggerFactory.getLogger(ClinicInstrumentReportServiceImpl.class);


    @Resource
    private ClinicInstrumentReportMapper clinicInstrumentReportMapper;


    @Resource
    private ClinicInstrumentReportItemMapper clinicInstrumentReportItemMapper;

    @Resource
    private ClinicInspectBillMapper clinicInspectBillMapper;

    @Resource
    private ClinicInspectBillReportMapper clinicInspectBillReportMapper;

    /**
     * Upload service used by save and saveImage; only the first returned file URL is ever stored
     * on an item.
     */
    @Resource
    private BasicApiService basicApiService;

    /**
     * Rows of this mapper are clinic-specific instrument records; pageList turns an instrument id
     * into their ids, and receiveReport reads the protocol and delete flag from one of them.
     */
    @Resource
    private ClinicInspectInstrumentMapper clinicInspectInstrumentMapper;

    @Resource
    private InspectSingleItemMapper inspectSingleItemMapper;

    @Resource
    private ClinicInspectItemMapper clinicInspectItemMapper;

    /**
     * Status text written onto every row returned by pageList, whatever the stored report holds.
     */
    final static  String FINSHSTR = "已完成";
    /**
     * HL7 value type for numeric observations; save turns these into items of type 0.
     */
    final static  String NM = "NM";
    /**
     * HL7 value type for encapsulated data; save turns these into items of type 3, whose result is
     * a picture URL.
     */
    final static  String ED = "ED";
    /**
     * Tips texts set by relation when a numeric result lies above the maximum or below the
     * minimum.
     */
    final static  String SHIGH = "偏高";
    final static  String SLOW = "偏低";


    /**
     * 仪器检验报告单表分页查询
     *
     * @param dto
     * @return
     */
    @Override
    public IPage<ClinicInstrumentVO> pageList(PageQuery<ClinicInstrumentDto> dto) {
        // Page index and size come from the query as given; MyBatis-Plus pages are 1-based, so the
        // first page is index 1.
        IPage<ClinicInstrumentVO> page = new Page<>(dto.getPageIndex().intValue(), dto.getPageSize().intValue());
        // An instrument id filter is translated into the ids of the matching clinic instrument
        // rows for the given clinic; if none match, instrumentIdList is left as it was.
        if(dto.getData()!=null && dto.getData().getInstrumentId()!=null){
            List<ClinicInspectInstrument> inspectInstrumentList = clinicInspectInstrumentMapper.selectList(Wrappers.<ClinicInspectInstrument>lambdaQuery().eq(
                    ClinicInspectInstrument::getInstrumentId, dto.getData().getInstrumentId()).eq(ClinicInspectInstrument::getClinicId,dto.getData().getClinicId()));
            if(inspectInstrumentList!=null && inspectInstrumentList.size()>0){
                dto.getData().setInstrumentIdList(inspectInstrumentList.stream().map(ClinicInspectInstrument::getId).collect(Collectors.toList()));
            }
        }
        // The page object goes to the mapper with the filter and afterwards receives the returned
        // rows as its records.
        List<ClinicInstrumentVO> list = clinicInstrumentReportMapper.pageList(page, dto.getData());
        list.stream().forEach(x ->{
            x.setExperimentStatus(FINSHSTR);
            // A non-blank sample barcode marks the report as linked (1); a blank or null barcode
            // gives 0.
            if(StringUtils.isNotBlank(x.getSampleBarcode())){
                x.setIsRelation(1);
            }else{
                x.setIsRelation(0);
            }
        });
        page.setRecords(list);
        return page;
    }


    /**
     * 设备-报告单管理-报告单详情-手工关联创口单和条码号
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional
    public boolean relation(ClinicInspectRelationDto dto) {
        // Both ids must exist: a missing report fails at getExperimentNo below, and a missing bill
        // fails when linking.
        ClinicInspectBill inspectBill = clinicInspectBillMapper.selectById(dto.getInspectBillId());
        ClinicInstrumentReport instrumentReport = clinicInstrumentReportMapper.selectById(dto.getInstrumentReportId());
        // selectOne fails if more than one bill holds this experiment number; the bill found here
        // is the one currently carrying the report's number.
        ClinicInspectBill inspectBillOld =  clinicInspectBillMapper.selectOne(Wrappers.<ClinicInspectBill>lambdaQuery().eq(ClinicInspectBill::getExperimentNo,instrumentReport.getExperimentNo()));
        //关联解关联
        if(dto.getIsRelation().intValue() == 0){
            if(inspectBillOld!=null){
                clinicInspectBillMapper.updateExperimentNoById(inspectBillOld.getId());
                return true;
            }
        }else if(dto.getIsRelation().intValue() == 1){
            // Before linking, the previous holder of the experiment number is passed to
            // updateExperimentNoById, and only then is the number set on the chosen bill.
            if(inspectBillOld!=null){
                clinicInspectBillMapper.updateExperimentNoById(inspectBillOld.getId());
            }
            inspectBill.setExperimentNo(instrumentReport.getExperimentNo());
            clinicInspectBillMapper.updateById(inspectBill);
            // Image rows copied by an earlier link carry itemId -1; removing them first keeps a
            // repeated link from inserting the same pictures twice.
            clinicInspectBillReportMapper.delete(Wrappers.<ClinicInspectBillReport>lambdaQuery().eq(ClinicInspectBillReport::getInspectBillId,inspectBill.getId()).eq(ClinicInspectBillReport::getItemId,-1));
            List<ClinicInspectBillReport> inspectBillReportList = clinicInspectBillReportMapper.selectList(Wrappers.<ClinicInspectBillReport>lambdaQuery()
                    .eq(ClinicInspectBillReport::getInspectBillId,dto.getInspectBillId()));
            // Bill report rows keyed by lower-cased item code; when two rows share a code the
            // first is kept, e.g. codes "GLU" and "glu" both become "glu" and only the earlier row
            // is in the map.
            Map<String,ClinicInspectBillReport> reportByItemCode = inspectBillReportList.stream().collect(Collectors.toMap(l -> l.getItemCode().toLowerCase(), map -> map, (k1, k2) -> k1));
            List<ClinicInstrumentReportItem> clinicInstrumentReportItemList = clinicInstrumentReportItemMapper.selectList(Wrappers.<ClinicInstrumentReportItem>lambdaQuery()
                    .eq(ClinicInstrumentReportItem::getInstrumentReportId,dto.getInstrumentReportId()));
            List<ClinicInspectBillReport> picList = new ArrayList<>();
            for(ClinicInstrumentReportItem i  :clinicInstrumentReportItemList){
                // getType is compared by unboxing, so an item with a null type throws a
                // NullPointerException here.
                if(i.getType() == 3){
                    // Image items match a bill row either by their first three characters or by
                    // the whole code, both lower-cased; a code shorter than three characters
                    // throws StringIndexOutOfBoundsException. For example "WBC_HIST" matches a
                    // bill row coded "wbc".
                    String codeName = i.getItemCode().substring(0,3).toLowerCase();
                    if ((reportByItemCode.get(codeName)) != null || (reportByItemCode.get(i.getItemCode().toLowerCase())) != null) {
                        ClinicInspectBillReport inspectBillReport  = new ClinicInspectBillReport();
                        inspectBillReport.setInspectBillId(inspectBill.getId());
                        // The list cannot be empty here because the map built from it gave a
                        // match; the image row borrows the trade bill item of the first bill row.
                        inspectBillReport.setTradeBillItemId(inspectBillReportList.get(0).getTradeBillItemId());
                        inspectBillReport.setPicResult(i.getPicResult());
                        inspectBillReport.setItemName(i.getItemCode());
                        inspectBillReport.setItemCode(i.getItemCode());
                        inspectBillReport.setType(3);
                        inspectBillReport.setItemId(-1L);
                        picList.add(inspectBillReport);
                    }
                }
                // Each instrument item is compared with every bill row, so the work grows with the
                // product of the two list sizes; only numeric items change rows.
                inspectBillReportList.stream().forEach(x -> {
                    //数字类型
                    if (i.getType() == 0) {
                        if(x.getItemCode().equalsIgnoreCase(i.getItemCode())){
                            // Instrument values replace bill values only when present, except the
                            // text result, which is always overwritten, even with null.
                            x.setNumberResult(i.getNumberResult() != null ? i.getNumberResult() : x.getNumberResult());
                            x.setTextReferenceResult(i.getTextReferenceResult());
                            x.setRefer(i.getRefer() != null ? i.getRefer() : x.getRefer());
                            x.setMinVal(i.getMinVal() != null ? i.getMinVal() : x.getMinVal());
                            x.setMaxVal(i.getMaxVal() != null ? i.getMaxVal() : x.getMaxVal());
                            x.setUnit(i.getUnit() != null ? i.getUnit() : x.getUnit());
                            // Tips and exception flag are reset before the range check so a value
                            // that moved back inside the range loses an earlier flag.
                            x.setTips(null);
                            x.setIsException(0);
                            x.setType(0);
                            // Worked example: result 3.2 with min 3.5 and max 5.5 gives 偏低 and
                            // isException 1; 6.0 gives 偏高; 5.5 itself stays unflagged because both
                            // bounds count as in range. When any of the three values is null the
                            // row stays unflagged.
                            if (x.getNumberResult() != null && x.getMinVal() != null && x.getMaxVal() != null) {
                                if (x.getNumberResult().compareTo(x.getMinVal()) < 0) {
                                    x.setTips(SLOW);
                                    x.setIsException(1);
                                } else if (x.getNumberResult().compareTo(x.getMaxVal()) > 0) {
                                    x.setTips(SHIGH);
                                    x.setIsException(1);
                                }
                            }
                        }
                    }
                });
            }
            // Every bill row is written back in one batch call, whether or not a value changed.
            if(inspectBillReportList.size()>0){
                clinicInspectBillReportMapper.batchUpdateMinMax(inspectBillReportList);
            }
            // New image rows are inserted one at a time after the batch update.
            if(picList.size()>0){
                picList.stream().forEach(x ->{
                    clinicInspectBillReportMapper.insert(x);
                });
            }
        }
        return true;
    }

    /**
     * 仪器检验报告单详情（包含列表数据）
     *
     * @param instrumentReportId 仪器检验报告单id
     * @return
     */
    @Override
    public List<ClinicInstrumentItemListVO> detail(Long instrumentReportId) {
        // Only items with isDelete 0 are returned.
        List<ClinicInstrumentReportItem> itemList = clinicInstrumentReportItemMapper.selectList(
                Wrappers.<ClinicInstrumentReportItem>lambdaQuery()
                        .eq(ClinicInstrumentReportItem::getInstrumentReportId,instrumentReportId)
                        .eq(ClinicInstrumentReportItem::getIsDelete, 0));
        itemList.stream().forEach(i ->{
            // Image items show their code as name; others take the name of the first inspection
            // item with the same code, costing one query per item, and keep their stored name when
            // no inspection item matches.
            if(i.getType() == 3){
                i.setItemName(i.getItemCode());
            }else {
                List<ClinicInspectItem> inspectItemList  = clinicInspectItemMapper.selectList(Wrappers.<ClinicInspectItem>lambdaQuery().eq(
                        ClinicInspectItem::getItemCode,i.getItemCode()));
                if(inspectItemList.size()>0){
                    i.setItemName(inspectItemList.get(0).getName());
                }
            }
        });
        // Serialising to JSON and back converts the entity list into view objects by matching
        // property names.
        return JSONUtil.toList(JSONUtil.toJsonStr(itemList),ClinicInstrumentItemListVO.class);
    }

    /**
     * 仪器检验报告单详情（不包含列表数据）
     *
     * @param instrumentReportId 仪器检验报告单id
     * @return
     */
    @Override
    public ClinicInstrumentDetailInfoVO detailInfo(Long instrumentReportId) {
        // A deleted or missing report gives null here, and no age is calculated.
        ClinicInstrumentReport report = clinicInstrumentReportMapper.selectOne(
                Wrappers.<ClinicInstrumentReport>lambdaQuery()
                        .eq(ClinicInstrumentReport::getId,instrumentReportId)
                        .eq(ClinicInstrumentReport::getIsDelete,0));
        ClinicInstrumentDetailInfoVO detailInfo = BeanUtil.copyProperties(report,ClinicInstrumentDetailInfoVO.class);
        LocalDateTime birth = report == null ? null : report.getPatientBirth();
        if(birth!=null) {
            LocalDateTime now = LocalDateTime.now();
            // Whole years drop by one until this year's birthday has been reached, comparing month
            // first and then day.
            int years = now.getYear() - birth.getYear();
            if (now.getMonthValue() < birth.getMonthValue()) {
                years--;
            } else if (now.getMonthValue() == birth.getMonthValue()) {
                if (now.getDayOfMonth() < birth.getDayOfMonth()) {
                    years--;
                }
            }

            // Months since the last monthly birthday: a day of month not yet reached costs one
            // month, and a negative count wraps by 12. Example: born month 3 day 20, checked a
            // calendar year later on month 3 day 10: years becomes 0, months is 0 - 1 = -1,
            // wrapped to 11.
            int months = now.getMonthValue() - birth.getMonthValue();
            if (now.getDayOfMonth() < birth.getDayOfMonth()) {
                months--;
            }
            if (months < 0) {
                months += 12;
            }
            // 计算天数
            int days = now.getDayOfMonth() - birth.getDayOfMonth();

            // Borrowing a month's days uses the birth month's length: 28 for February, 30 for even
            // months, 31 for odd ones. Example: born month 4 day 25, now day 5: days = -20 + 30 =
            // 10.
            if (days < 0) {
                // 简化的天数计算：按出生月份估算月天数（可以更精确）
                int lastMonthDays = birth.getMonthValue() == 2 ? 28 :
                        (birth.getMonthValue() % 2 == 0) ? 30 : 31;
                days += lastMonthDays;
            }
            // Only the largest non-zero unit is reported: years as 岁, else months as 月, else days
            // as 天. When all three are zero or years is negative, no age is set on the result.
            if (years > 0) {
                detailInfo.setPatientAge(years);
                detailInfo.setAgeUnit("岁");
            } else {
                if (years == 0 && months > 0) {
                    detailInfo.setPatientAge(months);
                    detailInfo.setAgeUnit("月");
                } else {
                    if (years == 0 && months == 0 && days > 0) {
                        detailInfo.setPatientAge(days);
                        detailInfo.setAgeUnit("天");
                    }
                }
            }
        }
        return detailInfo;
    }

    @Override
    public IPage<ClinicInstrumentItemListVO> itemPageList(PageQuery<ClinicInstrumentReportItemQueryDto> query) {
        // Paging runs in the database on the item table, so names below are looked up only for the
        // items on the requested page.
        IPage<ClinicInstrumentReportItem> page = new Page<>(query.getPageIndex().intValue(), query.getPageSize().intValue());
        IPage<ClinicInstrumentReportItem> itemPage = clinicInstrumentReportItemMapper.selectPage(page,
                Wrappers.<ClinicInstrumentReportItem>lambdaQuery()
                        .eq(ClinicInstrumentReportItem::getInstrumentReportId, query.getData().getInstrumentReportId())
                        .eq(ClinicInstrumentReportItem::getIsDelete, 0));

        List<ClinicInstrumentItemListVO> itemResponseList = new ArrayList<>();

        itemPage.getRecords().stream().forEach(i ->{
            // The view is added to the list before its name is set; this works because the same
            // object is then changed in place.
            ClinicInstrumentItemListVO itemResponse = BeanUtil.copyProperties(i,ClinicInstrumentItemListVO.class);
            itemResponseList.add(itemResponse);
            if(i.getType() == 3){
                itemResponse.setItemName(i.getItemCode());
            }else {
                List<ClinicInspectItem> inspectItemList  = clinicInspectItemMapper.selectList(Wrappers.<ClinicInspectItem>lambdaQuery().eq(
                        ClinicInspectItem::getItemCode,i.getItemCode()));
                if(inspectItemList.size()>0){
                    itemResponse.setItemName(inspectItemList.get(0).getName());
                }
            }
        });

        // A fresh page is built because the record type changes; current comes from the request,
        // while size, total and page count come from the query result.
        IPage<ClinicInstrumentItemListVO> response = new Page<>();
        response.setSize(itemPage.getSize())
                .setTotal(itemPage.getTotal())
                .setCurrent(query.getPageIndex().intValue())
                .setPages(itemPage.getPages())
                .setRecords(itemResponseList);

        return response;
    }

    @Override
    @Transactional
    public boolean save(Long clinicId,Long instrumentId,String equipmentStr) {
        log.info("设备上传原始数据:{},诊所ID:{},仪器ID:{},",equipmentStr,clinicId,instrumentId);
        Hl7StructBiz hl7StructBiz = Hl7Utils.convert(equipmentStr);
        log.info("设备上传数据解析:{}", JSONUtil.toJsonStr(hl7StructBiz));
        String dateStr = DateUtils.formatDate(DateUtils.convertDate(hl7StructBiz.getDatetTimeObservation()),"yyyyMMdd");
        // The experiment number concatenates the instrument id, the observation day as eight
        // yyyyMMdd digits and the filler order number; for instrument 12 and filler order A7 it is
        // "12", the eight date digits, then "A7".
        String experimentNo = instrumentId + dateStr + hl7StructBiz.getFillerOrderNumber();

        List<ClinicInstrumentReport> list = clinicInstrumentReportMapper.selectList(Wrappers.<ClinicInstrumentReport>lambdaQuery()
                .eq(ClinicInstrumentReport::getExperimentNo, experimentNo));
        // A duplicate experiment number, searched across all clinics, rejects the upload;
        // SaasException is thrown without a throws clause, so it is unchecked and the transaction
        // rolls back.
        if(list.size()>0){
            log.info("设备实验编号已存在：{}",experimentNo);
            throw new SaasException("实验编号已存在");
        }
        ClinicInstrumentReport clinicInstrumentReport = new ClinicInstrumentReport();
        clinicInstrumentReport.setClinicId(clinicId);
        clinicInstrumentReport.setInstrumentId(instrumentId);

        clinicInstrumentReport.setExperimentNo(experimentNo);

        clinicInstrumentReport.setPatientName(hl7StructBiz.getPatientName());

        // A missing or malformed birth time leaves patientBirth unset, which later makes
        // detailInfo skip the age.
        try {
            clinicInstrumentReport.setPatientBirth(LocalDateTime.parse(
                    hl7StructBiz.getPatientBirthDatetTime(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }catch (Exception e){
            // 出生日期缺失或格式不符时忽略
        }
        clinicInstrumentReport.setPatientSex(hl7StructBiz.getPatientSex());
        // Unlike the birth time, the observation time is not guarded: a missing or malformed value
        // throws and rolls back the whole save.
        clinicInstrumentReport.setInspectTime(LocalDateTime.parse(
                hl7StructBiz.getDatetTimeObservation(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // The report is inserted before its items because each item needs the id that this insert
        // assigns to the report.
        clinicInstrumentReportMapper.insert(clinicInstrumentReport);

        // 设备项目
        List<ClinicInstrumentReportItem> itemList = new ArrayList<>();
        if(hl7StructBiz.getObxList()!=null) {
            hl7StructBiz.getObxList().stream().forEach(x -> {
                ClinicInstrumentReportItem item = new ClinicInstrumentReportItem();
                item.setClinicId(clinicId);
                item.setInstrumentReportId(clinicInstrumentReport.getId());
                item.setItemCode(x.getObservationIdentifierName());

                // getValueType is called on each observation, so a null value type throws; value
                // types other than NM and ED add no item.
                if (x.getValueType().equals(NM)) {
                    item.setType(0);
                    if (StringUtils.isNotBlank(x.getObservationDataValue())) {
                        boolean isNumberType = true;
                        // A value that is not a number is kept as text instead, e.g. "Positive"
                        // goes to textReferenceResult while "4.8" goes to numberResult.
                        try {
                            new BigDecimal(x.getObservationDataValue());
                        }catch (NumberFormatException e){
                            isNumberType = false;
                        }
                        if(isNumberType){
                            item.setNumberResult(new BigDecimal(x.getObservationDataValue()));
                        }else{
                            item.setTextReferenceResult(x.getObservationDataValue());
                        }
                    }
                    item.setRefer(x.getObservationDataReferencesRange());
                    // A range like "3.5-5.5" gives min 3.5 and max 5.5; anything that does not
                    // split into exactly two parts, such as "-1-5" which splits into three, keeps
                    // only the raw text in refer.
                    if (StringUtils.isNotBlank(x.getObservationDataReferencesRange()) && x.getObservationDataReferencesRange().contains("-")) {
                        String[] referencesRange = x.getObservationDataReferencesRange().split("-");
                        if (referencesRange.length == 2) {
                            // If either bound fails to parse, min ends up null and max is not
                            // assigned, so relation's range check skips this item.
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
                    // A blank ED value still adds an item, but with no type and no picture.
                    if (StringUtils.isNotBlank(x.getObservationDataValue())) {
                        item.setType(3);
                        // isBase64 only checks that the text decodes; decodable text is uploaded
                        // as a file and the first returned URL becomes the picture result, while
                        // other text leaves the picture empty.
                        if (isBase64(x.getObservationDataValue())) {
                            // 调用报告上传接口
                            // base64 转换成MultipartFile
                            MultipartFile multipartFile = Base64ToMultipartFile.base64ToMultipart(x.getObservationDataValue());
                            List<UploadFileVo> uploadFileVos = basicApiService.uploadFile(multipartFile, "inspectInstrumentItem");
                            if (uploadFileVos != null && uploadFileVos.size() > 0) {
                                item.setPicResult(uploadFileVos.get(0).getFileUrl());
                            }
                        }
                    }
                    itemList.add(item);
                }
            });
        }
        // Items are inserted one by one after every observation is processed, so an exception
        // thrown while building them happens before any item row is written.
        itemList.stream().forEach(x ->{
            clinicInstrumentReportItemMapper.insert(x);
        });
        return true;
    }

    @Override
    public List<ClinicInstrumentReportImageVo> queryImages(ClinicInstrumentReportImageQueryDto clinicInstrumentReportImageQueryDto) {
        // Delegates to a mapper query filtered by clinic id and report id.
        return clinicInstrumentReportItemMapper.selectImageItems(clinicInstrumentReportImageQueryDto.getClinicId(),clinicInstrumentReportImageQueryDto.getInstrumentReportId());
    }

    @Override
    public Boolean saveImage(Long reportId, String itemCode, MultipartFile file) {
        // The item is located by report id and item code; a missing item is rejected before
        // anything is uploaded.
        ClinicInstrumentReportItem item = clinicInstrumentReportItemMapper.selectItem(reportId,itemCode);
        if (item == null) {
            throw new SaasException("检验项不存在");
        }
        // The item is updated only after an upload returns at least one file; an empty or null
        // result raises SaasException.
        List<UploadFileVo> uploadFileVos = basicApiService.uploadFile(file, "inspectInstrumentItem");
        if (CollectionUtils.isEmpty(uploadFileVos)) {
            throw new SaasException("图片上传失败");
        }
        item.setPicResult(uploadFileVos.get(0).getFileUrl());
        clinicInstrumentReportItemMapper.updateById(item);
        return true;
    }

    /**
     * Parses an observation value as a number, logging an error and returning null when it is
     * blank or not numeric.
     */
    private BigDecimal dealNMResult(Hl7StructBiz.Hl7StructBizObx data) {
        try {
            if (StringUtils.isBlank(data.getObservationDataValue())) {
                log.error("检验NM数据为空：{}", JSON.toJSONString(data));
                return null;
            }
            return new BigDecimal(data.getObservationDataValue());
        } catch (Exception e) {
            log.error("检验NM数据格式异常：{}", JSON.toJSONString(data));
            return null;
        }
    }
    /**
     * Returns true when the standard Base64 decoder accepts the text, so any string of Base64
     * characters with valid length and padding counts.
     */
    private boolean isBase64(String base64Str){
        try {
            Base64.getDecoder().decode(base64Str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Long receiveReport(ClinicInstrumentReportDto reportDto) {
        log.info("receiveReport-设备上传原始数据:{}",JSON.toJSONString(reportDto));
        // The DTO's instrument id is the id of a clinic instrument row; a missing row, or one
        // whose delete status is not normal, is rejected with BusinessException.
        ClinicInspectInstrument clinicInspectInstrument = clinicInspectInstrumentMapper.selectById(reportDto.getInstrumentId());
        if(Objects.isNull(clinicInspectInstrument) || !DeleteStatus.isNormal(clinicInspectInstrument.getIsDelete())){
            log.error("仪器不存在或已删除：{}",JSON.toJSONString(reportDto));
            throw new BusinessException("仪器不存在");
        }
        // The receiver is picked by the instrument's protocol, and the id it returns is passed
        // back unchanged; parsing and storage are left to that receiver.
        InstrumentReportReceiveService receiveService = InstrumentReportReceiveFactoryService.getInstrumentReportReceiveService(clinicInspectInstrument.getProtocol());
        return receiveService.receive(reportDto,clinicInspectInstrument);

    }

    @Override
    public List<ClinicInstrumentReport> selectByExperimentNo(Long clinicId, String experimentNo) {
        // Delegates the clinic-scoped lookup to the mapper, which returns a list, so several
        // reports may match.
        return clinicInstrumentReportMapper.selectByExperimentNo(clinicId, experimentNo);
    }
}
