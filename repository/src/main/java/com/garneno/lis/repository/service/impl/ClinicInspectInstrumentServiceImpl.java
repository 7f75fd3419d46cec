/*
 * Manages a clinic's bindings to instruments from the shared catalog and the clinic inspection
 * items that come with them. queryInspectNum checks the clinic's version quota, and bind calls it
 * before inserting a binding and copying the chosen catalog items into clinic items through
 * ClinicInspectItemService. info, the list queries and queryPlatformInspectGroupList build read
 * views by joining binding, catalog and item/relation rows in memory. removeInspect soft-deletes a
 * binding and detaches or disables its items. The class-level @Transactional wraps each public
 * method, so any exception thrown midway rolls back the writes done so far.
 */
package com.garneno.lis.repository.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.garneno.lis.repository.dao.ClinicInspectGroupRelationMapper;
import com.garneno.lis.repository.dao.ClinicInspectInstrumentMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemMapper;
import com.garneno.lis.repository.dao.ClinicMapper;
import com.garneno.lis.repository.dao.InspectInstrumentAccessoriesMapper;
import com.garneno.lis.repository.dao.InspectInstrumentMapper;
import com.garneno.lis.repository.dao.InspectInstrumentRelationMapper;
import com.garneno.lis.repository.dao.InspectSingleGroupRelationMapper;
import com.garneno.lis.repository.dao.InspectSingleItemMapper;
import com.garneno.lis.repository.dao.SaasCustomerMapper;
import com.garneno.lis.repository.dao.SaasVersionMapper;
import com.garneno.lis.repository.enums.InstrumentProtocol;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectCombineDto;
import com.garneno.lis.repository.model.dto.ClinicInspectSingleCreateDto;
import com.garneno.lis.repository.model.dto.InspectSingleGroupRelationDto;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.model.po.InspectInstrumentRelation;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.model.po.InspectSingleGroupRelation;
import com.garneno.lis.repository.model.po.SaasCustomer;
import com.garneno.lis.repository.model.po.SaasVersion;
import com.garneno.lis.repository.request.InstrumentBindRequest;
import com.garneno.lis.repository.request.InstrumentListQueryRequest;
import com.garneno.lis.repository.request.ModifyInstrumentServerRequest;
import com.garneno.lis.repository.request.PlatformInstrumentListQueryRequest;
import com.garneno.lis.repository.response.InstrumentHardwareResponse;
import com.garneno.lis.repository.response.InstrumentInfoResponse;
import com.garneno.lis.repository.response.InstrumentListQueryResponse;
import com.garneno.lis.repository.response.InstrumentNumQueryResponse;
import com.garneno.lis.repository.response.PlatformInstrumentGroupResponse;
import com.garneno.lis.repository.response.PlatformInstrumentListQueryResponse;
import com.garneno.lis.repository.service.ClinicInspectInstrumentService;
import com.garneno.lis.repository.service.ClinicInspectItemService;
import com.garneno.lis.repository.service.TDictDataService;
import com.garneno.lis.repository.utils.SaasAssert;
import com.garneno.lis.repository.utils.SpringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 诊所检验仪器表 服务实现类
 * </p>
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class ClinicInspectInstrumentServiceImpl extends ServiceImpl<ClinicInspectInstrumentMapper, ClinicInspectInstrument> implements ClinicInspectInstrumentService {

    /**
     * Written to only by removeInspect and modifyInspectServerInfo.
     */
    private static final Logger log = LoggerFactory.getLogger(ClinicInspectInstrumentServiceImpl.class);

    /**
     * The Inspect* mappers read the shared catalog that the queryPlatform* methods page through,
     * and the Clinic* mappers read the per-clinic rows. All of them are set once by the
     * constructor.
     */
    private final SaasCustomerMapper saasCustomerMapper;
    private final SaasVersionMapper saasVersionMapper;
    private final InspectInstrumentMapper inspectInstrumentMapper;
    private final InspectSingleGroupRelationMapper inspectSingleGroupRelationMapper;
    private final InspectInstrumentRelationMapper inspectInstrumentRelationMapper;
    private final InspectSingleItemMapper inspectSingleItemMapper;
    private final ClinicInspectItemMapper clinicInspectItemMapper;
    private final ClinicInspectGroupRelationMapper clinicInspectGroupRelationMapper;
    private final InspectInstrumentAccessoriesMapper inspectInstrumentAccessoriesMapper;
    private final ClinicMapper clinicMapper;
    private final TDictDataService dictDataService;

    /**
     * Follows clinic, then SaaS customer, then version, asserting at each step so a broken chain
     * fails with a message instead of a null dereference. It returns the version's instrument
     * limit next to the clinic's live binding count. Example: a version limit of 3 with two
     * non-deleted rows gives (3, 2).
     */
    @Override
    public InstrumentNumQueryResponse queryInspectNum(Long clinicId) {
        Clinic clinic = clinicMapper.selectById(clinicId);
        SaasAssert.isTrue(clinic != null, "诊所不存在");
        SaasCustomer saasCustomer = saasCustomerMapper.selectById(clinic.getSaasCustomerId());
        SaasAssert.isTrue(saasCustomer != null, "诊所版本信息不存在");
        Long versionId =  saasCustomer.getVersionId();
        SaasAssert.isTrue(versionId != null, "诊所版本信息不存在");
        SaasVersion saasVersion = saasVersionMapper.selectById(versionId);
        SaasAssert.isTrue(saasVersion != null, "诊所版本信息不存在");
        // Counts binding rows, not distinct catalog instruments, so binding the same instrument
        // twice uses two slots of the quota.
        int count = this.count(new LambdaQueryWrapper<ClinicInspectInstrument>()
                .eq(ClinicInspectInstrument::getClinicId, clinicId)
                .eq(ClinicInspectInstrument::getIsDelete, 0));
        return new InstrumentNumQueryResponse().setInspectEquipmentNum(saasVersion.getInspectEquipmentNum()).setBindInspectEquipmentNum(count);
    }

    @Override
    public IPage<InstrumentListQueryResponse> queryInspectList(PageQuery<InstrumentListQueryRequest> query, Long clinicId) {
        // PageHelper applies paging to the next query run on this thread, so no other mapper call
        // may come between this line and queryInstrumentList.
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        List<InstrumentListQueryResponse> instrumentListQueryResponses = baseMapper.queryInstrumentList(clinicId);
        // PageInfo reads the total and page count from the list PageHelper returned. That list
        // holds only the current page's records.
        PageInfo<InstrumentListQueryResponse> pageInfo = new PageInfo<>(instrumentListQueryResponses);
        // Reshapes the PageHelper result into a MyBatis-Plus IPage so callers get the same page
        // type as queryPlatformInspectList. The current page number is taken from the request.
        IPage<InstrumentListQueryResponse> res = new Page<>();
        res.setSize(pageInfo.getPageSize())
                .setTotal(pageInfo.getTotal())
                .setCurrent(query.getPageIndex().intValue())
                .setPages(pageInfo.getPages())
                .setRecords(instrumentListQueryResponses);
        return res;
    }

    /**
     * Pages the enabled, non-deleted catalog instruments, oldest first. The type filter applies
     * only when the type is non-blank, and the name text matches brand, name or model as a
     * substring.
     */
    @Override
    public IPage<PlatformInstrumentListQueryResponse> queryPlatformInspectList(PageQuery<PlatformInstrumentListQueryRequest> query) {
        IPage<InspectInstrument> pages = new Page<>();
        pages.setCurrent(query.getPageIndex().intValue());
        pages.setSize(query.getPageSize().intValue());
        // Each condition flag means a blank type or name drops that filter entirely instead of
        // matching empty values.
        IPage<InspectInstrument> instrumentIPage = inspectInstrumentMapper.selectPage(pages, new LambdaQueryWrapper<InspectInstrument>()
                .eq(StringUtils.isNotBlank(query.getData().getType()), InspectInstrument::getType, query.getData().getType())
                .and(StringUtils.isNotBlank(query.getData().getName()), c -> c.like(InspectInstrument::getBrand, query.getData().getName()).or()
                        .like(InspectInstrument::getName, query.getData().getName()).or()
                        .like(InspectInstrument::getModel, query.getData().getName()))
                .eq(InspectInstrument::getEnable, 1)
                .eq(InspectInstrument::getIsDelete, 0)
                .orderByAsc(InspectInstrument::getCreateAt));
        Page<PlatformInstrumentListQueryResponse> res = new Page<>();
        res.setSize(instrumentIPage.getSize())
                .setTotal(instrumentIPage.getTotal())
                .setCurrent(query.getPageIndex().intValue())
                .setPages(instrumentIPage.getPages())
                .setRecords(instrumentIPage.getRecords().stream().map(item -> {
                    PlatformInstrumentListQueryResponse response = new PlatformInstrumentListQueryResponse();
                    BeanUtils.copyProperties(item, response);
                    // Builds the unique code by plain concatenation, e.g. brand "AB" with model
                    // "100" gives "AB100". This is the same formula bind uses when it creates a
                    // binding.
                    response.setUniqueCode(item.getBrand() + item.getModel());
                    return response;
                }).collect(Collectors.toList()));
        return res;
    }

    /**
     * Lists the inspection items a catalog instrument supports, all shaped as groups. Single
     * items, with itemType 0, come first as groups with an empty member list. Combined items, with
     * itemType 1, follow with their members in sort order. Disabled items are left out. Within
     * each part, the order is whatever the queries return.
     */
    @Override
    public List<PlatformInstrumentGroupResponse> queryPlatformInspectGroupList(Long platformInspectId) {
        List<InspectInstrumentRelation>  relationList = inspectInstrumentRelationMapper.selectList(new LambdaQueryWrapper<InspectInstrumentRelation>()
                .eq(InspectInstrumentRelation::getInstrumentId, platformInspectId)
                .eq(InspectInstrumentRelation::getIsDelete, 0));
        // Relations whose itemType is neither 0 nor 1 fall into neither list and are ignored.
        List<Long> singleItemList = relationList.stream().filter(item -> Objects.equals(item.getItemType(), 0)).map(InspectInstrumentRelation::getItemId).collect(Collectors.toList());
        List<Long> groupItemList = relationList.stream().filter(item -> Objects.equals(item.getItemType(), 1)).map(InspectInstrumentRelation::getItemId).collect(Collectors.toList());
        // 仪器特殊处理，如果是单例，则转为组合项目
        List<PlatformInstrumentGroupResponse> res = new ArrayList<>();
        // Skips the lookup when there are no ids, so no query runs with an empty IN list.
        if (CollectionUtil.isNotEmpty(singleItemList)) {
            List<InspectItem> inspectItems = inspectSingleItemMapper.selectList(new LambdaQueryWrapper<InspectItem>()
                    .in(InspectItem::getId, singleItemList)
                    .eq(InspectItem::getIsDelete, 0));
            for (InspectItem inspectItem : inspectItems) {
                if (Objects.equals(inspectItem.getEnable(), 1)) {
                    PlatformInstrumentGroupResponse response = new PlatformInstrumentGroupResponse();
                    response.setGroupId(inspectItem.getId());
                    response.setGroupName(inspectItem.getName());
                    response.setGroupCode(inspectItem.getItemCode());
                    response.setGroupItemList(new ArrayList<>());
                    res.add(response);
                }
            }
        }
        if (CollectionUtil.isNotEmpty(groupItemList)) {
            // 组合项目设置关联项目
            List<InspectSingleGroupRelation> groupRelations = inspectSingleGroupRelationMapper.selectList(new LambdaQueryWrapper<InspectSingleGroupRelation>()
                    .in(InspectSingleGroupRelation::getGroupId, groupItemList)
                    .eq(InspectSingleGroupRelation::getIsDelete, 0));
            // groupItemList holds ids of combined items, which live in the same item table as
            // single items.
            List<InspectItem> inspectItems = inspectSingleItemMapper.selectList(new LambdaQueryWrapper<InspectItem>()
                    .in(InspectItem::getId, groupItemList)
                    .eq(InspectItem::getIsDelete, 0));
            // 拿到所有的项目id
            List<Long> groupSingleIdList = groupRelations.stream().map(InspectSingleGroupRelation::getItemId).collect(Collectors.toList());
            // The member lookup is skipped when no relations exist, for the same empty-IN reason.
            List<InspectItem> groupSingleItemList = groupSingleIdList.isEmpty() ? new ArrayList<>() : inspectSingleItemMapper.selectList(new LambdaQueryWrapper<InspectItem>()
                    .in(InspectItem::getId, groupSingleIdList)
                    .eq(InspectItem::getIsDelete, 0));
            // The merge function keeps the first item for a repeated id. Without it
            // Collectors.toMap would throw IllegalStateException on duplicate keys.
            Map<Long, InspectItem> inspectItemMap = groupSingleItemList.stream().collect(Collectors.toMap(InspectItem::getId, Function.identity(), (first, second) -> first));
            // Indexes the relations by group id so each group below picks up its own members
            // without another query.
            Map<Long, List<InspectSingleGroupRelation>> map = groupRelations.stream().collect(Collectors.groupingBy(InspectSingleGroupRelation::getGroupId));
            for (InspectItem inspectItem : inspectItems) {
                // Only the group's own enable flag is checked. Members are filtered only by
                // isDelete, in the query above.
                if (Objects.equals(inspectItem.getEnable(), 1)) {
                    PlatformInstrumentGroupResponse response = new PlatformInstrumentGroupResponse();
                    response.setGroupId(inspectItem.getId());
                    response.setGroupName(inspectItem.getName());
                    response.setGroupCode(inspectItem.getItemCode());
                    List<PlatformInstrumentGroupResponse.GroupItem> groupItems = new ArrayList<>();
                    List<InspectSingleGroupRelation> relations = map.getOrDefault(inspectItem.getId(), new ArrayList<>());
                    // Sorts members by their sort value, ascending. Comparator.comparing needs
                    // every relation here to have a non-null sort.
                    relations = relations.stream().sorted(Comparator.comparing(InspectSingleGroupRelation::getSort)).collect(Collectors.toList());
                    for (InspectSingleGroupRelation relation : relations) {
                        // A relation whose member item is deleted or missing is skipped, so a
                        // group can come back with fewer members than it has relations, or none.
                        if (inspectItemMap.containsKey(relation.getItemId())) {
                            InspectItem singleInspectItem = inspectItemMap.get(relation.getItemId());
                            PlatformInstrumentGroupResponse.GroupItem groupItem = new PlatformInstrumentGroupResponse.GroupItem();
                            groupItem.setItemId(singleInspectItem.getId());
                            groupItem.setItemCode(singleInspectItem.getItemCode());
                            groupItem.setName(singleInspectItem.getName());
                            groupItems.add(groupItem);
                        }
                    }
                    response.setGroupItemList(groupItems);
                    res.add(response);
                }
            }
        }
        return res;
    }

    /**
     * Builds the detail view of one binding. Connection settings come from the clinic row and
     * descriptive fields from the catalog instrument. Items are looked up by catalog instrument
     * id, not binding id, so two bindings of the same instrument show the same items.
     */
    @Override
    public InstrumentInfoResponse info(String id, Long clinicId) {
        InstrumentInfoResponse response = new InstrumentInfoResponse();
        // Scoping by clinicId and isDelete makes another clinic's binding or a removed one fail
        // the assert below.
        ClinicInspectInstrument instrument = getOne(new LambdaQueryWrapper<ClinicInspectInstrument>()
                .eq(ClinicInspectInstrument::getId, id)
                .eq(ClinicInspectInstrument::getIsDelete, 0)
                .eq(ClinicInspectInstrument::getClinicId, clinicId));
        SaasAssert.isTrue(instrument != null, "仪器不存在");
        InspectInstrument inspectInstrument = inspectInstrumentMapper.selectById(instrument.getInstrumentId());
        List<ClinicInspectItem> clinicInspectItems = clinicInspectItemMapper.selectList(new LambdaQueryWrapper<ClinicInspectItem>()
                .eq(ClinicInspectItem::getClinicId, clinicId)
                .eq(ClinicInspectItem::getInstrumentId, instrument.getInstrumentId())
                .eq(ClinicInspectItem::getIsDelete, 0)
                .orderByAsc(ClinicInspectItem::getCreateAt));
        // Group ids are clinic item ids of type 1. Their members are found through the clinic
        // group relation table.
        List<Long> groupIds = clinicInspectItems.stream()
                .filter(clinicItem -> Objects.equals(clinicItem.getType(), 1))
                .map(ClinicInspectItem::getId)
                .collect(Collectors.toList());
        // 组合项目处理
        Map<Long, List<ClinicInspectGroupRelation>> groupMap = new HashMap<>();
        Map<Long, ClinicInspectItem> inspectItemMap = new HashMap<>();
        // Both maps stay empty when there are no groups, so the loop below finds no members for
        // any item.
        if (CollectionUtil.isNotEmpty(groupIds)) {
            List<ClinicInspectGroupRelation> clinicInspectGroupRelations = clinicInspectGroupRelationMapper.selectList(new LambdaQueryWrapper<ClinicInspectGroupRelation>()
                    .eq(ClinicInspectGroupRelation::getClinicId, clinicId)
                    .in(ClinicInspectGroupRelation::getGroupId, groupIds)
                    .eq(ClinicInspectGroupRelation::getIsDelete, 0));
            groupMap = clinicInspectGroupRelations.stream().collect(Collectors.groupingBy(ClinicInspectGroupRelation::getGroupId));
            // 关联单例Id
            List<Long> singleItemIds = clinicInspectGroupRelations.stream().map(ClinicInspectGroupRelation::getItemId).collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(singleItemIds)) {
                List<ClinicInspectItem> singleItemList = clinicInspectItemMapper.selectList(new LambdaQueryWrapper<ClinicInspectItem>()
                        .eq(ClinicInspectItem::getClinicId, clinicId)
                        .in(ClinicInspectItem::getId, singleItemIds)
                        .eq(ClinicInspectItem::getIsDelete, 0));
                // Keeps the first row for a repeated id, so a duplicate does not make toMap throw.
                inspectItemMap = singleItemList.stream().collect(Collectors.toMap(ClinicInspectItem::getId, Function.identity(), (first, second) -> first));
            }
        }
        List<PlatformInstrumentGroupResponse> groupResponseList = new ArrayList<>();
        List<PlatformInstrumentGroupResponse.GroupItem> singleResponseList = new ArrayList<>();
        for (ClinicInspectItem item : clinicInspectItems) {
            // Type 1 becomes a group entry. Every other type value, including null, goes into the
            // single list.
            if (Objects.equals(item.getType(), 1)) {
                List<PlatformInstrumentGroupResponse.GroupItem> groupItemList = new ArrayList<>();
                List<ClinicInspectGroupRelation> relations = groupMap.getOrDefault(item.getId(), new ArrayList<>());
                // Orders members by ascending sort, as the catalog view does. A member missing
                // from inspectItemMap, because it is deleted or belongs to another clinic, is
                // dropped.
                relations = relations.stream().sorted(Comparator.comparing(ClinicInspectGroupRelation::getSort)).collect(Collectors.toList());
                for (ClinicInspectGroupRelation relation : relations) {
                    if (inspectItemMap.containsKey(relation.getItemId())) {
                        ClinicInspectItem clinicInspectItem = inspectItemMap.get(relation.getItemId());
                        PlatformInstrumentGroupResponse.GroupItem groupItem = new PlatformInstrumentGroupResponse.GroupItem();
                        groupItem.setItemId(clinicInspectItem.getId());
                        groupItem.setItemCode(clinicInspectItem.getItemCode());
                        groupItem.setName(clinicInspectItem.getName());
                        groupItemList.add(groupItem);
                    }
                }
                PlatformInstrumentGroupResponse groupResponse = new PlatformInstrumentGroupResponse();
                groupResponse.setGroupId(item.getId());
                groupResponse.setGroupCode(item.getItemCode());
                groupResponse.setGroupName(item.getName());
                groupResponse.setGroupItemList(groupItemList);
                groupResponseList.add(groupResponse);
            } else {
                PlatformInstrumentGroupResponse.GroupItem groupItem = new PlatformInstrumentGroupResponse.GroupItem();
                groupItem.setItemId(item.getId());
                groupItem.setItemCode(item.getItemCode());
                groupItem.setName(item.getName());
                singleResponseList.add(groupItem);
            }
        }
        // Translates the catalog type code to its display text using the inspectInstrumentCategory
        // dictionary. A code missing from the returned map sets the type to null.
        Map<String, String> inspectCategoryMap = dictDataService.getDictValueMap("inspectInstrumentCategory", Collections.singletonList(inspectInstrument.getType()));
        // checkConnect becomes true only when the stored value is 1. Null or any other value gives
        // false.
        response.setId(id)
                .setName(inspectInstrument.getName())
                .setInstrumentWorkModel(instrument.getInstrumentWorkModel())
                .setIsLocalComputer(instrument.getIsLocalComputer())
                .setClientServerAddress(instrument.getClientServerAddress())
                .setClientServerPort(instrument.getClientServerPort())
                .setServerAddress(instrument.getServerAddress())
                .setServerPort(instrument.getServerPort())
                .setServerMask(instrument.getServerMask())
                .setServerClientAddress(instrument.getServerClientAddress())
                .setSerialBaud(instrument.getSerialBaud())
                .setSerialPort(instrument.getSerialPort())
                .setSerialStopBit(instrument.getSerialStopBit())
                .setSerialDataBit(instrument.getSerialDataBit())
                .setSerialCacheSize(instrument.getSerialCacheSize())
                .setFileDataFolder(instrument.getFileDataFolder())
                .setFileExtensionSuffix(instrument.getFileExtensionSuffix())
                .setBrand(inspectInstrument.getBrand())
                .setTestItems(inspectInstrument.getTestItems())
                .setGoodness(inspectInstrument.getGoodness())
                .setMeaning(inspectInstrument.getMeaning())
                .setModel(inspectInstrument.getModel())
                .setReagent(inspectInstrument.getReagent())
                .setCheckConnect(Objects.equals(instrument.getCheckConnect(), 1))
                .setGroupInspectList(groupResponseList)
                .setSigleInspectList(singleResponseList)
                .setManufacturers(inspectInstrument.getManufacturers())
                .setPicUrl(inspectInstrument.getPicUrl())
                .setSerialNo(instrument.getSerialNo())
                .setTestSpeed(inspectInstrument.getTestSpeed())
                .setType(inspectCategoryMap.get(inspectInstrument.getType()))
                .setUniqueCode(instrument.getUniqueCode())
                .setUseSpecimen(inspectInstrument.getUseSpecimens())
                .setWorkPrinciple(inspectInstrument.getWorkPrinciple())
                .setProtocol(instrument.getProtocol())
                .setImageSource(instrument.getImageSource())
                .setImagePath(instrument.getImagePath());
        return response;
    }

    /**
     * Adds one binding of a catalog instrument to the clinic and copies the selected catalog items
     * into clinic items. Everything runs in one transaction, so a failure while copying items also
     * undoes the inserted binding.
     */
    @Override
    public Boolean bind(Long clinicId, InstrumentBindRequest request) {
        InstrumentNumQueryResponse num = this.queryInspectNum(clinicId);
        // A null version limit falls back to 99999. The comparison is strict: with a limit of 3
        // and 3 live bindings, 3 < 3 fails and the bind is refused.
        SaasAssert.isTrue(num.getBindInspectEquipmentNum() < ObjectUtil.defaultIfNull(num.getInspectEquipmentNum(), 99999), "绑定台数已超过版本上限，如需绑定更多仪器，请联系您的客户经理，进行服务升级");
        // The raw SQL aggregate is aliased as serial_no so it maps back into the entity's serialNo
        // property. Deleted rows are not filtered out, so the maximum includes serials of removed
        // bindings.
        ClinicInspectInstrument currentMax = getOne(new QueryWrapper<ClinicInspectInstrument>()
                .select("max(serial_no) as serial_no")
                .eq("clinic_id", clinicId));
        // The serial starts at 1 when the query returns no entity. Otherwise it is one more than
        // the current maximum, e.g. "07" gives 8.
        Integer serialNo = 1;
        if (currentMax != null) {
            serialNo = Integer.parseInt(currentMax.getSerialNo());
            serialNo ++;
        }
        InspectInstrument inspectInstrument = inspectInstrumentMapper.selectById(request.getPlatformInspectId());
        SaasAssert.isTrue(inspectInstrument != null, "仪器不存在");
        ClinicInspectInstrument clinicInspectInstrument = new ClinicInspectInstrument();
        // Copies the catalog fields with matching names. The id is then cleared so save inserts a
        // new row with a fresh id instead of reusing the catalog id.
        BeanUtils.copyProperties(inspectInstrument, clinicInspectInstrument);
        clinicInspectInstrument.setId(null);
        clinicInspectInstrument.setClinicId(clinicId);
        // 默认本机
        clinicInspectInstrument.setIsLocalComputer(1);
        clinicInspectInstrument.setUniqueCode(clinicInspectInstrument.getBrand() + clinicInspectInstrument.getModel());
        // Pads to at least two digits: 8 becomes "08", while 123 stays "123".
        clinicInspectInstrument.setSerialNo(String.format("%02d", serialNo));
        clinicInspectInstrument.setInstrumentId(inspectInstrument.getId());
        this.save(clinicInspectInstrument);
        // Items are optional: with no selected ids, only the binding row is created.
        if (CollectionUtil.isNotEmpty(request.getItemIdList())) {
            List<InspectItem> inspectItems = inspectSingleItemMapper.selectList(new LambdaQueryWrapper<InspectItem>()
                    .in(InspectItem::getId, request.getItemIdList())
                    .eq(InspectItem::getIsDelete, 0));
            // These ids cover every selected item, single ones included. Relations are fetched for
            // all of them, but only the type-1 entries use them below.
            List<Long> groupIds = inspectItems.stream().map(InspectItem::getId).collect(Collectors.toList());
            List<InspectSingleGroupRelation> inspectSingleGroupRelations = inspectSingleGroupRelationMapper.selectList(new LambdaQueryWrapper<InspectSingleGroupRelation>()
                    .in(InspectSingleGroupRelation::getGroupId, groupIds)
                    .eq(InspectSingleGroupRelation::getIsDelete, 0));
            Map<Long, List<InspectSingleGroupRelation>> relationMap = inspectSingleGroupRelations.stream().collect(Collectors.groupingBy(InspectSingleGroupRelation::getGroupId));
            // 单例直接复制到诊所单例项目
            Map<Integer, List<InspectItem>> map = inspectItems.stream().collect(Collectors.groupingBy(InspectItem::getItemType));
            List<InspectItem> groupItemList = map.getOrDefault(1, new ArrayList<>());
            // 从 Spring 容器中获取该 Bean，而不是直接注入
            ClinicInspectItemService clinicInspectItemService = SpringUtils.getBean(ClinicInspectItemService.class);
            // Each combined item is saved separately through saveCombine, with its members given
            // as catalog item ids.
            for (InspectItem item : groupItemList) {
                // 获取组合项目的关联单例，需要将id转换一下
                List<InspectSingleGroupRelationDto> inspectSingleGroupRelationDtoList = new ArrayList<>();
                List<InspectSingleGroupRelation> singleGroupRelations = relationMap.getOrDefault(item.getId(), new ArrayList<>());
                for (InspectSingleGroupRelation relation : singleGroupRelations) {
                    InspectSingleGroupRelationDto req = new InspectSingleGroupRelationDto();
                    req.setPlatformItemId(relation.getItemId());
                    // The sort is the relation's position in the list as the query returned it,
                    // e.g. the third relation gets 2. The catalog relation's own sort value is not
                    // carried over.
                    req.setSort(singleGroupRelations.indexOf(relation));
                    inspectSingleGroupRelationDtoList.add(req);
                }
                ClinicInspectCombineDto clinicInspectCombineDto = new ClinicInspectCombineDto();
                clinicInspectCombineDto.setInstrumentId(inspectInstrument.getId());
                clinicInspectCombineDto.setEnable(1);
                clinicInspectCombineDto.setType(1);
                clinicInspectCombineDto.setName(item.getName());
                clinicInspectCombineDto.setUnitSpecifications(item.getUnitSpecifications());
                clinicInspectCombineDto.setSampleType(item.getSampleType());
                clinicInspectCombineDto.setExamineRequirements(item.getExamineRequirements());
                clinicInspectCombineDto.setProjectClassification(item.getProjectClassification());
                clinicInspectCombineDto.setGenderRestrictions(item.getGenderRestrictions());
                clinicInspectCombineDto.setSource(1);
                // Tags the new group with the binding's brand-plus-model code, the same value
                // stored on the binding.
                clinicInspectCombineDto.setUniqueCode(clinicInspectInstrument.getUniqueCode());
                clinicInspectCombineDto.setInspectSingleGroupRelationDtoList(inspectSingleGroupRelationDtoList);
                clinicInspectCombineDto.setReminderRepeatException(Boolean.FALSE);
                // 保存诊所组合项目
                clinicInspectItemService.saveCombine(clinicInspectCombineDto);
            }
            // 单例项目
            List<InspectItem> singleItemList = map.getOrDefault(0, new ArrayList<>());
            // Types other than 0 and 1 are neither saved as groups nor created as singles.
            List<ClinicInspectSingleCreateDto> dtoList = new ArrayList<>();
            for (InspectItem item : singleItemList) {
                ClinicInspectSingleCreateDto dto = new ClinicInspectSingleCreateDto();
                dto.setClinicId(clinicId);
                dto.setPlatformItemId(item.getId());
                dtoList.add(dto);
            }
            // Runs whenever any item ids were sent, even if none of them is a single and dtoList
            // is empty.
            clinicInspectItemService.batchCreateSingleItem(clinicInspectInstrument.getInstrumentId(), clinicInspectInstrument.getUniqueCode(), dtoList);
        }
        return Boolean.TRUE;
    }

    /**
     * 仪器更新，自动判断是否有其他重复的项目在系统中
     * @param clinicId 诊所id
     * @param id 仪器id
     * @return Boolean
     */
    @Override
    public Boolean removeInspect(Long clinicId, Long id, Boolean removeFlag) {
        // The lookup is by id alone, and the assert covers only existence and the isDelete flag.
        ClinicInspectInstrument instrument = this.getById(id);
        SaasAssert.isTrue(instrument != null && instrument.getIsDelete() == 0, "仪器不存在");
        // The count is taken before this binding is marked deleted, so it includes the binding
        // itself. A size greater than 1 means another live binding of the same catalog instrument
        // remains.
        int size = this.count(new LambdaQueryWrapper<ClinicInspectInstrument>()
                .eq(ClinicInspectInstrument::getClinicId, clinicId)
                .eq(ClinicInspectInstrument::getInstrumentId, instrument.getInstrumentId())
                .eq(ClinicInspectInstrument::getIsDelete, 0));
        // 更新仪器表
        this.update(new LambdaUpdateWrapper<ClinicInspectInstrument>()
                .eq(ClinicInspectInstrument::getClinicId, clinicId)
                .eq(ClinicInspectInstrument::getId, id)
                .set(ClinicInspectInstrument::getIsDelete, 1));
        // Fetches the items tied to the catalog instrument. Other live bindings of that instrument
        // share these same rows.
        List<ClinicInspectItem> clinicInspectItems = clinicInspectItemMapper.selectList(new LambdaQueryWrapper<ClinicInspectItem>()
                .eq(ClinicInspectItem::getClinicId, clinicId)
                .eq(ClinicInspectItem::getInstrumentId, instrument.getInstrumentId())
                .eq(ClinicInspectItem::getIsDelete, 0));
        // Fetches the clinic's items that are tied to no instrument. Detached items are checked
        // against these for clashes.
        List<ClinicInspectItem> clinicInspectItemCheckList = clinicInspectItemMapper.selectList(new LambdaQueryWrapper<ClinicInspectItem>()
                .eq(ClinicInspectItem::getClinicId, clinicId)
                .isNull(ClinicInspectItem::getInstrumentId)
                .eq(ClinicInspectItem::getIsDelete, 0));
        List<Long> delIds = new ArrayList<>();
        List<Long> updateIds = new ArrayList<>();
        // Every tied item is collected for the update. One that clashes with a detached item is
        // also collected for soft deletion. Groups clash on the same name. Singles clash on the
        // same name or on a code that matches ignoring case, e.g. "GLU" and "glu". The code
        // comparison needs non-null item codes on both sides.
        for (ClinicInspectItem item : clinicInspectItems) {
            updateIds.add(item.getId());
            // 仪器中的项目判断是否重复
            if (Objects.equals(item.getType(), 1)) {
                // 组合项目名称不能重复
                long count = clinicInspectItemCheckList.stream()
                        .filter(i -> Objects.equals(i.getType(), 1))
                        .filter(it -> Objects.equals(item.getName(), it.getName())).count();
                if (count > 0) {
                    delIds.add(item.getId());
                }
            } else {
                // 单例主编码和名称不能重复
                long count = clinicInspectItemCheckList.stream()
                        .filter(i -> Objects.equals(i.getType(), 0))
                        .filter(it -> Objects.equals(item.getName(), it.getName())
                                || Objects.equals(item.getItemCode().toLowerCase(), it.getItemCode().toLowerCase())).count();
                if (count > 0) {
                    delIds.add(item.getId());
                }
            }
        }
        // While another binding remains, the items stay attached and only their enable flag
        // changes. removeFlag true writes 1 and false writes 0. delIds is not used in this branch.
        if (size > 1) {
            // 诊所同一个仪器绑定了多次
            // 不需要删除，更新项目启停用字段即可
            if (CollectionUtil.isNotEmpty(updateIds)) {
                // Passing a null entity means only the columns named in set() are written.
                clinicInspectItemMapper.update(null, new LambdaUpdateWrapper<ClinicInspectItem>()
                        .eq(ClinicInspectItem::getClinicId, clinicId)
                        .eq(ClinicInspectItem::getInstrumentId, instrument.getInstrumentId())
                        .eq(ClinicInspectItem::getIsDelete, 0)
                        .in(ClinicInspectItem::getId, updateIds)
                        .set(ClinicInspectItem::getEnable, removeFlag ? 1 : 0));
            }
        } else {
            // 仪器只绑定了一次，解除项目与仪器的关联，重复项目删除
            log.info("需要更新的项目 {}", JSONObject.toJSONString(updateIds));
            if (CollectionUtil.isNotEmpty(updateIds)) {
                clinicInspectItemMapper.update(null, new LambdaUpdateWrapper<ClinicInspectItem>()
                        .eq(ClinicInspectItem::getClinicId, clinicId)
                        .eq(ClinicInspectItem::getInstrumentId, instrument.getInstrumentId())
                        .eq(ClinicInspectItem::getIsDelete, 0)
                        .in(ClinicInspectItem::getId, updateIds)
                        .set(ClinicInspectItem::getEnable, removeFlag ? 1 : 0)
                        .set(ClinicInspectItem::getInstrumentId, null));
            }
            log.info("需要删除的项目 {}", JSONObject.toJSONString(delIds));
            if (CollectionUtil.isNotEmpty(delIds)) {
                // Soft-deletes only the items that clashed. The ids came from the clinic-scoped
                // query, so this update needs no clinic condition.
                clinicInspectItemMapper.update(null, new LambdaUpdateWrapper<ClinicInspectItem>()
                        .in(ClinicInspectItem::getId, delIds)
                        .set(ClinicInspectItem::getIsDelete, 1));
            }
        }
        return Boolean.TRUE;
    }

    /**
     * The same mapper query as queryInspectList, returned whole without PageHelper paging.
     */
    @Override
    public List<InstrumentListQueryResponse> listInspect(Long clinicId) {
        return baseMapper.queryInstrumentList(clinicId);
    }

    /**
     * 硬件信息查询
     */
    @Override
    public List<InstrumentHardwareResponse> listInspectHardware(List<Long> platformInspectIds) {
        // Merges the accessories of several catalog instruments by accessory id and adds up their
        // quantities. Example: instrument A needs 2 of accessory 5 and B needs 1, so the result
        // has one entry for 5 with num 3. Name and picture come from the last row seen. The output
        // order follows the HashMap, not the input.
        Map<Long, InstrumentHardwareResponse> maps = new HashMap<>();
        for (Long platformInspectId : platformInspectIds) {
            List<InstrumentHardwareResponse> instrumentHardwareResponses = inspectInstrumentAccessoriesMapper.listInspectHardware(platformInspectId);
            for (InstrumentHardwareResponse response : instrumentHardwareResponses) {
                InstrumentHardwareResponse item = maps.getOrDefault(response.getId(), new InstrumentHardwareResponse());
                item.setId(response.getId());
                item.setName(response.getName());
                item.setPicUrl(response.getPicUrl());
                // The first time an id appears, its total starts at 0. Each row's num must be
                // non-null to unbox in the addition.
                item.setNum(ObjectUtil.defaultIfNull(item.getNum(), 0) + response.getNum());
                maps.put(item.getId(), item);
            }
        }
        return new ArrayList<>(maps.values());
    }

    @Override
    public void modifyInspectServerInfo(ModifyInstrumentServerRequest request, Long clinicId) {
        // Loads the binding within the clinic. Unlike info, it does not filter out deleted rows.
        ClinicInspectInstrument instrument = getOne(new LambdaQueryWrapper<ClinicInspectInstrument>()
                .eq(ClinicInspectInstrument::getId, request.getId())
                .eq(ClinicInspectInstrument::getClinicId, clinicId));
        SaasAssert.isTrue(instrument != null, "仪器不存在");
        // The work model picks which group of settings the request may change: 1 client, 2 server,
        // 3 serial, 4 file. Fields for the other modes keep their stored values.
        instrument.setInstrumentWorkModel(request.getInstrumentWorkModel())
                .setIsLocalComputer(request.getIsLocalComputer());
        if (Objects.equals(request.getInstrumentWorkModel(), 1)) {
            instrument.setClientServerAddress(request.getClientServerAddress());
            // Ports arrive as strings. A blank port sets the field to null, and a non-numeric one
            // throws NumberFormatException, which rolls the transaction back.
            if (StringUtils.isNotBlank(request.getClientServerPort())) {
                instrument.setClientServerPort(Integer.parseInt(request.getClientServerPort()));
            } else {
                instrument.setClientServerPort(null);
            }
        }
        if (Objects.equals(request.getInstrumentWorkModel(), 2)) {
            instrument.setServerAddress(request.getServerAddress())
                    .setServerMask(request.getServerMask())
                    .setServerClientAddress(request.getServerClientAddress());
            if (StringUtils.isNotBlank(request.getServerPort())) {
                instrument.setServerPort(Integer.parseInt(request.getServerPort()));
            } else {
                instrument.setServerPort(null);
            }
        }
        if (Objects.equals(request.getInstrumentWorkModel(), 3)) {
            instrument.setSerialBaud(request.getSerialBaud())
                    .setSerialCacheSize(request.getSerialCacheSize())
                    .setSerialStopBit(request.getSerialStopBit())
                    .setSerialPort(request.getSerialPort())
                    .setSerialDataBit(request.getSerialDataBit());
        }
        if (Objects.equals(request.getInstrumentWorkModel(), 4)) {
            instrument.setFileDataFolder(request.getFileDataFolder())
                    .setFileExtensionSuffix(request.getFileExtensionSuffix());
        }
        // A blank protocol leaves the stored one unchanged. A code that getByCode does not resolve
        // is logged as an error.
        if (StringUtils.isNotBlank(request.getProtocol())) {
            InstrumentProtocol instrumentProtocol = InstrumentProtocol.getByCode(request.getProtocol());
            if (instrumentProtocol == null) {
                log.error("修改仪器通信配置-不支持的通信协议: clinicId= {}, req= {}", clinicId, JSON.toJSONString(request));
            }
            instrument.setProtocol(request.getProtocol());
        }
        // The image source and path are always copied from the request, so null values in the
        // request replace the entity's values.
        instrument.setImageSource(request.getImageSource());
        instrument.setImagePath(request.getImagePath());
        this.updateById(instrument);
    }

    /**
     * The only constructor, so Spring injects all eleven dependencies through it.
     */
    public ClinicInspectInstrumentServiceImpl(SaasCustomerMapper saasCustomerMapper, SaasVersionMapper saasVersionMapper, InspectInstrumentMapper inspectInstrumentMapper, InspectSingleGroupRelationMapper inspectSingleGroupRelationMapper, InspectInstrumentRelationMapper inspectInstrumentRelationMapper, InspectSingleItemMapper inspectSingleItemMapper, ClinicInspectItemMapper clinicInspectItemMapper, ClinicInspectGroupRelationMapper clinicInspectGroupRelationMapper, InspectInstrumentAccessoriesMapper inspectInstrumentAccessoriesMapper, ClinicMapper clinicMapper, TDictDataService dictDataService) {
        this.saasCustomerMapper = saasCustomerMapper;
        this.saasVersionMapper = saasVersionMapper;
        this.inspectInstrumentMapper = inspectInstrumentMapper;
        this.inspectSingleGroupRelationMapper = inspectSingleGroupRelationMapper;
        this.inspectInstrumentRelationMapper = inspectInstrumentRelationMapper;
        this.inspectSingleItemMapper = inspectSingleItemMapper;
        this.clinicInspectItemMapper = clinicInspectItemMapper;
        this.clinicInspectGroupRelationMapper = clinicInspectGroupRelationMapper;
        this.inspectInstrumentAccessoriesMapper = inspectInstrumentAccessoriesMapper;
        this.clinicMapper = clinicMapper;
        this.dictDataService = dictDataService;
    }
}
