/*
 * Turns the paid inspection lines of a trade bill into inspection bills, bill items and report
 * rows, and keeps those records current through refunds, result entry and several read queries.
 * createInspectBill reads paid inspection lines and expands combined items through the
 * group-member rows that createInspectBillGroup stored for the same trade bill id, so those rows
 * must exist first. It then buckets lines by sample group and builds bills, items and reports in
 * memory before saving all three lists in one transaction. refundInspectBill flips item paid
 * status and recomputes bill totals. saveInspectBill writes the results that
 * queryInspectBillDetail reads back and reformats.
 */
package com.garneno.lis.server.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.lis.repository.dao.ClinicInspectBarcodeConfigMapper;
import com.garneno.lis.repository.dao.ClinicInspectBillGroupMapper;
import com.garneno.lis.repository.dao.ClinicInspectBillItemMapper;
import com.garneno.lis.repository.dao.ClinicInspectBillMapper;
import com.garneno.lis.repository.dao.ClinicInspectBillReportMapper;
import com.garneno.lis.repository.dao.ClinicInspectGroupRelationMapper;
import com.garneno.lis.repository.dao.ClinicInspectInstrumentMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemRefMapper;
import com.garneno.lis.repository.dao.ClinicInspectSampleConfigMapper;
import com.garneno.lis.repository.dao.ClinicPatientMapper;
import com.garneno.lis.repository.enums.InspectBillResultType;
import com.garneno.lis.repository.enums.InspectBillStatusEnum;
import com.garneno.lis.repository.enums.ItemFromEnum;
import com.garneno.lis.repository.enums.TradeBillStatusEnum;
import com.garneno.lis.repository.enums.YinOrYangType;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectBillDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectBillQueryDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectBillReportDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectLastResultDTO;
import com.garneno.lis.repository.model.dto.InspectBillCountDTO;
import com.garneno.lis.repository.model.dto.InspectBillInstrumentQueryDTO;
import com.garneno.lis.repository.model.dto.InspectItemDTO;
import com.garneno.lis.repository.model.dto.InspectReceptionInfoDTO;
import com.garneno.lis.repository.model.po.ClinicInspectBarcodeConfig;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.po.ClinicInspectBillGroup;
import com.garneno.lis.repository.model.po.ClinicInspectBillItem;
import com.garneno.lis.repository.model.po.ClinicInspectBillReport;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.po.ClinicInspectSampleConfig;
import com.garneno.lis.repository.model.po.ClinicPatient;
import com.garneno.lis.repository.model.po.ClinicReceptionBillItem;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.model.po.TradeBill;
import com.garneno.lis.repository.model.po.TradeBillItem;
import com.garneno.lis.repository.model.vo.ClinicInspectBillDetailVO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillInstrumentVO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillVO;
import com.garneno.lis.repository.model.vo.ClinicInspectPersonConfigVO;
import com.garneno.lis.repository.response.mobileUpload.ClinicBillFileResponse;
import com.garneno.lis.repository.service.ClinicInspectBillFileService;
import com.garneno.lis.repository.service.ClinicInspectBillGroupService;
import com.garneno.lis.repository.service.ClinicInspectBillItemService;
import com.garneno.lis.repository.service.ClinicInspectBillReportService;
import com.garneno.lis.repository.service.ClinicInspectBillService;
import com.garneno.lis.repository.service.ClinicReceptionBillItemService;
import com.garneno.lis.repository.service.ClinicStaffService;
import com.garneno.lis.repository.service.DictService;
import com.garneno.lis.repository.service.TradeBillItemService;
import com.garneno.lis.repository.service.TradeBillService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.repository.utils.DateUtils;
import com.garneno.lis.repository.utils.IncIdUtils;
import com.garneno.lis.server.service.ClinicInspectBillApiService;
import com.garneno.lis.server.service.ClinicInspectSettingService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose final fields are injected through the constructor that Lombok generates. It
 * holds no mutable state of its own, so each call works only with its arguments, the database and
 * the current clinic context.
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class ClinicInspectBillApiServiceImpl implements ClinicInspectBillApiService {

    private final ClinicInspectBillMapper clinicInspectBillMapper;
    private final ClinicInspectBillItemMapper clinicInspectBillItemMapper;
    private final ClinicInspectBillGroupMapper clinicInspectBillGroupMapper;
    private final ClinicInspectBillReportMapper clinicInspectBillReportMapper;
    private final ClinicInspectItemMapper clinicInspectItemMapper;
    private final ClinicInspectItemRefMapper clinicInspectItemRefMapper;
    private final ClinicPatientMapper clinicPatientMapper;
    private final ClinicInspectInstrumentMapper clinicInspectInstrumentMapper;
    private final ClinicInspectGroupRelationMapper clinicInspectGroupRelationMapper;
    private final ClinicInspectBarcodeConfigMapper clinicInspectBarcodeConfigMapper;

    private final ClinicInspectBillService clinicInspectBillService;
    private final ClinicInspectBillItemService clinicInspectBillItemService;
    private final ClinicInspectBillReportService clinicInspectBillReportService;
    private final ClinicReceptionBillItemService clinicReceptionBillItemService;
    private final TradeBillService tradeBillService;
    private final TradeBillItemService tradeBillItemService;
    private final ClinicInspectBillGroupService clinicInspectBillGroupService;
    private final ClinicInspectBillFileService clinicInspectBillFileService;
    private final ClinicStaffService clinicStaffService;
    private final DictService dictService;
    /**
     * Produces the sample barcode for every new bill in assemblyClinicInspectBill, with either the
     * clinic's barcode config or built-in defaults.
     */
    private final IncIdUtils incIdUtils;
    private final ClinicInspectSampleConfigMapper clinicInspectSampleConfigMapper;
    /**
     * Supplies the per-clinic inspector and reviewer requirement flags that saveInspectBill checks
     * before it writes anything.
     */
    private final ClinicInspectSettingService clinicInspectSettingService;


    /**
     * Because rollbackFor covers every Exception, the SaasException thrown from the catch block
     * still rolls back all three batch saves. No bill, item or report from one call survives a
     * partial failure.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void createInspectBill(Long tradeBillId) {
        // A missing or soft-deleted trade bill only produces a log line and a normal return, so
        // the caller cannot tell this case apart from success.
        TradeBill tradeBill = tradeBillService.getOne(Wrappers.<TradeBill>lambdaQuery().eq(TradeBill::getId, tradeBillId).eq(TradeBill::getIsDelete, 0));

        if (tradeBill == null) {
            log.info("找不到收费单信息，无法创建检查单, tradeBillId：{}", tradeBillId);
            return;
        }

        // Only lines that come from the inspection catalog and are in PAID status count. Unpaid
        // lines and lines from other sources never become inspection items.
        List<TradeBillItem> tradeBillItems = tradeBillItemService.list(Wrappers.<TradeBillItem>lambdaQuery()
                .eq(TradeBillItem::getTradeBillId, tradeBillId)
                .eq(TradeBillItem::getIsDelete, 0)
                .eq(TradeBillItem::getItemFrom, ItemFromEnum.inspectItem.name())
                .eq(TradeBillItem::getStatus, TradeBillStatusEnum.PAID.getStatus()));
        if (CollectionUtil.isEmpty(tradeBillItems)) {
            log.info("找不到收费单明细信息，无法创建检查单，tradeBillId：{}", tradeBillId);
            return;
        }

        try {
            // itemIds starts with the charged catalog ids. It is extended further down with group
            // member ids so that the catalog, reference-range and last-result lookups also cover
            // members.
            List<Long> itemIds = tradeBillItems.stream().map(TradeBillItem::getItemId).collect(Collectors.toList());
            // Loads the group-member rows written by createInspectBillGroup for this trade bill,
            // keyed by the charged ids that are combined items. Ordinary items have no such rows
            // and simply match nothing.
            List<ClinicInspectBillGroup> clinicInspectBillGroupList = clinicInspectBillGroupMapper.selectList(
                    Wrappers.<ClinicInspectBillGroup>lambdaQuery()
                            .in(ClinicInspectBillGroup::getGroupId, itemIds)
                            .eq(ClinicInspectBillGroup::getTradeBillId, tradeBill.getId())
                            .eq(ClinicInspectBillGroup::getIsDelete, 0)
            );

            // Calling createInspectBillGroup twice can store the same membership twice. Keeping
            // only the first row for each "groupId-itemId" key stops the report from getting
            // duplicate rows. For example, two rows for group 7 with item 11 both map to key
            // "7-11", and only the first is kept.
            List<ClinicInspectBillGroup> clinicInspectBillGroups = new ArrayList<>();
            Set<String> groupIds = new HashSet<>();
            for (ClinicInspectBillGroup clinicInspectBillGroup : clinicInspectBillGroupList) {
                if (groupIds.add(
                        StrUtil.concat(true, clinicInspectBillGroup.getGroupId().toString(), "-", clinicInspectBillGroup.getItemId().toString())
                )) {
                    clinicInspectBillGroups.add(clinicInspectBillGroup);
                }
            }
            // groupId maps to its member rows. assemblyClinicInspectBillReport uses this map to
            // expand each combined bill item into one report row per member.
            Map<Long, List<ClinicInspectBillGroup>> groupMap = clinicInspectBillGroups.stream()
                    .collect(Collectors.groupingBy(ClinicInspectBillGroup::getGroupId));
            // Member ids are added only after deduplication. A member that is itself also charged
            // directly can appear twice in itemIds, which the IN queries below tolerate.
            if (CollectionUtil.isNotEmpty(clinicInspectBillGroups)) {
                itemIds.addAll(clinicInspectBillGroups.stream().map(ClinicInspectBillGroup::getItemId).collect(Collectors.toList()));
            }

            // Catalog data for both charged and member items. Items missing from the catalog are
            // dropped by assemblyTradeBillItemMap, and their member reports get no code or name.
            Map<Long, InspectItemDTO> inspectItemMap = clinicInspectItemMapper.listInspectItemDTO(itemIds).stream()
                    .collect(Collectors.toMap(InspectItemDTO::getId, Function.identity()));
            // Reference ranges are picked for the patient's age in days and a gender code. Without
            // a patient record, only ranges with no age bounds are used.
            Map<Long, ClinicInspectItemRef> clinicInspectItemRefMap = assemblyClinicInspectItemRefMap(tradeBill.getPatientId(), itemIds);
            // Points each item at the patient's previous result, so the report can show the last
            // value next to the new one.
            Map<Long, Long> inspectLastResultMap = assemblyClinicInspectLastResultMap(tradeBill.getPatientId(), itemIds);

            // Bucket key is the catalog sample group id, or -1 for items with no sample group.
            // Lines without a catalog entry fall out here and get no bill at all.
            Map<Long, List<TradeBillItem>> tradeBillItemMap = assemblyTradeBillItemMap(tradeBillItems, inspectItemMap);

            // The bucket keys are sample group ids, so they are used directly as config ids. The
            // -1 bucket simply finds no config.
            List<ClinicInspectSampleConfig> clinicInspectSampleConfigs = clinicInspectSampleConfigMapper.selectBatchIds(tradeBillItemMap.keySet());
            Map<Long, ClinicInspectSampleConfig> sampleConfigMap = clinicInspectSampleConfigs.stream().collect(Collectors.toMap(ClinicInspectSampleConfig::getId, Function.identity(), (i1, i2) -> i1));
            // sampleType dictionary, from stored key to display text. The first entry wins when a
            // key repeats.
            Map<String, String> sampleTypeMap = dictService.dictList(null, "sampleType").stream().collect(Collectors.toMap(TDictData::getDataKey, TDictData::getDataValue, (k1, k2) -> k1));

            List<ClinicInspectBill> clinicInspectBills = new ArrayList<>();
            List<ClinicInspectBillItem> clinicInspectBillItems = new ArrayList<>();
            List<ClinicInspectBillReport> clinicInspectBillReports = new ArrayList<>();

            // The map is a HashMap, so the order in which bills are built, and therefore saved, is
            // not fixed by this code.
            tradeBillItemMap.forEach((k, v) -> {
                // Items without a sample group each get their own bill and barcode. The blank
                // group sample type makes assemblyClinicInspectBillItem take the type from that
                // item's own dictionary key.
                if (k == -1) {
                    v.forEach(i -> {
                        List<TradeBillItem> singleTradeBillItem = Collections.singletonList(i);
                        ClinicInspectBill clinicInspectBill = assemblyClinicInspectBill(tradeBill, singleTradeBillItem);
                        List<ClinicInspectBillItem> billItems = assemblyClinicInspectBillItem(clinicInspectBill, singleTradeBillItem, inspectItemMap, sampleTypeMap, "");

                        clinicInspectBills.add(clinicInspectBill);
                        clinicInspectBillItems.addAll(billItems);
                        clinicInspectBillReports.addAll(assemblyClinicInspectBillReport(clinicInspectBill, billItems, inspectItemMap, clinicInspectItemRefMap, groupMap, inspectLastResultMap));
                    });
                } else {
                    // Every line that shares a sample group goes onto one bill. If there is no
                    // config, or its sample type has no dictionary value, the blank group type
                    // falls back to the first item's sample type.
                    ClinicInspectSampleConfig clinicInspectSampleConfig = sampleConfigMap.getOrDefault(k, new ClinicInspectSampleConfig());
                    ClinicInspectBill clinicInspectBill = assemblyClinicInspectBill(tradeBill, v);
                    List<ClinicInspectBillItem> billItems = assemblyClinicInspectBillItem(clinicInspectBill, v, inspectItemMap, sampleTypeMap, sampleTypeMap.get(clinicInspectSampleConfig.getSampleType()));

                    clinicInspectBills.add(clinicInspectBill);
                    clinicInspectBillItems.addAll(billItems);
                    clinicInspectBillReports.addAll(assemblyClinicInspectBillReport(clinicInspectBill, billItems, inspectItemMap, clinicInspectItemRefMap, groupMap, inspectLastResultMap));
                }
            });

            // Saved in parent-to-child order: bills, then items, then reports. The ids were
            // already assigned in memory, so the links between them hold before any insert.
            clinicInspectBillService.saveBatch(clinicInspectBills);
            clinicInspectBillItemService.saveBatch(clinicInspectBillItems);
            clinicInspectBillReportService.saveBatch(clinicInspectBillReports);

        } catch (Exception e) {
            log.error("创建检查单失败,tradeBillId:" + tradeBillId, e);
            throw new SaasException("创建检查单失败");
        }
    }

    /**
     * Builds the bill header with a snowflake id, the trade bill's clinic, patient and reception
     * links, and WAIT_INSPECT status. The apply time is the trade bill's creation time. Sample
     * group, type, instrument, amount and item names are left for assemblyClinicInspectBillItem to
     * fill in, so it must run on this bill before saving. Without a clinic barcode config, the
     * barcode uses an empty prefix, the "yyyyMMdd" date format and the "0001" suffix.
     */
    private ClinicInspectBill assemblyClinicInspectBill(TradeBill tradeBill, List<TradeBillItem> tradeBillItems) {
        ClinicInspectBill clinicInspectBill = new ClinicInspectBill();
        clinicInspectBill.setId(IdWorker.getId());
        clinicInspectBill.setClinicId(tradeBill.getClinicId());
        clinicInspectBill.setTradeBillId(tradeBill.getId());
        clinicInspectBill.setReceptionBillId(tradeBill.getReceptionBillId());
        clinicInspectBill.setApplyTime(tradeBill.getCreateAt());
        clinicInspectBill.setPatientId(tradeBill.getPatientId());
        clinicInspectBill.setStatus(InspectBillStatusEnum.WAIT_INSPECT.getStatus());
        clinicInspectBill.initCreateBy();
        // 生成条码
        ClinicInspectBarcodeConfig barcodeConfig = clinicInspectBarcodeConfigMapper.selectOne(Wrappers.<ClinicInspectBarcodeConfig>lambdaQuery()
                .eq(ClinicInspectBarcodeConfig::getClinicId, tradeBill.getClinicId())
                .eq(ClinicInspectBarcodeConfig::getIsDelete, 0));
        if (barcodeConfig != null) {
            clinicInspectBill.setSampleBarcode(incIdUtils.generatorBarcode(barcodeConfig.getPrefix(), barcodeConfig.getDateFormat(), barcodeConfig.getSuffix(), tradeBill.getClinicId()));
        } else {
            clinicInspectBill.setSampleBarcode(incIdUtils.generatorBarcode("", "yyyyMMdd", "0001", tradeBill.getClinicId()));
        }
        return clinicInspectBill;
    }

    /**
     * Creates one bill item per trade line. Each item copies charge data such as amount, unit and
     * level, and is linked to the given bill. It also mutates the passed bill: group, serial
     * number, instrument and sample type come from the first item, the paid amount is the sum of
     * all lines, and the item names are joined.
     */
    private List<ClinicInspectBillItem> assemblyClinicInspectBillItem(ClinicInspectBill clinicInspectBill,
                                                                      List<TradeBillItem> tradeBillItems,
                                                                      Map<Long, InspectItemDTO> inspectItemMap,
                                                                      Map<String, String> sampleTypeMap,
                                                                      String groupSampleType) {
        List<ClinicInspectBillItem> clinicInspectBillItems = new ArrayList<>();
        tradeBillItems.forEach(o -> {
            ClinicInspectBillItem clinicInspectBillItem = new ClinicInspectBillItem();
            clinicInspectBillItem.setId(IdWorker.getId());
            clinicInspectBillItem.setTradeBillItemId(o.getId());
            clinicInspectBillItem.setItemId(o.getItemId());
            clinicInspectBillItem.setItemName(o.getItemName());
            clinicInspectBillItem.setChrgitmLv(o.getChrgitmLv());
            clinicInspectBillItem.setNum(o.getNum());
            // Paid status 1 is the value that refundInspectBill and
            // updateReceptionBillItemInspectStatus filter on. A refund moves it to 2.
            clinicInspectBillItem.setPaidStatus(1);
            clinicInspectBillItem.setPaidAmount(o.getPaidAmount());
            clinicInspectBillItem.setItemUnit(o.getItemUnit());
            clinicInspectBillItem.setReceptionBillItemId(o.getReceptionBillItemId());
            clinicInspectBillItem.setInspectBillId(clinicInspectBill.getId());
            clinicInspectBillItem.initCreateBy();

            // When called from createInspectBill this lookup always succeeds, because
            // assemblyTradeBillItemMap only kept lines that have a catalog entry.
            InspectItemDTO inspectItemDTO = inspectItemMap.get(o.getItemId());
            if (inspectItemDTO != null) {
                clinicInspectBillItem.setItemCode(inspectItemDTO.getItemCode());
                clinicInspectBillItem.setItemType(inspectItemDTO.getItemType());
                clinicInspectBillItem.setInstrumentId(inspectItemDTO.getInstrumentId());
                clinicInspectBillItem.setInstrumentBrand(inspectItemDTO.getInstrumentBrand());
                clinicInspectBillItem.setInstrumentModel(inspectItemDTO.getInstrumentModel());
                clinicInspectBillItem.setInstrumentName(inspectItemDTO.getInstrumentName());
                clinicInspectBillItem.setSampleGroupId(inspectItemDTO.getSampleGroupId());
                clinicInspectBillItem.setSampleGroupName(inspectItemDTO.getSampleGroupName());
                clinicInspectBillItem.setSampleType(inspectItemDTO.getSampleType());
                clinicInspectBillItem.setSerialNumber(inspectItemDTO.getSerialNumber());
                clinicInspectBillItem.setSamplePipeId(inspectItemDTO.getSamplePipeId());
                clinicInspectBillItem.setSamplePipeName(inspectItemDTO.getSamplePipeName());
                clinicInspectBillItem.setSamplePipePicUrl(inspectItemDTO.getSamplePipePicUrl());
            }
            clinicInspectBillItems.add(clinicInspectBillItem);
        });

        // 组装检查单信息
        if (CollectionUtil.isNotEmpty(clinicInspectBillItems)) {
            // The first item represents the whole bill. Items in a grouped bucket share the sample
            // group id, but if they differ in serial number or instrument, only the first item's
            // value reaches the bill.
            clinicInspectBill.setSampleGroupId(clinicInspectBillItems.get(0).getSampleGroupId());
            clinicInspectBill.setSampleGroupName(clinicInspectBillItems.get(0).getSampleGroupName());
            clinicInspectBill.setSerialNumber(clinicInspectBillItems.get(0).getSerialNumber());
            clinicInspectBill.setInstrumentId(clinicInspectBillItems.get(0).getInstrumentId());
            // groupSampleType has already been translated by the dictionary. Otherwise the first
            // item's raw sample type key is translated here, which yields null if the key is not
            // in the dictionary.
            if (StringUtils.isNotBlank(groupSampleType)) {
                clinicInspectBill.setSampleType(groupSampleType);
            } else {
                clinicInspectBill.setSampleType(sampleTypeMap.get(clinicInspectBillItems.get(0).getSampleType()));
            }
            // Sums the paid amounts of all lines on this bill, starting from zero. For example,
            // lines of 30.00 and 12.50 give 42.50, which refundInspectBill later reduces.
            clinicInspectBill.setPaidAmount(tradeBillItems.stream().map(TradeBillItem::getPaidAmount).reduce(BigDecimal.ZERO, BigDecimal::add));

            // Names are joined with "、". A join longer than 500 characters is cut to its first 499
            // characters, so a 620-character join is stored as 499 characters.
            String itemName = StrUtil.join("、", tradeBillItems.stream().map(TradeBillItem::getItemName).collect(Collectors.toList()));
            if (StrUtil.isNotBlank(itemName) && itemName.length() > 500) {
                itemName = itemName.substring(0, 499);
            }
            clinicInspectBill.setItemName(itemName);
        }

        return clinicInspectBillItems;
    }

    /**
     * Builds the rows that will hold results. An item of type 0 gives exactly one row for itself.
     * Any other type is treated as a combined item: it gives one row per member in groupMap, and
     * every such row keeps the combined item's trade line id so that a refund can find them all.
     * Reference-range fields are copied only when a range was matched for that item id.
     */
    private List<ClinicInspectBillReport> assemblyClinicInspectBillReport(ClinicInspectBill clinicInspectBill,
                                                                          List<ClinicInspectBillItem> clinicInspectBillItems,
                                                                          Map<Long, InspectItemDTO> inspectItemMap,
                                                                          Map<Long, ClinicInspectItemRef> clinicInspectItemRefMap,
                                                                          Map<Long, List<ClinicInspectBillGroup>> groupMap,
                                                                          Map<Long, Long> inspectLastResultMap) {
        List<ClinicInspectBillReport> clinicInspectBillReports = new ArrayList<>();
        clinicInspectBillItems.forEach(o -> {
            if (o.getItemType() == 0) {
                ClinicInspectBillReport clinicInspectBillReport = new ClinicInspectBillReport();
                ClinicInspectItemRef clinicInspectItemRef = clinicInspectItemRefMap.get(o.getItemId());
                clinicInspectBillReport.setId(IdWorker.getId());
                clinicInspectBillReport.setInspectBillId(clinicInspectBill.getId());
                clinicInspectBillReport.setItemId(o.getItemId());
                clinicInspectBillReport.setItemCode(o.getItemCode());
                clinicInspectBillReport.setItemName(o.getItemName());
                clinicInspectBillReport.setTradeBillItemId(o.getTradeBillItemId());
                // Null when the patient has no earlier result for this item, or when no patient id
                // was available.
                clinicInspectBillReport.setLastResultId(inspectLastResultMap.get(o.getItemId()));
                if (clinicInspectItemRef != null) {
                    clinicInspectBillReport.setAgeUnit(clinicInspectItemRef.getAgeUnit());
                    clinicInspectBillReport.setStartAge(clinicInspectItemRef.getStartAge());
                    clinicInspectBillReport.setEndAge(clinicInspectItemRef.getEndAge());
                    clinicInspectBillReport.setType(clinicInspectItemRef.getType());
                    clinicInspectBillReport.setGenderRestrictions(clinicInspectItemRef.getGenderRestrictions());
                    clinicInspectBillReport.setMinVal(clinicInspectItemRef.getMinVal());
                    clinicInspectBillReport.setMaxVal(clinicInspectItemRef.getMaxVal());
                    clinicInspectBillReport.setUnit(clinicInspectItemRef.getUnit());
                    clinicInspectBillReport.setTextReferenceValue(clinicInspectItemRef.getTextReferenceValue());
                    clinicInspectBillReport.setYinOrYang(clinicInspectItemRef.getYinOrYang());
                }
                clinicInspectBillReports.add(clinicInspectBillReport);
            } else {
                // 组合
                if (CollectionUtil.isNotEmpty(groupMap.get(o.getItemId()))) {
                    groupMap.get(o.getItemId()).forEach(g -> {
                        ClinicInspectBillReport clinicInspectBillReport = new ClinicInspectBillReport();
                        ClinicInspectItemRef clinicInspectItemRef = clinicInspectItemRefMap.get(g.getItemId());
                        // The bill item only holds the group's own name, so the member's code and
                        // name come from the catalog. Both stay empty if the member has no catalog
                        // entry.
                        InspectItemDTO inspectItemDTO = inspectItemMap.get(g.getItemId());
                        clinicInspectBillReport.setId(IdWorker.getId());
                        clinicInspectBillReport.setInspectBillId(clinicInspectBill.getId());
                        clinicInspectBillReport.setTradeBillItemId(o.getTradeBillItemId());
                        clinicInspectBillReport.setItemId(g.getItemId());
                        clinicInspectBillReport.setLastResultId(inspectLastResultMap.get(g.getItemId()));
                        if (inspectItemDTO != null) {
                            clinicInspectBillReport.setItemCode(inspectItemDTO.getItemCode());
                            clinicInspectBillReport.setItemName(inspectItemDTO.getItemName());
                        }
                        if (clinicInspectItemRef != null) {
                            clinicInspectBillReport.setAgeUnit(clinicInspectItemRef.getAgeUnit());
                            clinicInspectBillReport.setStartAge(clinicInspectItemRef.getStartAge());
                            clinicInspectBillReport.setEndAge(clinicInspectItemRef.getEndAge());
                            clinicInspectBillReport.setType(clinicInspectItemRef.getType());
                            clinicInspectBillReport.setGenderRestrictions(clinicInspectItemRef.getGenderRestrictions());
                            clinicInspectBillReport.setMinVal(clinicInspectItemRef.getMinVal());
                            clinicInspectBillReport.setMaxVal(clinicInspectItemRef.getMaxVal());
                            clinicInspectBillReport.setUnit(clinicInspectItemRef.getUnit());
                            clinicInspectBillReport.setTextReferenceValue(clinicInspectItemRef.getTextReferenceValue());
                            clinicInspectBillReport.setYinOrYang(clinicInspectItemRef.getYinOrYang());
                        }
                        clinicInspectBillReports.add(clinicInspectBillReport);
                    });
                }
            }


        });

        return clinicInspectBillReports;
    }

    /**
     * Returns at most one reference range per item id; when several match, the first row kept by
     * toMap wins. A patient with no birthday of either kind gets an empty map, and so no ranges at
     * all. A missing patient record instead gets the ranges that have no age bounds.
     */
    private Map<Long, ClinicInspectItemRef> assemblyClinicInspectItemRefMap(Long patientId, List<Long> itemIds) {
        Map<Long, ClinicInspectItemRef> clinicInspectItemRefMap = new HashMap<>();
        ClinicPatient patient = clinicPatientMapper.selectById(patientId);
        if (patient != null) {
            // 患者生日为空时按临时生日计算年龄，两者都没有则不匹配参考值
            LocalDate birthDay = null;
            if (Objects.nonNull(patient.getBirthday())) {
                birthDay = patient.getBirthday();
            } else if (Objects.nonNull(patient.getBirthdayTemp())) {
                birthDay = patient.getBirthdayTemp();
            } else {
                return clinicInspectItemRefMap;
            }
            // Age is expressed in days with 360-day years and 30-day months. For example, an age
            // of 2 years, 3 months and 5 days gives 720 + 90 + 5 = 815.
            Period period = Period.between(birthDay,
                    LocalDate.now());
            // 年龄折算为天数（年按360天、月按30天）
            Integer age = period.getYears() * 360 + period.getMonths() * 30 + period.getDays();
            // Gender code passed to the range query: patient gender 1 stays 1, 2 becomes 0, and
            // null or any other value becomes 2.
            Integer gender = 2;
            if (patient.getGender() == null) {
                gender = 2;
            } else {
                if (patient.getGender() == 1) {
                    gender = 1;
                } else if (patient.getGender() == 2) {
                    gender = 0;
                }
            }

            // queryClinicInspectItemRef does the age and gender matching. Duplicate ranges for one
            // item keep the first row returned.
            clinicInspectItemRefMap = clinicInspectItemRefMapper.queryClinicInspectItemRef(itemIds,
                            gender, age).stream().
                    collect(Collectors.toMap(ClinicInspectItemRef::getItemId, Function.identity(), (k1, k2) -> k1));
        } else {
            // Without a patient record, only non-deleted ranges with both age bounds null are
            // considered.
            clinicInspectItemRefMap = clinicInspectItemRefMapper.selectList(Wrappers.<ClinicInspectItemRef>lambdaQuery()
                    .in(ClinicInspectItemRef::getItemId, itemIds)
                    .eq(ClinicInspectItemRef::getIsDelete, 0)
                    .isNull(ClinicInspectItemRef::getStartAge)
                    .isNull(ClinicInspectItemRef::getEndAge)).
                    stream().collect(Collectors.toMap(ClinicInspectItemRef::getItemId, Function.identity(), (k1, k2) -> k1));
        }

        // 字典值
        Map<String, String> inspectValueUnitMap = dictService.dictList(null, "inspectValueUnit").stream().collect(Collectors.toMap(TDictData::getDataKey, TDictData::getDataValue, (k1, k2) -> k1));
        // Units are swapped for their inspectValueUnit dictionary text in place on the range
        // objects. Units without a dictionary entry keep their stored value.
        clinicInspectItemRefMap.values().forEach(o -> {
            if (inspectValueUnitMap.get(o.getUnit()) != null) {
                o.setUnit(inspectValueUnitMap.get(o.getUnit()));
            }
        });
        return clinicInspectItemRefMap;
    }

    /**
     * A null patient id, the -1 sentinel or an empty id list skips the query and returns an empty
     * map. Unlike the other maps in this class, a repeated item id keeps the later row (k2).
     */
    private Map<Long, Long> assemblyClinicInspectLastResultMap(Long patientId, List<Long> itemIds) {
        if (patientId != null && patientId != -1L && !CollectionUtil.isEmpty(itemIds)) {
            return clinicInspectBillMapper.queryLastResult(patientId, itemIds)
                    .stream().collect(Collectors.toMap(ClinicInspectLastResultDTO::getItemId, ClinicInspectLastResultDTO::getLastResultId, (k1, k2) -> k2));
        }
        return new HashMap<>();
    }

    /**
     * Groups trade lines by the catalog sample group id, using the key -1 for lines whose catalog
     * item has no sample group. Lines whose item is missing from the catalog are not placed in any
     * bucket. Each bucket keeps the lines in their original order.
     */
    private Map<Long, List<TradeBillItem>> assemblyTradeBillItemMap(List<TradeBillItem> tradeBillItems, Map<Long, InspectItemDTO> inspectItemMap) {
        Map<Long, List<TradeBillItem>> tradeBillItemMap = new HashMap<>();
        tradeBillItems.forEach(o -> {
            InspectItemDTO inspectItemDTO = inspectItemMap.get(o.getItemId());
            if (inspectItemDTO != null) {
                if (inspectItemDTO.getSampleGroupId() == null) {
                    List<TradeBillItem> list = tradeBillItemMap.get(-1L);
                    if (CollectionUtil.isEmpty(list)) {
                        list = new ArrayList<>();
                        list.add(o);
                        tradeBillItemMap.put(-1L, list);
                    } else {
                        list.add(o);
                    }
                } else {
                    List<TradeBillItem> list = tradeBillItemMap.get(inspectItemDTO.getSampleGroupId());
                    if (CollectionUtil.isEmpty(list)) {
                        list = new ArrayList<>();
                        list.add(o);
                        tradeBillItemMap.put(inspectItemDTO.getSampleGroupId(), list);
                    } else {
                        list.add(o);
                    }
                }
            }
        });

        return tradeBillItemMap;
    }

    /**
     * Stores the group-member rows for every combined item in itemIds. Ids without relation rows
     * contribute nothing, and an empty list does nothing. Null reception or trade bill ids are
     * stored as -1, so createInspectBill can only find these rows if a real trade bill id was
     * passed. Rows are appended on every call without checking for existing ones;
     * createInspectBill removes the duplicates.
     */
    @Override
    public void createInspectBillGroup(Long receptionBillId, Long tradeBillId, List<Long> itemIds) {
        if (CollectionUtil.isEmpty(itemIds)) {
            return;
        }
        receptionBillId = receptionBillId == null ? -1L : receptionBillId;
        tradeBillId = tradeBillId == null ? -1L : tradeBillId;
        List<ClinicInspectBillGroup> clinicInspectBillGroups = new ArrayList<>();
        List<ClinicInspectGroupRelation> clinicInspectGroupRelations = clinicInspectGroupRelationMapper.selectList(
                Wrappers.<ClinicInspectGroupRelation>lambdaQuery()
                        .in(ClinicInspectGroupRelation::getGroupId, itemIds)
                        .eq(ClinicInspectGroupRelation::getIsDelete, 0)
        );

        if (CollectionUtil.isNotEmpty(clinicInspectGroupRelations)) {
            // Copies into effectively final locals, because the reassigned parameters cannot be
            // captured by the lambda below.
            Long finalReceptionBillId = receptionBillId;
            Long finalTradeBillId = tradeBillId;
            clinicInspectGroupRelations.forEach(o -> {
                ClinicInspectBillGroup clinicInspectBillGroup = new ClinicInspectBillGroup();
                clinicInspectBillGroup.setId(IdWorker.getId());
                clinicInspectBillGroup.setGroupId(o.getGroupId());
                clinicInspectBillGroup.setItemId(o.getItemId());
                clinicInspectBillGroup.setSort(o.getSort());
                clinicInspectBillGroup.setReceptionBillId(finalReceptionBillId);
                clinicInspectBillGroup.setTradeBillId(finalTradeBillId);
                clinicInspectBillGroup.initCreateBy();
                clinicInspectBillGroups.add(clinicInspectBillGroup);
            });

            // Rows are saved only when at least one relation exists, so a call with only ordinary
            // items writes nothing.
            clinicInspectBillGroupService.saveBatch(clinicInspectBillGroups);
        }
    }

    /**
     * Refunds selected trade lines. For each non-deleted bill on the trade bill, its still-paid
     * items whose trade line id is in tradeBillItemIds move to paid status 2. The bill's paid
     * amount drops by their sum, its item names are rebuilt from what remains, and it closes once
     * none of its paid items remain. An empty id list, or no bills, returns without changes.
     */
    @Override
    public void refundInspectBill(Long tradeBillId, List<Long> tradeBillItemIds) {
        if (CollectionUtil.isEmpty(tradeBillItemIds)) {
            return;
        }

        List<ClinicInspectBill> clinicInspectBills = clinicInspectBillMapper.selectList(Wrappers.<ClinicInspectBill>lambdaQuery()
                .eq(ClinicInspectBill::getTradeBillId, tradeBillId)
                .eq(ClinicInspectBill::getIsDelete, 0));
        if (CollectionUtil.isEmpty(clinicInspectBills)) {
            return;
        }

        List<ClinicInspectBillItem> clinicInspectBillItemList = clinicInspectBillItemMapper.selectList(Wrappers.<ClinicInspectBillItem>lambdaQuery()
                .in(ClinicInspectBillItem::getInspectBillId, clinicInspectBills.stream().map(ClinicInspectBill::getId).collect(Collectors.toList()))
                .eq(ClinicInspectBillItem::getPaidStatus, 1)
                .eq(ClinicInspectBillItem::getIsDelete, 0));

        // Only paid items are loaded. A bill whose items were all refunded earlier does not appear
        // in this map and is left untouched.
        Map<Long, List<ClinicInspectBillItem>> map = clinicInspectBillItemList.stream().collect(Collectors.groupingBy(ClinicInspectBillItem::getInspectBillId));

        Map<Long, ClinicInspectBill> billMap = clinicInspectBills.stream().collect(Collectors.toMap(ClinicInspectBill::getId, Function.identity(), (i1, i2) -> i1));
        map.forEach((k, v) -> {
            if (billMap.containsKey(k)) {
                ClinicInspectBill clinicInspectBill = billMap.get(k);
                BigDecimal amount = BigDecimal.ZERO;
                List<Long> updateIds = new ArrayList<>();

                // A null paid amount counts as zero, so the subtraction below cannot be thrown off
                // by a missing amount.
                for (ClinicInspectBillItem billItem : v) {
                    if (tradeBillItemIds.contains(billItem.getTradeBillItemId())) {
                        amount = amount.add(ObjectUtil.defaultIfNull(billItem.getPaidAmount(), BigDecimal.ZERO));
                        updateIds.add(billItem.getId());
                    }
                }

                if (CollectionUtil.isNotEmpty(updateIds)) {
                    clinicInspectBillItemMapper.update(null, Wrappers.<ClinicInspectBillItem>lambdaUpdate().in(ClinicInspectBillItem::getId, updateIds).set(ClinicInspectBillItem::getPaidStatus, 2));
                }
                log.info("更新BILL状态   {},{}", v.size(), updateIds.size());
                // Only still-paid items are compared, so refunds add up over calls. For example,
                // with three paid items, refunding one leaves the status unchanged, and later
                // refunding the other two closes the bill.
                if (Objects.equals(v.size(), updateIds.size())) {
                    clinicInspectBill.setStatus(InspectBillStatusEnum.CLOSED.getStatus());
                }
                // For example, a bill at 42.50 with a refunded 12.50 item drops to 30.00. The
                // stored bill amount is expected to be non-null here.
                clinicInspectBill.setPaidAmount(clinicInspectBill.getPaidAmount().subtract(amount));

                // Names of items refunded in earlier calls are already absent from v, and this
                // call's refunds are filtered out. A fully refunded bill therefore ends with an
                // empty name. The 500/499 cut matches the one used at creation.
                String itemName = StrUtil.join("、", v.stream().filter(o -> !updateIds.contains(o.getId())).map(ClinicInspectBillItem::getItemName).collect(Collectors.toList()));
                if (StrUtil.isNotBlank(itemName) && itemName.length() > 500) {
                    itemName = itemName.substring(0, 499);
                }
                clinicInspectBill.setItemName(itemName);

                // Only status, paid amount and item name are written. Other columns set elsewhere,
                // such as remark or audit data, are not touched.
                clinicInspectBillMapper.update(null, Wrappers.<ClinicInspectBill>lambdaUpdate()
                        .eq(ClinicInspectBill::getId, clinicInspectBill.getId())
                        .set(ClinicInspectBill::getStatus, clinicInspectBill.getStatus())
                        .set(ClinicInspectBill::getPaidAmount, clinicInspectBill.getPaidAmount())
                        .set(ClinicInspectBill::getItemName, clinicInspectBill.getItemName()));
            }
        });
    }

    /**
     * Assembles the detail view: bill fields with formatted times, one sample tube picture,
     * patient summary, report rows with numeric results reformatted, uploaded pictures and
     * reception data. Returns null only when selectById finds no bill. Each optional section stays
     * unset when its lookup returns nothing.
     */
    @Override
    public ClinicInspectBillDetailVO queryInspectBillDetail(Long id) {
        ClinicInspectBill clinicInspectBill = clinicInspectBillMapper.selectById(id);
        if (clinicInspectBill == null) {
            return null;
        }
        // Copies fields with matching names first. The three times are then overwritten as
        // formatted strings, because the view holds them as text.
        ClinicInspectBillDetailVO clinicInspectBillDetailVO = BeanUtil.copyProperties(clinicInspectBill, ClinicInspectBillDetailVO.class);
        clinicInspectBillDetailVO.setApplyTime(DateUtil.formatLocalDateTime(clinicInspectBill.getApplyTime()));
        clinicInspectBillDetailVO.setInspectTime(DateUtil.formatLocalDateTime(clinicInspectBill.getInspectTime()));
        clinicInspectBillDetailVO.setAuditTime(DateUtil.formatLocalDateTime(clinicInspectBill.getAuditTime()));

        // 检查单明细项目取一个样本图片就行
        List<ClinicInspectBillItem> clinicInspectBillItems = clinicInspectBillItemMapper.selectList(Wrappers.<ClinicInspectBillItem>lambdaQuery()
                .eq(ClinicInspectBillItem::getInspectBillId, id)
                .eq(ClinicInspectBillItem::getIsDelete, 0)
                .isNotNull(ClinicInspectBillItem::getSamplePipePicUrl));
        // Any item with a non-null picture URL will do. The first one in the order the query
        // returns is used.
        if (CollectionUtil.isNotEmpty(clinicInspectBillItems)) {
            clinicInspectBillDetailVO.setSamplePipePicUrl(clinicInspectBillItems.get(0).getSamplePipePicUrl());
        }

        // 患者性别、年龄、手机
        ClinicPatient patient = clinicPatientMapper.selectById(clinicInspectBill.getPatientId());
        // Age comes from the real birthday, or else the temporary one, and stays null when neither
        // is set. Gender 1 shows "男", 2 shows "女", and anything else stays null. Without a patient
        // record, patientInfo is not set at all.
        if (patient != null) {
            String age = null;
            String gender = null;
            if (Objects.nonNull(patient.getBirthday())) {
                age = DateUtils.calculateAge(patient.getBirthday());
            } else if (Objects.nonNull(patient.getBirthdayTemp())) {
                age = DateUtils.calculateAge(patient.getBirthdayTemp());
            }
            if (patient.getGender() != null) {
                if (patient.getGender() == 1) {
                    gender = "男";
                } else if (patient.getGender() == 2) {
                    gender = "女";
                }
            }
            clinicInspectBillDetailVO.setPatientInfo(ClinicInspectBillDetailVO.PatientInfo.builder()
                    .patientId(patient.getId())
                    .patientName(patient.getName())
                    .phone(patient.getPhone())
                    .gender(gender)
                    .age(age)
                    .build());
        }

        // 项目信息、检验结果
        List<ClinicInspectBillReportDTO> list = clinicInspectBillReportMapper.listClinicInspectBillReportDTO(id);
        List<ClinicInspectBillDetailVO.ItemInfo> itemInfoList = new ArrayList<>();
        list.forEach(o -> {
            ClinicInspectBillDetailVO.ItemInfo itemInfo = BeanUtil.copyProperties(o, ClinicInspectBillDetailVO.ItemInfo.class);
            itemInfo.setIsDelete(0);
            transferInspectResultScale(itemInfo);
            itemInfoList.add(itemInfo);
        });

        // An empty report list leaves itemInfoList as copyProperties left it, instead of setting
        // an empty list.
        if (CollectionUtil.isNotEmpty(itemInfoList)) {
            clinicInspectBillDetailVO.setItemInfoList(itemInfoList);
        }

        // 图片
        List<ClinicBillFileResponse> billFiles = clinicInspectBillFileService.queryReceptionFiles(id);
        // Uploaded bill files are mapped field-by-field into the view's picture entries.
        if (CollectionUtil.isNotEmpty(billFiles)) {
            clinicInspectBillDetailVO.setPicInfoList(billFiles.stream().
                    map(p -> BeanUtil.copyProperties(p, ClinicInspectBillDetailVO.PicInfo.class)).collect(Collectors.toList()));
        }

        // 接诊信息
        InspectReceptionInfoDTO inspectReceptionInfoDTO = clinicInspectBillMapper.queryInspectReceptionInfo(clinicInspectBill.getTradeBillId());
        // Doctor, department, visit number and diagnosis are looked up through the bill's trade
        // bill id. The section is omitted when nothing is found.
        if (inspectReceptionInfoDTO != null) {
            clinicInspectBillDetailVO.setReceptionInfo(ClinicInspectBillDetailVO.ReceptionInfo.builder()
                    .doctorName(inspectReceptionInfoDTO.getDoctorName())
                    .departmentName(inspectReceptionInfoDTO.getDepartmentName())
                    .iptOtpNo(inspectReceptionInfoDTO.getIptOtpNo())
                    .diagName(inspectReceptionInfoDTO.getDiagName())
                    .build());
        }
        return clinicInspectBillDetailVO;
    }

    /**
     * Only numeric-type items are changed. Result, last result and reference range are normalised
     * to at least two decimal places, and longer scales are kept. For example, "5" gives 5.00,
     * "5.1000" gives 5.10, "3.14159" stays 3.14159, and "100" becomes 1E+2 after stripping and
     * then 100.00. Text that does not parse is left as it is.
     */
    private void transferInspectResultScale(ClinicInspectBillDetailVO.ItemInfo itemInfo) {
        if (itemInfo == null || !Objects.equals(itemInfo.getType(), InspectBillResultType.NUMERIC_TYPE.getVal())) {
            return;
        }
        try {
            if (StrUtil.isNotBlank(itemInfo.getInspectResult())) {
                boolean isNumberType = true;
                try {
                    // This parse only tests whether the text is a number. The finally block parses
                    // again to do the formatting once the test has passed.
                    new BigDecimal(itemInfo.getInspectResult());
                } catch (NumberFormatException e) {
                    isNumberType = false;
                } finally {
                    if (isNumberType) {
                        // 去除多余的0，并设置精度（如果需要）
                        BigDecimal numberResult = new BigDecimal(itemInfo.getInspectResult()).stripTrailingZeros();

                        // 根据需求设置保留的小数位数和舍入模式
                        if (numberResult.scale() < 2) {
                            // Scale can be negative after stripTrailingZeros (100 becomes 1E+2),
                            // and setScale(2) turns that back into plain notation.
                            numberResult = numberResult.setScale(2, RoundingMode.HALF_UP);
                        }

                        itemInfo.setInspectResult(numberResult.toString());
                    }
                }
            }

            // Same handling for the previous result, so both values show the same number of
            // decimals side by side.
            if (StrUtil.isNotBlank(itemInfo.getLastInspectResult())) {
                boolean isNumberType = true;
                try {
                    new BigDecimal(itemInfo.getLastInspectResult());
                } catch (NumberFormatException e) {
                    isNumberType = false;
                } finally {
                    if (isNumberType) {
                        // 去除多余的0，并设置精度（如果需要）
                        BigDecimal numberResult = new BigDecimal(itemInfo.getLastInspectResult()).stripTrailingZeros();

                        // 根据需求设置保留的小数位数和舍入模式
                        if (numberResult.scale() < 2) {
                            numberResult = numberResult.setScale(2, RoundingMode.HALF_UP);
                        }
                        itemInfo.setLastInspectResult(numberResult.toString());
                    }
                }
            }

            // A range such as "3.5~10" becomes "3.50~10.00". If either side does not parse, or one
            // side is missing (as in "5~"), an exception reaches the outer catch. The range is
            // then left unchanged, while the results formatted above stay formatted.
            if (StrUtil.isNotBlank(itemInfo.getReferenceRanges()) && itemInfo.getReferenceRanges().contains("~")) {
                // 去除多余的0，并设置精度（如果需要）
                String[] referenceRanges = itemInfo.getReferenceRanges().split("~");
                BigDecimal min = new BigDecimal(referenceRanges[0]).stripTrailingZeros();
                BigDecimal max = new BigDecimal(referenceRanges[1]).stripTrailingZeros();

                // 根据需求设置保留的小数位数和舍入模式
                if (min.scale() < 2) {
                    min = min.setScale(2, RoundingMode.HALF_UP);
                }

                if (max.scale() < 2) {
                    max = max.setScale(2, RoundingMode.HALF_UP);
                }

                itemInfo.setReferenceRanges(StrUtil.concat(true, min.toString(), "~", max.toString()));
            }
        } catch (Exception e) {
            log.info("转换检验结果小数位数失败", e);
        }
    }

    @Override
    public IPage<ClinicInspectBillVO> queryInspectBillPageList(PageQuery<ClinicInspectBillQueryDTO> pageQuery) {
        // Page index and size go straight into the MyBatis-Plus Page. The mapper receives it
        // together with the filter and returns the records for that page.
        IPage<ClinicInspectBillVO> page = new Page<>(pageQuery.getPageIndex(), pageQuery.getPageSize());
        ClinicInspectBillQueryDTO data = pageQuery.getData();
        // The clinic filter always comes from the current request context, whatever clinic id the
        // caller put in the query data.
        data.setClinicId(ContextHolder.getCurrentClinicId());

        List<ClinicInspectBillVO> list = clinicInspectBillMapper.queryInspectBillPageList(page, data);
        page.setRecords(list);
        return page;
    }

    /**
     * Saves the inspector, auditor, times and remark onto the bill, plus the results of every
     * listed report row. It also recounts the rows flagged as exceptions. The person check runs
     * only when one of the two ids is missing and the clinic has a config; that config decides
     * whether each id is required. Code -1 means the inspector is missing and -2 means the
     * reviewer is missing.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean saveInspectBill(ClinicInspectBillDTO clinicInspectBillDTO) {
        if (clinicInspectBillDTO.getBillInspectorId() == null || clinicInspectBillDTO.getBillAuditorId() == null) {
            // 按机构人员配置校验检验人、审核人是否必须设置，未配置时不校验
            ClinicInspectPersonConfigVO config = clinicInspectSettingService.queryPersonConfig(ContextHolder.getCurrentClinicId());
            if (config != null && config.getMustInspector() == 1 && clinicInspectBillDTO.getBillInspectorId() == null) {
                throw new SaasException(-1, "检验单检验人未设置");
            }
            if (config != null && config.getMustReviewer() == 1 && clinicInspectBillDTO.getBillAuditorId() == null) {
                throw new SaasException(-2, "检验单审核人未设置");
            }
        }

        // Checked after the person rules, so a missing required person is reported before a
        // missing bill.
        ClinicInspectBill clinicInspectBill = clinicInspectBillMapper.selectById(clinicInspectBillDTO.getId());
        if (clinicInspectBill == null) {
            throw new SaasException("检验单不存在");
        }
        // Times must match "yyyy-MM-dd HH:mm:ss". A blank time becomes null, and a malformed one
        // throws a parse exception that rolls back the transaction.
        clinicInspectBill.setBillAuditor(clinicInspectBillDTO.getBillAuditor())
                .setBillAuditorId(clinicInspectBillDTO.getBillAuditorId())
                .setAuditTime(StrUtil.isBlank(clinicInspectBillDTO.getAuditTime()) ? null : LocalDateTime.parse(clinicInspectBillDTO.getAuditTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                .setInspectTime(StrUtil.isBlank(clinicInspectBillDTO.getInspectTime()) ? null : LocalDateTime.parse(clinicInspectBillDTO.getInspectTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                .setBillInspectorId(clinicInspectBillDTO.getBillInspectorId())
                .setBillInspector(clinicInspectBillDTO.getBillInspector())
                .setRemark(clinicInspectBillDTO.getRemark());
        // Each incoming item becomes a report row that reuses the client's row id, so batchUpdate
        // updates existing rows instead of creating new ones.
        List<ClinicInspectBillReport> clinicInspectBillReports = clinicInspectBillDTO.getItemInfoList().stream().map(p -> {
            ClinicInspectBillReport clinicInspectBillReport = new ClinicInspectBillReport()
                    .setInspectBillId(clinicInspectBillDTO.getId())
                    .setItemId(p.getItemId())
                    .setType(p.getType())
                    .setTips(p.getTips())
                    .setId(p.getId());
            // A missing isDelete counts as 0 (keep). A value of 1 sent back from the detail view
            // soft-deletes that report row.
            long isDelete = p.getIsDelete() == null ? 0 : p.getIsDelete();
            clinicInspectBillReport.setIsDelete(isDelete);
            // Any non-blank tip marks the row as an exception. A blank tip leaves isException
            // null, and null is not counted below.
            if (StrUtil.isNotBlank(p.getTips())) {
                clinicInspectBillReport.setIsException(1);
            }
            transferInspectResult(clinicInspectBillReport, p);
            return clinicInspectBillReport;
        }).collect(Collectors.toList());
        // Counts flagged rows, including rows being deleted in the same call. For example, five
        // rows of which two carry tips give exceptionNum 2.
        clinicInspectBill.setExceptionNum((int) clinicInspectBillReports.stream().filter(p -> p.getIsException() != null && p.getIsException() == 1).count());
        clinicInspectBill.initUpdateBy();
        clinicInspectBillMapper.updateById(clinicInspectBill);
        // The bill update and the report updates share the transaction, so a failure in
        // batchUpdate also undoes the bill changes.
        clinicInspectBillReportMapper.batchUpdate(clinicInspectBillReports);
        return true;
    }

    /**
     * Stores the entered result in the column that matches the row's result type. A null result
     * leaves every result field unset. Numeric text goes to numberResult and non-numeric text to
     * textReferenceResult. Blank input clears both. A yin/yang value of "0", "1" or "2" is stored
     * as that integer; anything else goes through YinOrYangType.getByName. Unknown types are
     * stored as text. Errors are logged, and the row is saved without a result.
     */
    private void transferInspectResult(ClinicInspectBillReport clinicInspectBillReport, ClinicInspectBillDTO.ItemInfo p) {
        try {
            if (p.getInspectResult() == null) {
                return;
            }
            Integer type = p.getType();
            if (Objects.equals(type, InspectBillResultType.NUMERIC_TYPE.getVal())) {
                if (StringUtils.isNotBlank(p.getInspectResult())) {
                    boolean isNumberType = true;
                    try {
                        new BigDecimal(p.getInspectResult());
                    } catch (NumberFormatException e) {
                        isNumberType = false;
                    } finally {
                        if (isNumberType) {
                            // Exactly one of the two fields holds a value afterwards. For example,
                            // "12.5" goes to numberResult with the text cleared, while non-numeric
                            // text goes to textReferenceResult with the number cleared.
                            clinicInspectBillReport.setNumberResult(new BigDecimal(p.getInspectResult()));
                            clinicInspectBillReport.setTextReferenceResult(null);
                        } else {
                            clinicInspectBillReport.setNumberResult(null);
                            clinicInspectBillReport.setTextReferenceResult(p.getInspectResult());
                        }
                    }
                } else {
                    clinicInspectBillReport.setNumberResult(null);
                    clinicInspectBillReport.setTextReferenceResult(null);
                }
            } else if (Objects.equals(type, InspectBillResultType.TEXT_TYPE.getVal())) {
                clinicInspectBillReport.setTextReferenceResult(p.getInspectResult());
            } else if (Objects.equals(type, InspectBillResultType.YIN_AND_YANG_TYPE.getVal())) {
                // The pattern must match the whole string, so "10" or " 1" does not match and goes
                // through the name lookup instead.
                if (p.getInspectResult().matches("[012]")) {
                    clinicInspectBillReport.setYinOrYangResult(Integer.parseInt(p.getInspectResult()));
                } else {
                    clinicInspectBillReport.setYinOrYangResult(YinOrYangType.getByName(p.getInspectResult()));
                }
            } else if (Objects.equals(type, InspectBillResultType.PIC_TYPE.getVal())) {
                clinicInspectBillReport.setPicResult(p.getInspectResult());
            } else {
                clinicInspectBillReport.setTextReferenceResult(p.getInspectResult());
            }
        } catch (Exception e) {
            log.info("转换检验结果失败", e);
        }
    }

    /**
     * Updates the reception items behind this bill's paid items. AUDITED sets inspect status 1 and
     * links the bill id; any other status resets them to 0 and -1. Bills whose reception id is -1,
     * meaning they came without a reception, are skipped. Items that are not paid (status 1) are
     * not updated.
     */
    private void updateReceptionBillItemInspectStatus(ClinicInspectBill clinicInspectBill, Integer status) {
        if (clinicInspectBill.getReceptionBillId() != -1) {
            List<ClinicReceptionBillItem> receptionBillItems = clinicInspectBillItemMapper.selectList(Wrappers.<ClinicInspectBillItem>lambdaQuery()
                            .eq(ClinicInspectBillItem::getInspectBillId, clinicInspectBill.getId())
                            .eq(ClinicInspectBillItem::getPaidStatus, 1)
                            .eq(ClinicInspectBillItem::getIsDelete, 0)).stream()
                    .map(o -> {
                        ClinicReceptionBillItem receptionBillItem = new ClinicReceptionBillItem();
                        receptionBillItem.setId(o.getReceptionBillItemId());
                        if (Objects.equals(status, InspectBillStatusEnum.AUDITED.getStatus())) {
                            receptionBillItem.setInspectBillStatus(1);
                            receptionBillItem.setInspectBillId(o.getInspectBillId());
                        } else {
                            receptionBillItem.setInspectBillStatus(0);
                            receptionBillItem.setInspectBillId(-1L);
                        }
                        return receptionBillItem;
                    }).collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(receptionBillItems)) {
                // Only id, status and bill link are set on each object, and updateBatchById writes
                // them by reception item id.
                clinicReceptionBillItemService.updateBatchById(receptionBillItems);
            }
        }
    }

    /**
     * Builds an instrument filter list for one clinic and date range. The first entry is "全部" (id
     * -1), followed by one entry per non-deleted instrument. For each, num counts bills waiting
     * for inspection or audit, and totalNum also includes audited bills. For example, 3 waiting
     * for inspection, 2 waiting for audit and 4 audited give num 5 and totalNum 9.
     */
    @Override
    public List<ClinicInspectBillInstrumentVO> listInspectBillInstrument(InspectBillInstrumentQueryDTO inspectBillInstrumentQueryDTO) {
        Long clinicId = inspectBillInstrumentQueryDTO.getClinicId();
        List<ClinicInspectBillInstrumentVO> result = new ArrayList<>();

        // 先查询医疗机构下检验仪器
        Map<Long, ClinicInspectInstrument> clinicInspectInstruments = clinicInspectInstrumentMapper.selectList(Wrappers.<ClinicInspectInstrument>lambdaQuery()
                .eq(ClinicInspectInstrument::getClinicId, clinicId)
                .eq(ClinicInspectInstrument::getIsDelete, 0)).
                stream().collect(Collectors.toMap(ClinicInspectInstrument::getInstrumentId, Function.identity(), (k1, k2) -> k1));

        // 每个仪器待检，待审，已审
        Map<Long, Integer> instrumentAllMap = clinicInspectBillMapper.countInspectBill(clinicId, Arrays.asList(InspectBillStatusEnum.WAIT_INSPECT.getStatus(), InspectBillStatusEnum.WAIT_AUDIT.getStatus(), InspectBillStatusEnum.AUDITED.getStatus()), inspectBillInstrumentQueryDTO.getStartDate(), inspectBillInstrumentQueryDTO.getEndDate()).
                stream().collect(Collectors.toMap(InspectBillCountDTO::getInstrumentId, InspectBillCountDTO::getNum));

        // 每个仪器待检，待审
        Map<Long, Integer> instrumentMap = clinicInspectBillMapper.countInspectBill(clinicId, Arrays.asList(InspectBillStatusEnum.WAIT_INSPECT.getStatus(), InspectBillStatusEnum.WAIT_AUDIT.getStatus()), inspectBillInstrumentQueryDTO.getStartDate(), inspectBillInstrumentQueryDTO.getEndDate()).
                stream().collect(Collectors.toMap(InspectBillCountDTO::getInstrumentId, InspectBillCountDTO::getNum));


        // 全部
        result.add(ClinicInspectBillInstrumentVO.builder()
                .instrumentId(-1L)
                .instrumentName("全部")
                .num(instrumentMap.values().stream().reduce(0, Integer::sum))
                .totalNum(instrumentAllMap.values().stream().reduce(0, Integer::sum))
                .build());

        // 计算每个仪器的数量
        clinicInspectInstruments.values().forEach(o -> {
            // The "全部" totals add up every instrument in the count results, including instruments
            // missing from this clinic's list. The per-instrument rows therefore need not add up
            // to it. Instruments without bills show 0, and the name is brand followed by model,
            // with a null part treated as empty.
            ClinicInspectBillInstrumentVO vo = ClinicInspectBillInstrumentVO.builder().instrumentId(o.getInstrumentId()).
                    instrumentName(StrUtil.concat(true, o.getBrand(), o.getModel()))
                    .num(instrumentMap.getOrDefault(o.getInstrumentId(), 0))
                    .totalNum(instrumentAllMap.getOrDefault(o.getInstrumentId(), 0))
                    .build();
            result.add(vo);
        });
        // After the leading "全部" entry, instruments come in HashMap value order, which this code
        // does not fix.
        return result;
    }
}
