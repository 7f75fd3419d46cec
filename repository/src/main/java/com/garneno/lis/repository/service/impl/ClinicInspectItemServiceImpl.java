/*
 * Manages a clinic's laboratory inspection items through MyBatis-Plus: single items (type 0) and
 * combined groups (type 1), each with reference tubes, dictionary labels and medical-insurance
 * code relations. Reads either add dictionary names to mapper results or merge clinic rows with
 * platform template rows. Writes validate uniqueness, assign a generated id and an itemKey built
 * from it, insert the item and its refs, then push the insurance relation to an external client.
 * Combined saves run in a fixed order: preCheck, saveSingleInspectItem (which calls
 * batchCreateSingleItem and writes clinic item ids back into the DTO), saveClinicInspectItem,
 * saveClinicInspectGroupRelations, then saveChsInfo, all guarded by a Redis key. Clinic and user
 * identity come from ContextHolder throughout, and autoMatchCode pages through unmatched items
 * asynchronously under a per-clinic Redisson lock.
 */
package com.garneno.lis.repository.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.garneno.jk.center.common.redis.util.RedisUtils;
import com.garneno.jk.zs.medical.insurance.api.item.ClinicItemRelationApi;
import com.garneno.jk.zs.medical.insurance.api.item.PlatformItemRelationApi;
import com.garneno.jk.zs.medical.insurance.api.model.ApiBasicResult;
import com.garneno.jk.zs.medical.insurance.api.model.catalog.dto.ChsServItemListDTO;
import com.garneno.jk.zs.medical.insurance.api.model.enums.MedListMatchStatusEnum;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationQueryRequest;
import com.garneno.jk.zs.medical.insurance.api.model.item.PlatformItemRelationResponse;
import com.garneno.lis.repository.dao.ClinicInspectGroupRelationMapper;
import com.garneno.lis.repository.dao.ClinicInspectInstrumentMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemRefMapper;
import com.garneno.lis.repository.dao.InspectSingleItemMapper;
import com.garneno.lis.repository.dao.InspectSingleRefMapper;
import com.garneno.lis.repository.dao.TClinicItemMapper;
import com.garneno.lis.repository.enums.InspectExceptionEnum;
import com.garneno.lis.repository.enums.InspectItemKeyEnum;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.BaseModel;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectCombineDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemPageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemTemplateDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemUpdateDto;
import com.garneno.lis.repository.model.dto.ClinicInspectSingleCreateDto;
import com.garneno.lis.repository.model.dto.ClinicItemRelationDetailDTO;
import com.garneno.lis.repository.model.dto.InspectSingleGroupRelationDto;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.model.vo.ClinicInspectItemDetailVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateDetailVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemVo;
import com.garneno.lis.repository.model.vo.ClinicInspectSingleItemVo;
import com.garneno.lis.repository.model.vo.InspectItemRefVo;
import com.garneno.lis.repository.model.vo.MedicalInsuranceCodeStatisticsVo;
import com.garneno.lis.repository.outService.chs.item.ClinicItemRelationServiceClient;
import com.garneno.lis.repository.request.ClinicItemRelationDetailSaveReq;
import com.garneno.lis.repository.request.ClinicItemRelationSaveReq;
import com.garneno.lis.repository.response.InspectSingleGroupRelResp;
import com.garneno.lis.repository.service.ClinicInspectItemService;
import com.garneno.lis.repository.service.TDictDataService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.repository.utils.PinyinUtils;
import com.garneno.lis.repository.utils.StrUtils;
import com.torrorex.Conv;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Extending ServiceImpl makes baseMapper the ClinicInspectItemMapper, so inherited helpers such as
 * getById, listByIds, list, save and updateById all act on clinic inspect items. The injected
 * mappers cover clinic refs, platform template items and their refs, instruments and group
 * relations.
 */
@Service
public class ClinicInspectItemServiceImpl extends ServiceImpl<ClinicInspectItemMapper, ClinicInspectItem> implements ClinicInspectItemService {

    private static final Logger log = LoggerFactory.getLogger(ClinicInspectItemServiceImpl.class);

    /**
     * Start of the Redis key that preLock sets in saveCombine and updateCombine; the rest of the
     * key joins clinic id, instrument id and name, so only saves of the same name in the same
     * clinic and instrument scope block each other.
     */
    private static final String INSPECT_LOCK_PREFIX = "InspectLock";

    /**
     * Clinic-level tube refs keyed by itemId; update soft-deletes them by setting isDelete to 1,
     * then inserts the new set.
     */
    @Resource
    private ClinicInspectItemRefMapper clinicInspectItemRefMapper;
    /**
     * Platform template refs; batchCreateSingleItem copies them into clinic refs, and
     * templateDetail and singleList read them directly.
     */
    @Resource
    private InspectSingleRefMapper inspectSingleRefMapper;
    /**
     * Platform InspectItem rows, used as templates for new clinic items and checked for existence
     * in preCheck.
     */
    @Resource
    private InspectSingleItemMapper inspectSingleItemMapper;
    /**
     * Receives the outgoing writes: saveChsInfo from every create or update path and
     * autoMatchChsCode from the background matching task.
     */
    @Resource
    private ClinicItemRelationServiceClient clinicItemRelationServiceClient;
    /**
     * Read side of clinic insurance relations, called by getMedicineListInfoByItemId to fetch
     * service-item details by item type, clinic and clinic item.
     */
    @Resource
    private ClinicItemRelationApi clinicItemRelationApi;
    /**
     * Read side of platform insurance relations, called by templateDetail with a one-element id
     * set.
     */
    @Resource
    private PlatformItemRelationApi platformItemRelationApi;
    /**
     * Used here only for listRelationDetailByItemId, which supplies the local relation rows that
     * detail shows.
     */
    @Resource
    private TClinicItemMapper clinicItemMapper;
    /**
     * Checked in preCheck to confirm that a combined item's instrument is linked to the current
     * clinic and not deleted.
     */
    @Resource
    private ClinicInspectInstrumentMapper clinicInspectInstrumentMapper;
    /**
     * Holds group-to-member links; updateCombine clears a group's old links through
     * updateByGroupId before saveClinicInspectGroupRelations inserts new ones.
     */
    @Autowired
    private ClinicInspectGroupRelationMapper clinicInspectGroupRelationMapper;
    /**
     * Turns dictionary codes into display names for a named dictionary type; each call here passes
     * distinct non-null codes only.
     */
    @Autowired
    private TDictDataService dictDataService;

    /**
     * Deletes the preLock key in the finally blocks of the combined save and update.
     */
    @Resource
    private RedisUtils redisUtils;

    /**
     * Supplies both the set-if-absent bucket used by preLock and the RLock used by autoMatchCode.
     */
    @Resource
    private RedissonClient redissonClient;

    /**
     * 分页查询列表数据
     */
    @Override
    public IPage<ClinicInspectItemVo> pageList(PageQuery<ClinicInspectItemPageQueryDto> dto) {
        // Page index and size are unboxed to int, so a null in either throws NullPointerException.
        // Because the page is passed as the mapper's first argument, MyBatis-Plus adds paging to
        // the query and fills in the total.
        IPage<ClinicInspectItemVo> page = new Page<>(dto.getPageIndex().intValue(), dto.getPageSize().intValue());
        // The mapper returns the rows separately, so they are set on the page only after fillDict
        // has added their names.
        List<ClinicInspectItemVo> list = baseMapper.pageList(page, dto.getData());
        // fillDict changes the rows in place and needs no return value.
        fillDict(list);
        page.setRecords(list);
        return page;
    }

    /**
     * 填充字典
     */
    private void fillDict(List<ClinicInspectItemVo> list) {
        //获取单位/规格字典
        Map<String, String> inspectUnitMap = dictDataService.getDictValueMap("inspectUnit",
                list.stream().map(ClinicInspectItemVo::getUnitSpecifications).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        //获取样本类型字典
        Map<String,String> sampleTypeMap = dictDataService.getDictValueMap("sampleType",
                list.stream().map(ClinicInspectItemVo::getSampleType).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        //检验项目分类
        Map<String,String> inspectCategoryMap = dictDataService.getDictValueMap("inspectCategory",
                list.stream().map(ClinicInspectItemVo::getProjectClassification).filter(Objects::nonNull).distinct().collect(Collectors.toList()));

        // Each map above comes from one dictionary call over distinct non-null codes, not one call
        // per row; for rows with sampleType A, A, B the call receives [A, B]. A code missing from
        // its dictionary leaves the name null. The insurance status name comes from an enum, not
        // from a dictionary.
        for (ClinicInspectItemVo item : list) {
            item.setChsStatusName(MedListMatchStatusEnum.getNameByCode(item.getChsStatus()));
            item.setSampleTypeName(sampleTypeMap.get(item.getSampleType()));
            item.setProjectClassificationName(inspectCategoryMap.get(item.getProjectClassification()));
            item.setUnitSpecificationsName(inspectUnitMap.get(item.getUnitSpecifications()));
        }
    }

    /**
     * 查询总条数
     */
    @Override
    public int count(ClinicInspectItemPageQueryDto dto) {
        // Uses the mapper's own count query with the same filter DTO, apart from the paging in
        // list.
        return baseMapper.count(dto);
    }

    @Override
    public List<ClinicInspectItemVo> list(PageQuery pageQuery, ClinicInspectItemPageQueryDto dto) {
        // The third argument turns off the count query, so only the requested slice is fetched and
        // no total is computed.
        IPage<ClinicInspectItemVo> page = new Page<>(pageQuery.getPageIndex().intValue(),pageQuery.getPageSize().intValue(), false);
        List<ClinicInspectItemVo> list = baseMapper.list(page, dto);
        // Same name filling as pageList, so both list endpoints show the same labels.
        fillDict(list);
        return list;
    }

    @Override
    public List<ClinicInspectItemVo> queryListByIdList(Long clinicId, List<Long> idList) {
        // A null or empty id list returns null rather than an empty list, so callers must check
        // for null.
        if (CollectionUtils.isEmpty(idList)) {
            return null;
        }
        // Loads by primary key only; ids with no row are simply missing from the result, so the
        // output can be shorter than idList.
        Collection<ClinicInspectItem> clinicInspectItems = this.listByIds(idList);

        //获取单位/规格字典
        Map<String, String> inspectUnitMap = dictDataService.getDictValueMap("inspectUnit",
                clinicInspectItems.stream().map(ClinicInspectItem::getUnitSpecifications).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        //检验项目分类
        Map<String,String> inspectCategoryMap = dictDataService.getDictValueMap("inspectCategory",
                clinicInspectItems.stream().map(ClinicInspectItem::getProjectClassification).filter(Objects::nonNull).distinct().collect(Collectors.toList()));


        // Builds a reduced view by hand instead of using the mapper's joined query, and resolves
        // only unit and category names; sample type and insurance status stay unset.
        List<ClinicInspectItemVo> list = clinicInspectItems.stream().map(k -> {
            ClinicInspectItemVo itemVo = new ClinicInspectItemVo();
            itemVo.setId(k.getId());
            itemVo.setName(k.getName());
            itemVo.setUnitSpecifications(k.getUnitSpecifications());
            itemVo.setUnitSpecificationsName(inspectUnitMap.get(k.getUnitSpecifications()));
            // A null price becomes BigDecimal.ZERO so consumers of this list always see a number.
            itemVo.setPrice(k.getPrice() == null ? BigDecimal.ZERO : k.getPrice());
            itemVo.setEnable(k.getEnable());
            itemVo.setProjectClassification(k.getProjectClassification());
            itemVo.setProjectClassificationName(inspectCategoryMap.get(k.getProjectClassification()));
            itemVo.setIsDelete(k.getIsDelete());
            itemVo.setSaleOut(k.getSaleOut());
            itemVo.setGenderRestrictions(k.getGenderRestrictions());
            return itemVo;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        return list;
    }

    @Override
    public void fillBlanks(List<Long> ids) {

        // Matches rows where either pinyin column is null, OR, when ids is non-empty, rows whose
        // id is in ids. Listed ids are therefore recomputed even if already filled, and a null or
        // empty ids list limits the update to blank rows. No clinic or delete filter applies, so
        // rows from every clinic can match.
        List<ClinicInspectItem> inspectItemList = this.baseMapper.selectList(new LambdaQueryWrapper<ClinicInspectItem>()
                // name_full_pinyin为空,或者name_simple_pinyin为空
                .and(wq -> wq.isNull(ClinicInspectItem::getNameFullPinyin).or(wqq -> wqq.isNull(ClinicInspectItem::getNameSimplePinyin))
                        // 根据 id
                        .or(CollectionUtils.isNotEmpty(ids), wqq -> wqq.in(ClinicInspectItem::getId, ids))
                ));

        // Both pinyin forms are always derived again from the current name, so a renamed item's
        // search columns catch up.
        if (CollectionUtils.isNotEmpty(inspectItemList)) {
            inspectItemList.forEach(item -> {
                item.setNameFullPinyin(PinyinUtils.getFullPinYin(item.getName()));
                item.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(item.getName()));
            });
        }

        // Skipping the batch update on an empty list avoids a useless call when nothing matched.
        if (CollectionUtils.isNotEmpty(inspectItemList)) {
            this.updateBatchById(inspectItemList);
        }
    }

    /**
     * 创建检验项目
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean create(ClinicInspectItemUpdateDto dto) {
        // dockingDevice must be non-null because equals is called on it; a value of 1 means a
        // device is docked, and a blank item code is then rejected before anything is written.
        if(dto.getClinicInspectItem().getDockingDevice().equals(1)&&StringUtils.isBlank(dto.getClinicInspectItem().getItemCode())){
            throw new SaasException("检验项目代码不能为空");
        }
        ClinicInspectItemDto itemDto = dto.getClinicInspectItem();
        //售罄默认否
        itemDto.setSaleOut(ObjectUtil.defaultIfNull(itemDto.getSaleOut(), 0));

        // With isOnlyCheck false, only the item code is checked, either alone when no instrument
        // is set or as an instrument+code pair. Names may repeat. On create the id is normally
        // null, so no row is excluded.
        repeatCheck(itemDto.getId(), itemDto.getName(), itemDto.getItemCode(), itemDto.getInstrumentId(), false);
        ClinicInspectItem clinicInspectItem = BeanUtil.copyProperties(dto.getClinicInspectItem(), ClinicInspectItem.class);
        //保存拼音字段
        clinicInspectItem.setNameFullPinyin(PinyinUtils.getFullPinYin(clinicInspectItem.getName()));
        clinicInspectItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(clinicInspectItem.getName()));
        // The clinic always comes from the request context, never from the DTO.
        clinicInspectItem.setClinicId(ContextHolder.getCurrentClinicId());
        // Type 0 marks a single item; new items start enabled.
        clinicInspectItem.setType(0);
        clinicInspectItem.setEnable(1);
        clinicInspectItem.initCreateBy();
        // The id is generated before insert so itemKey can embed it: the CLINIC_SINGLE key
        // followed by the new id.
        clinicInspectItem.setId(IdWorker.getId());
        clinicInspectItem.setItemKey(InspectItemKeyEnum.CLINIC_SINGLE.getKey() + clinicInspectItem.getId());
        baseMapper.insert(clinicInspectItem);

        // Each submitted ref is inserted against the new item; unlike update, the ref's id is
        // copied from the DTO rather than excluded.
        if (CollUtil.isNotEmpty(itemDto.getClinicInspectItemRefs())) {
            itemDto.getClinicInspectItemRefs().forEach(itemRef -> {
                ClinicInspectItemRef clinicInspectItemRef = BeanUtil.copyProperties(itemRef, ClinicInspectItemRef.class);
                clinicInspectItemRef.setItemId(clinicInspectItem.getId());
                clinicInspectItemRefMapper.insert(clinicInspectItemRef);
            });
        }

        // Runs last, inside the transaction; an exception from the client call rolls back the item
        // and ref inserts, because rollbackFor covers every Exception.
        saveChsInfo(dto.getType(), dto.getSource(), dto.getItemRelationDetailDTOList(), clinicInspectItem);
        return true;
    }

    @Override
    public List<ClinicInspectItem> batchCreateSingleItem(Long instrumentId, String uniqueCode, List<ClinicInspectSingleCreateDto> dtoList) {
        // Holds one clinic item per platform item that was created or matched; empty input returns
        // this empty list, not null.
        List<ClinicInspectItem> clinicInspectItems = Lists.newArrayList();
        if (CollUtil.isEmpty(dtoList)) {
            return clinicInspectItems;
        }

        // Loads all referenced platform items in one query. Ids with no platform row are left out
        // of the map and produce no output in the loop below.
        List<Long> platformItemIds = dtoList.stream().map(ClinicInspectSingleCreateDto::getPlatformItemId).collect(Collectors.toList());
        Map<Long, InspectItem> platformItemMap = inspectSingleItemMapper.selectBatchIds(platformItemIds).stream().collect(Collectors.toMap(InspectItem::getId, Function.identity()));
        // Keys already handled in this call; a second DTO with the same key is skipped entirely
        // and adds nothing to the result.
        List<String> deduplicationKey = new ArrayList<>();
        // Platform refs for all requested items in one query, grouped by platform item id for
        // copying later.
        Map<Long, List<InspectItemRefVo>> refMap = inspectSingleRefMapper.listByItemIds(platformItemIds).stream().collect(Collectors.groupingBy(InspectItemRefVo::getItemId, Collectors.toList()));
        for (ClinicInspectSingleCreateDto dto : dtoList) {
            ClinicInspectItem clinicInspectItem = null;
            // A DTO whose platform item does not exist is passed over silently;
            // saveSingleInspectItem detects this afterwards by comparing platform ids.
            if (platformItemMap.containsKey(dto.getPlatformItemId())) {
                String key = "";
                InspectItem inspectItem = platformItemMap.get(dto.getPlatformItemId());
                // Without an instrument, the key is code_name, and an existing non-deleted single
                // item in the DTO's clinic counts as a match if it shares either the code or the
                // name with the platform item.
                if (ObjectUtil.isNull(instrumentId)) {
                    //统一不区分仪器的也要根据项目名或者项目编码重复判断
                    key = String.format("%s_%s", inspectItem.getItemCode(), inspectItem.getName());
                    List<ClinicInspectItem> list = baseMapper.selectList(new LambdaQueryWrapper<ClinicInspectItem>()
                            .eq(ClinicInspectItem::getType, 0)
                            .eq(ClinicInspectItem::getIsDelete, 0)
                            .eq(ClinicInspectItem::getClinicId, dto.getClinicId())
                            .and(i -> i.eq(ClinicInspectItem::getItemCode, inspectItem.getItemCode())
                                    .or()
                                    .eq(ClinicInspectItem::getName, inspectItem.getName()))
                    );
                    if (CollUtil.isNotEmpty(list)) {
                        // Ranks candidates: same code and name 0, same code 1, same name 2. For
                        // platform GLU/Glucose, rows GLU/Sugar (1) and X/Glucose (2) sort so that
                        // GLU/Sugar is reused.
                        CollUtil.sort(list, Comparator.comparing(i -> {
                            if (Objects.equals(i.getItemCode(), inspectItem.getItemCode()) && Objects.equals(i.getName(), inspectItem.getName())) {
                                return 0;
                            } else if (Objects.equals(i.getItemCode(), inspectItem.getItemCode())) {
                                return 1;
                            } else if (Objects.equals(i.getName(), inspectItem.getName())) {
                                return 2;
                            }
                            return 3;
                        }));
                        clinicInspectItem = list.get(0);
                    }

                } else {
                    // With an instrument, the key adds the instrument id and a match needs the
                    // same code, name and instrument. selectOne throws in MyBatis-Plus if more
                    // than one row matches.
                    key = String.format("%s_%s_%s", inspectItem.getItemCode(), inspectItem.getName(), instrumentId);
                    clinicInspectItem = baseMapper.selectOne(new LambdaQueryWrapper<ClinicInspectItem>()
                            .eq(ClinicInspectItem::getIsDelete, 0)
                            .eq(ClinicInspectItem::getClinicId, dto.getClinicId())
                            .eq(ClinicInspectItem::getItemCode, inspectItem.getItemCode())
                            .eq(ClinicInspectItem::getName, inspectItem.getName())
                            .eq(ClinicInspectItem::getInstrumentId, instrumentId)
                    );
                }
                // The key is checked after the lookup, so a repeated key skips both creation and
                // reuse.
                if (deduplicationKey.contains(key)) {
                    continue;
                }
                deduplicationKey.add(key);
                if (clinicInspectItem == null) {
                    // A new clinic item needs a platform name, code and classification; any empty
                    // one aborts the whole batch with an exception.
                    if (StrUtil.isEmpty(inspectItem.getName()) || StrUtil.isEmpty(inspectItem.getItemCode()) || StrUtil.isEmpty(inspectItem.getProjectClassification())) {
                        throw new SaasException("平台检验项目名称、代码、分类为空，不能创建诊所项目");
                    }
                    // Copies the platform fields but not the id or update audit fields, so the
                    // clinic row gets its own id and fresh audit values.
                    clinicInspectItem = BeanUtil.copyProperties(inspectItem, ClinicInspectItem.class, "id", "createAt", "updateBy", "updateAt", "updateUserId");

                    //保存拼音字段
                    clinicInspectItem.setNameFullPinyin(PinyinUtils.getFullPinYin(clinicInspectItem.getName()));
                    clinicInspectItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(clinicInspectItem.getName()));

                    // Instrument and uniqueCode may be null; saveSingleInspectItem passes null for
                    // both.
                    clinicInspectItem.setInstrumentId(instrumentId);
                    clinicInspectItem.setUniqueCode(uniqueCode);
                    clinicInspectItem.setType(0);
                    // Links the clinic row back to its platform source; the platform samplingPipe
                    // becomes samplePipeId.
                    clinicInspectItem.setPlatformItemId(inspectItem.getId());
                    clinicInspectItem.setSamplePipeId(inspectItem.getSamplingPipe());
                    clinicInspectItem.setClinicId(dto.getClinicId());
                    clinicInspectItem.setEnable(1);
                    clinicInspectItem.setSaleOut(0);
                    // Creator fields are set from the context here instead of through initCreateBy
                    // as in create.
                    clinicInspectItem.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId()));
                    clinicInspectItem.setCreateBy(Conv.asString(ContextHolder.getUserAccount()));
                    clinicInspectItem.setId(IdWorker.getId());
                    // Same id-then-itemKey order as create, so the key carries this row's id.
                    clinicInspectItem.setItemKey(InspectItemKeyEnum.CLINIC_SINGLE.getKey() + clinicInspectItem.getId());
                    baseMapper.insert(clinicInspectItem);

                    clinicInspectItems.add(clinicInspectItem);

                    // Platform refs are copied with their id cleared, so each insert produces a
                    // new clinic ref row for the new item.
                    if (refMap.containsKey(dto.getPlatformItemId())) {
                        List<InspectItemRefVo> refList = refMap.get(dto.getPlatformItemId());
                        for (InspectItemRefVo ref : refList) {
                            ClinicInspectItemRef clinicItemRef = BeanUtil.copyProperties(ref, ClinicInspectItemRef.class);
                            clinicItemRef.setId(null);
                            clinicItemRef.setItemId(clinicInspectItem.getId());
                            clinicInspectItemRefMapper.insert(clinicItemRef);
                        }
                    }

                    // Writes results back into the caller's DTO: itemId receives the platform item
                    // id, and name and price come from the new clinic item. Reused items leave the
                    // DTO unchanged.
                    dto.setItemId(inspectItem.getId());
                    dto.setName(clinicInspectItem.getName());
                    dto.setPrice(clinicInspectItem.getPrice());

                } else {
                    // Sets platformItemId on the loaded entity in memory only, without saving, so
                    // callers can map each result back to the requested platform id.
                    clinicInspectItem.setPlatformItemId(dto.getPlatformItemId());
                    clinicInspectItems.add(clinicInspectItem);
                }
            }
        }
        return clinicInspectItems;
    }

    private void saveChsInfo(Integer type, Integer source, List<ClinicItemRelationDetailSaveReq> detailList, ClinicInspectItem clinicInspectItem) {
        // itemType 2 is the same value that detail, templateDetail and autoMatchCode pass for
        // these items; type, source and details are passed through unchanged from the caller.
        ClinicItemRelationSaveReq req = ClinicItemRelationSaveReq.builder()
                .itemType(2)
                .clinicId(clinicInspectItem.getClinicId())
                .clinicItemId(clinicInspectItem.getId())
                .platformItemId(clinicInspectItem.getPlatformItemId())
                .clinicItemName(clinicInspectItem.getName())
                .price(clinicInspectItem.getPrice())
                .type(type)
                .source(source)
                .detailList(detailList)
                .build();
        // The client's result is not checked here; only an exception it throws stops the
        // surrounding transaction.
        clinicItemRelationServiceClient.saveChsInfo(req);
    }

    /**
     * 编辑检验项目
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean update(ClinicInspectItemUpdateDto dto) {
        // Same docking-device rule as create: dockingDevice must not be null, and 1 requires a
        // non-blank code.
        if(dto.getClinicInspectItem().getDockingDevice().equals(1)&&StringUtils.isBlank(dto.getClinicInspectItem().getItemCode())){
            throw new SaasException("检验项目代码不能为空");
        }
        ClinicInspectItemDto itemDto = dto.getClinicInspectItem();
        //售罄默认否
        itemDto.setSaleOut(ObjectUtil.defaultIfNull(itemDto.getSaleOut(), 0));

        // Passing the item's own id removes it from the duplicate queries, so saving an unchanged
        // code does not trip the check.
        repeatCheck(itemDto.getId(), itemDto.getName(), itemDto.getItemCode(), itemDto.getInstrumentId(), false);
        // A missing item is rejected only after repeatCheck has run.
        ClinicInspectItem clinicInspectItem = baseMapper.selectById(itemDto.getId());
        if (ObjectUtil.isNull(clinicInspectItem)) {
            throw new SaasException("检验项目不存在");
        }

        // DTO properties are copied onto the loaded entity, so fields the DTO lacks keep their
        // stored values.
        BeanUtil.copyProperties(itemDto, clinicInspectItem);
        //保存拼音字段
        clinicInspectItem.setNameFullPinyin(PinyinUtils.getFullPinYin(clinicInspectItem.getName()));
        clinicInspectItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(clinicInspectItem.getName()));
        // Sets update audit fields before writing; pinyin is refreshed above because the name may
        // have changed.
        clinicInspectItem.initUpdateBy();
        baseMapper.updateById(clinicInspectItem);

        //1.删除所有关联的试管
        clinicInspectItemRefMapper.update(null, new LambdaUpdateWrapper<ClinicInspectItemRef>()
                .set(BaseModel::getIsDelete, 1)
                .eq(ClinicInspectItemRef::getItemId, itemDto.getId()));

        //2.创建关联试管
        if (CollUtil.isNotEmpty(itemDto.getClinicInspectItemRefs())) {
            // The ref id is excluded so each submitted ref becomes a new row, rather than reusing
            // the ids of rows just soft-deleted above.
            itemDto.getClinicInspectItemRefs().forEach(itemRef -> {
                ClinicInspectItemRef clinicInspectItemRef = BeanUtil.copyProperties(itemRef, ClinicInspectItemRef.class, "id");
                clinicInspectItemRef.setItemId(clinicInspectItem.getId());
                clinicInspectItemRefMapper.insert(clinicInspectItemRef);
            });
        }

        //3.创建关联医保编码
        saveChsInfo(dto.getType(), dto.getSource(), dto.getItemRelationDetailDTOList(), clinicInspectItem);

        // The insurance relation is saved again on each update, with whatever type, source and
        // details the DTO carries.
        return true;
    }

    @Override
    public ClinicInspectItemDetailVo detail(Long itemId) {
        ClinicInspectItemDetailVo detailVo = new ClinicInspectItemDetailVo();
        // Loads the clinic item view with the mapper's own query; a missing item throws before
        // anything else is built.
        ClinicInspectItemVo itemVo = baseMapper.getItemByItemId(itemId);
        if (itemVo == null) {
            throw new SaasException("检验项目不存在");
        }
        detailVo.setClinicInspectItem(itemVo);

        // The stored type is unboxed, so a null type throws. Type 0 gets its own refs; type 1 gets
        // its member single items, each with refs; other values get neither.
        if (itemVo.getType() == 0) {
            List<InspectItemRefVo> refList = clinicInspectItemRefMapper.listByItemId(itemId);
            itemVo.setClinicInspectItemRefs(refList);
        } else if (itemVo.getType() == 1) {
            // Null member rows are dropped before refs for all members are fetched in one query
            // and grouped by member item id.
            List<ClinicInspectSingleItemVo> itemList = baseMapper.listSingleItemByGroupId(itemId).stream().filter(Objects::nonNull).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(itemList)) {
                Map<Long, List<InspectItemRefVo>> refMap = clinicInspectItemRefMapper.listByItemIds(itemList.stream().map(ClinicInspectSingleItemVo::getItemId).collect(Collectors.toList()))
                        .stream().collect(Collectors.groupingBy(InspectItemRefVo::getItemId, Collectors.toList()));
                List<ClinicInspectSingleItemVo> singleItemList = new ArrayList<>();
                for (ClinicInspectSingleItemVo resp : itemList) {
                    // A member with no refs gets null rather than an empty list.
                    resp.setClinicInspectItemRefs(refMap.get(resp.getItemId()));

                }
                detailVo.setClinicInspectSingleItemList(singleItemList);
            }

            // Set whether or not the list is empty, so a group without members returns an empty
            // list, not null.
            detailVo.setClinicInspectSingleItemList(itemList);
        }

        // The clinic id comes from the context, not from the item, for the remote lookup.
        List<ClinicItemRelationDetailDTO> relationList = getMedicineListInfoByItemId(ContextHolder.getCurrentClinicId(), itemId, 2);
        if (CollUtil.isNotEmpty(relationList)) {
            // Only the first relation decides type and source. The full list is exposed only when
            // that first entry has an id and type 3; for example, a first entry of type 1 sets
            // type and source but no detail list.
            if (relationList.get(0) != null) {
                ClinicItemRelationDetailDTO detail = relationList.get(0);
                if (detail.getId() != null && relationList.get(0).getType() == 3) {
                    detailVo.setItemRelationDetailDTOList(relationList);
                }
                detailVo.setType(relationList.get(0).getType());
                detailVo.setSource(relationList.get(0).getSource());
            }

        }

        return detailVo;
    }

    @Override
    public List<MedicalInsuranceCodeStatisticsVo> medicalInsuranceCodeStatistics(Long clinicId, Integer type) {
        // The statistics rows carry a drug type code that is looked up in the inspectCategory
        // dictionary.
        List<MedicalInsuranceCodeStatisticsVo> list = baseMapper.medicalInsuranceCodeStatistics(clinicId, type);
        Map<String, String> inspectCategoryMap = dictDataService.getDictValueMap("inspectCategory",
                list.stream().map(MedicalInsuranceCodeStatisticsVo::getDrugType).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        for (MedicalInsuranceCodeStatisticsVo item : list) {
            item.setDrugTypeName(inspectCategoryMap.get(item.getDrugType()));
        }
        return list;
    }

    @Override
    public IPage<ClinicInspectItemTemplateVo> templateListPage(PageQuery<ClinicInspectItemTemplateDto> dto) {
        // Same paging pattern as pageList, but over templates and without dictionary names.
        IPage<ClinicInspectItemTemplateVo> page = new Page<>(dto.getPageIndex().intValue(), dto.getPageSize().intValue());
        List<ClinicInspectItemTemplateVo> list = baseMapper.templateListPage(page, dto.getData());
        page.setRecords(list);
        return page;
    }

    @Override
    public ClinicInspectItemTemplateDetailVo templateDetail(Long itemId, Integer type) {

        // Reads the platform template item, not a clinic item.
        ClinicInspectItemVo itemVo = inspectSingleItemMapper.getItemByItemId(itemId);
        if (ObjectUtil.isNull(itemVo)) {
            throw new SaasException("检验项目不存在");
        }

        ClinicInspectItemTemplateDetailVo detailVo = new ClinicInspectItemTemplateDetailVo();
        // The instrument is cleared so the template is not tied to any instrument when a clinic
        // item is built from it.
        itemVo.setInstrumentId(null);
        detailVo.setClinicInspectItem(itemVo);

        // The type argument decides the branch, not the item's stored type; it is unboxed, so null
        // throws, and values other than 0 or 1 leave refs and members unset.
        if (type == 0) {
            List<InspectItemRefVo> refList = inspectSingleRefMapper.listByItemId(itemId);
            itemVo.setClinicInspectItemRefs(refList);
        } else if (type == 1) {
            // Group members come from the platform relation; each becomes a single-item view with
            // platformType 1 and with both id and platformItemId set to the platform member id.
            List<InspectSingleGroupRelResp> itemList = inspectSingleItemMapper.querySingleGroupRel(itemId);
            if (CollUtil.isNotEmpty(itemList)) {
                Map<Long, List<InspectItemRefVo>> refMap = inspectSingleRefMapper.listByItemIds(itemList.stream().map(InspectSingleGroupRelResp::getItemId).collect(Collectors.toList()))
                        .stream().collect(Collectors.groupingBy(InspectItemRefVo::getItemId, Collectors.toList()));

                List<ClinicInspectSingleItemVo> singleItemList = new ArrayList<>();
                for (InspectSingleGroupRelResp resp : itemList) {
                    ClinicInspectSingleItemVo singleItem = new ClinicInspectSingleItemVo();
                    singleItem.setId(resp.getItemId())
                            .setItemCode(resp.getSingleItemCode())
                            .setName(resp.getSingleName())
                            .setPlatformType(1)
                            .setPlatformItemId(resp.getItemId())
                            .setClinicInspectItemRefs(refMap.get(resp.getItemId()))
                            ;
                    singleItemList.add(singleItem);
                }
                detailVo.setClinicInspectSingleItemList(singleItemList);
            }
        }

        // Asks for the one template id only; if the call fails, type, source and details stay
        // unset and no error is raised.
        ApiBasicResult<Map<Long, PlatformItemRelationResponse>> result = platformItemRelationApi.listChsInfoByPlatformItemId(ContextHolder.getCurrentClinicId(), 2, Sets.newHashSet(itemId));
        if (result.isSuccess()) {
            Map<Long, PlatformItemRelationResponse> data = result.getData();
            PlatformItemRelationResponse platformItemRelationResponse = data.get(itemId);
            if (platformItemRelationResponse != null) {
                detailVo.setType(platformItemRelationResponse.getType());
                detailVo.setSource(platformItemRelationResponse.getSource());
                List<PlatformItemRelationResponse.Detail> detailList = platformItemRelationResponse.getDetailList();
                if (CollUtil.isNotEmpty(detailList)) {
                    // Details are returned only for type 3, and each is stamped with the parent's
                    // type and source because the platform detail lacks them.
                    if (platformItemRelationResponse.getType() == 3) {
                        detailVo.setItemRelationDetailDTOList(detailList.stream().map(item -> {
                            ClinicItemRelationDetailDTO detail = BeanUtil.copyProperties(item, ClinicItemRelationDetailDTO.class);
                            detail.setType(platformItemRelationResponse.getType());
                            detail.setSource(platformItemRelationResponse.getSource());
                            return detail;
                        }).collect(Collectors.toList()));
                    }
                }
            }
        }

        return detailVo;
    }

    @Override
    public List<ClinicInspectSingleItemVo> singleList(Long instrumentId, String name) {
        List<ClinicInspectSingleItemVo> singleList = new ArrayList<>();
        LambdaQueryWrapper<ClinicInspectItem> wrapper = Wrappers.lambdaQuery();
        // Enabled, non-deleted single items of the current clinic in id order. A non-empty name
        // matches either part of the name or the exact item code.
        wrapper.eq(ClinicInspectItem::getClinicId, ContextHolder.getCurrentClinicId())
                .eq(ClinicInspectItem::getEnable, 1)
                .eq(ClinicInspectItem::getType, 0)
                .eq(ClinicInspectItem::getIsDelete, 0)
                .and(StrUtil.isNotEmpty(name), i -> i.like(ClinicInspectItem::getName, name).or().eq(ClinicInspectItem::getItemCode, name))
                .orderByAsc(ClinicInspectItem::getId);
        List<ClinicInspectItem> itemList = baseMapper.selectList(wrapper);
        for (ClinicInspectItem item : itemList) {
            // One ref query is made for each clinic item.
            List<InspectItemRefVo> refList = clinicInspectItemRefMapper.listByItemId(item.getId());
            // platformType 2 marks a clinic row; id and itemId both hold the clinic id, and
            // itemNumber is an empty string.
            singleList.add(new ClinicInspectSingleItemVo().setPlatformType(2).setItemId(item.getId()).setId(item.getId()).setItemCode(item.getItemCode()).setName(item.getName()).setItemNumber("").setClinicInspectItemRefs(refList));
        }

        // The instrument filter applies only to the platform side of the list.
        List<ClinicInspectSingleItemVo> platformItemList = baseMapper.listSingleItem(instrumentId, name);
        // Keys are name-code. A platform row is listed only if no clinic row has the same key:
        // clinic Glucose-GLU hides platform Glucose-GLU but not Glucose-GLU2.
        Set<String> keySet = itemList.stream().map(item -> {
            return item.getName() + "-" + item.getItemCode();
        }).collect(Collectors.toSet());
        for (ClinicInspectSingleItemVo platformItem : platformItemList) {
            String key = platformItem.getName() + "-" + platformItem.getItemCode();
            if (!keySet.contains(key)) {
                List<InspectItemRefVo> refs = inspectSingleRefMapper.listByItemId(platformItem.getId());
                // Platform rows get platformType 1 and keep their own id as platformItemId, with
                // refs read from the platform ref table.
                platformItem.setPlatformType(1).setPlatformItemId(platformItem.getId()).setClinicInspectItemRefs(refs);
                singleList.add(platformItem);
            }
        }
        return singleList;
    }

    @Override
    public boolean updateClinicInspectStatus(Long clinicId, Long itemId, Integer enable) {
        LambdaQueryWrapper<ClinicInspectItem> wrapper = Wrappers.lambdaQuery();
        // Matches only a row whose current flag is the opposite of the request: enable 0 needs a
        // currently enabled row, and any other value needs a disabled one. Repeating the same
        // request therefore finds no row and throws the not-found error.
        wrapper.eq(ClinicInspectItem::getClinicId, clinicId)
                .eq(ClinicInspectItem::getId, itemId)
                .eq(ClinicInspectItem::getIsDelete, 0)
                .eq(ClinicInspectItem::getEnable, ObjectUtil.equal(0, enable) ? 1 : 0)
        ;
        ClinicInspectItem clinicInspectItem = baseMapper.selectOne(wrapper);
        if (clinicInspectItem == null) {
            throw new SaasException("检验项目不存在");
        }
        clinicInspectItem.setEnable(enable);
        // True only when exactly one row was updated.
        return baseMapper.updateById(clinicInspectItem) == 1;
    }

    @Override
    public List<String> searchPlatformItemName(Integer type, String searchKey) {
        LambdaQueryWrapper<InspectItem> wrapper = Wrappers.lambdaQuery();
        // Fetches only the name column; a null type drops the type filter, an empty key drops the
        // name filter, and duplicate names are returned as they are.
        wrapper.select(InspectItem::getName)
                .eq(ObjectUtil.isNotNull(type), InspectItem::getItemType, type)
                .eq(InspectItem::getIsDelete, 0)
                .like(StrUtil.isNotEmpty(searchKey), InspectItem::getName, searchKey);

        List<InspectItem> inspectItems = inspectSingleItemMapper.selectList(wrapper);

        return inspectItems.stream().map(InspectItem::getName).collect(Collectors.toList());
    }

    @Override
    public void repeatCheck(Long itemId, String name, String itemCode, Long instrumentId, boolean isOnlyCheck) {
        // Two modes: without an instrument, name and code are each checked on their own among
        // items with no instrument; with one, a single instrument+code query runs, adding the name
        // when isOnlyCheck is true.
        if (ObjectUtil.isNull(instrumentId)) {
            //校验项目名字
            if (StringUtils.isNotEmpty(name) && isOnlyCheck) {
                // The name is checked only when isOnlyCheck is true and the name is non-empty, so
                // create and update never reject repeated names.
                LambdaQueryWrapper<ClinicInspectItem> wrapper = Wrappers.lambdaQuery();
                wrapper.eq(ClinicInspectItem::getClinicId, ContextHolder.getCurrentClinicId())
                        .isNull(ClinicInspectItem::getInstrumentId)
                        .eq(ClinicInspectItem::getName, name)
                        .ne(ObjectUtil.isNotNull(itemId), ClinicInspectItem::getId, itemId)
                        .eq(ClinicInspectItem::getIsDelete, 0);
                if (baseMapper.selectCount(wrapper) > 0) {
                    throw new SaasException("项目名称重复");
                }
            }

            //校验项目代码
            if (StringUtils.isNotEmpty(itemCode)) {
                // The code is checked whenever it is non-empty, whatever isOnlyCheck says; the
                // item's own id is excluded when given.
                LambdaQueryWrapper<ClinicInspectItem> wrapper = Wrappers.lambdaQuery();
                wrapper.eq(ClinicInspectItem::getClinicId, ContextHolder.getCurrentClinicId())
                        .isNull(ClinicInspectItem::getInstrumentId)
                        .eq(ClinicInspectItem::getItemCode, itemCode)
                        .ne(ObjectUtil.isNotNull(itemId), ClinicInspectItem::getId, itemId)
                        .eq(ClinicInspectItem::getIsDelete, 0);
                if (baseMapper.selectCount(wrapper) > 0) {
                    throw new SaasException("项目代码重复");
                }
            }
        } else {

            // 【仪器+项目编码】判断是否存在数据
            LambdaQueryWrapper<ClinicInspectItem> wrapper = Wrappers.lambdaQuery();
            wrapper.eq(ClinicInspectItem::getClinicId, ContextHolder.getCurrentClinicId())
                    .eq(ClinicInspectItem::getItemCode, itemCode)
                    .eq(ClinicInspectItem::getInstrumentId, instrumentId)
                    .eq(ClinicInspectItem::getIsDelete, 0);

            // Adding the name narrows the match, which is why the error message then names all
            // three fields.
            if (isOnlyCheck) {
                //校验项目名字
                wrapper.eq(ClinicInspectItem::getName, name);
            }
            // selectOne throws in MyBatis-Plus if several rows match.
            ClinicInspectItem clinicInspectItem = baseMapper.selectOne(wrapper);
            //主键不相等，则认为更新操作存在重复
            if (clinicInspectItem != null && !clinicInspectItem.getId().equals(itemId)) {
                if (isOnlyCheck) {
                    throw new SaasException("仪器+项目名称+项目编码重复");
                } else {
                    throw new SaasException("仪器+项目编码重复");
                }
            }
        }

    }

    @Override
    public int deleteById(Long itemId) {
        // An item that is missing or belongs to another clinic throws the same not-found error, so
        // ids from other clinics look absent.
        ClinicInspectItem inspectItem = getById(itemId);
        if (!Objects.isNull(inspectItem) && Objects.equals(inspectItem.getClinicId(), ContextHolder.getCurrentClinicId())) {
            // 逻辑删除
            inspectItem.setIsDelete(1L);
            // Soft delete: sets isDelete to 1 and returns the number of rows updated; refs and
            // group links are not touched here.
            return baseMapper.updateById(inspectItem);
        } else {
            throw new SaasException(InspectExceptionEnum.CLINIC_ITEM_NOT_EXISTS.getErrorMessage());
        }
    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveCombine(ClinicInspectCombineDto dto) {
        // The full DTO is logged as JSON before any check.
        log.info("saveCombine ClinicInspectCombineDto params: " + JSON.toJSONString(dto));

        Long clinicId = ContextHolder.getCurrentClinicId();

        /**
         * 操作是否已完成,是否耗时超过5分钟
         * ps: 缓存时间要根据业务处理来决定
         */
        String lockKey = INSPECT_LOCK_PREFIX + StrUtils.joinWithDefault(String.valueOf(clinicId), String.valueOf(dto.getInstrumentId()), dto.getName());
        // Called before try, so when the key already exists the finally block does not delete
        // another caller's key. The key expires after 300 seconds if never deleted.
        preLock(dto.getName(), lockKey);
        try {

            //新增不需要组合检验项目id
            dto.setId(null);

            // With reminderRepeatException false, an existing combined item of the same name is
            // returned, and its id is given back with nothing created.
            ClinicInspectItem clinicInspectItem = preCheck(dto, clinicId);
            if (Objects.nonNull(clinicInspectItem)) {
                return clinicInspectItem.getId();
            }

            //1.保存单项检验项目
            saveSingleInspectItem(dto, clinicId);

            //2.保存组合检验项目
            ClinicInspectItem inspectItem = saveClinicInspectItem(dto, clinicId);

            //3.保存组合单项关联
            saveClinicInspectGroupRelations(dto, clinicId, inspectItem.getId());

            //4.保存医保对照信息
            saveChsInfo(dto.getType(), dto.getSource(), dto.getClinicItemRelationDetailSaveReqList(), inspectItem);

            // Returns the new group id created in the steps above.
            return inspectItem.getId();
        } catch (Exception e) {
            // Every failure, checked or not, is rethrown as SaasException with the original
            // message, which also rolls back the transaction.
            log.info("save ClinicInspectCombine occur exception : " + e.getMessage(), e);
            throw new SaasException(e.getMessage());
        } finally {
            // The lock key is removed on success and on failure alike, so a retry need not wait
            // for expiry.
            redisUtils.del(lockKey);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean updateCombine(ClinicInspectCombineDto dto) {
        // The lock key below uses the DTO's new name, so an update and a save of the same name in
        // the same scope block each other.
        log.info("update ClinicInspectCombineDto params: " + JSON.toJSONString(dto));

        Long clinicId = ContextHolder.getCurrentClinicId();

        /**
         * 操作是否已完成,是否耗时超过5分钟
         * ps: 缓存时间要根据业务处理来决定
         */
        String lockKey = INSPECT_LOCK_PREFIX + StrUtils.joinWithDefault(String.valueOf(clinicId), String.valueOf(dto.getInstrumentId()), dto.getName());
        preLock(dto.getName(), lockKey);
        try {

            //1.根据id查询组合检验项目
            ClinicInspectItem clinicInspectItem = getById(dto.getId());
            // A missing group fails before validation and before any writes.
            if (Objects.isNull(clinicInspectItem)) {
                throw new SaasException(InspectExceptionEnum.CLINIC_ITEM_NOT_EXISTS.getErrorMessage());
            }

            // Only its exceptions take effect here. Because the DTO id is set, the row itself is
            // excluded from the name check; when reminderRepeatException is false, a matching row
            // is returned and ignored, and the update goes on.
            preCheck(dto, clinicId);

            //2.保存单项检验项目
            saveSingleInspectItem(dto, clinicId);

            //3.保存组合检验项目
            BeanUtil.copyProperties(dto, clinicInspectItem);
            //保存拼音字段
            clinicInspectItem.setNameFullPinyin(PinyinUtils.getFullPinYin(clinicInspectItem.getName()));
            // Pinyin is rebuilt after the DTO copy so it follows the new name.
            clinicInspectItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(clinicInspectItem.getName()));
            // The inherited updateById writes the merged group row.
            updateById(clinicInspectItem);

            //4.把旧的组合单项删除
            clinicInspectGroupRelationMapper.updateByGroupId(dto.getId());

            //5.新组合单项保存
            saveClinicInspectGroupRelations(dto, clinicId, dto.getId());

            //6.保存医保对照信息
            saveChsInfo(dto.getType(), dto.getSource(), dto.getClinicItemRelationDetailSaveReqList(), clinicInspectItem);

            // Old member links are cleared before the new ones are inserted under the same group
            // id, so the stored members are exactly those in the DTO.
            return true;
        } catch (Exception e) {
            // Same rethrow rule as saveCombine, so the transaction rolls back.
            log.info("update ClinicInspectCombine occur exception : {}", e.getMessage(), e);
            throw new SaasException(e.getMessage());
        } finally {
            // Frees the key for the next save or update of this name.
            redisUtils.del(lockKey);
        }
    }

    private List<ClinicItemRelationDetailDTO> getMedicineListInfoByItemId(Long clinicId, Long clinicItemId, Integer itemType) {
        // The remote service list is fetched only when local relations exist; clinicId is used
        // only for that remote call.
        List<ClinicItemRelationDetailDTO> relationList = clinicItemMapper.listRelationDetailByItemId(itemType, clinicItemId);
        if (CollUtil.isNotEmpty(relationList)) {
            ApiBasicResult<List<ChsServItemListDTO>> result = clinicItemRelationApi.getChsServItemList(itemType, clinicId, clinicItemId);
            if (result.isSuccess() && CollUtil.isNotEmpty(result.getData())) {
                // Keyed by medListCode, keeping the first entry when codes repeat. A relation
                // whose code is not in the map gets null, and a failed or empty result leaves all
                // relations without service info.
                Map<String, ChsServItemListDTO> map = result.getData().stream().collect(Collectors.toMap(ChsServItemListDTO::getMedListCode, Function.identity(), (k1, k2) -> k1));
                for (ClinicItemRelationDetailDTO relation : relationList) {
                    relation.setChsServItemList(map.get(relation.getMedListCode()));
                }
            }
        }
        return relationList;
    }

    /**
     * 组合检验项目前置校验
     */
    private ClinicInspectItem preCheck(ClinicInspectCombineDto dto, Long clinicId) {
        //校验单项检验项目必填
        if (CollectionUtils.isEmpty(dto.getInspectSingleGroupRelationDtoList())) {
            // A combined item needs at least one member; a null or empty member list is rejected
            // first.
            throw new SaasException(InspectExceptionEnum.SINGLE_NOT_EMPTY.getErrorMessage());
        }

        // When an instrument is given, it must be linked to this clinic and not deleted; without
        // one, this check is skipped.
        if (Objects.nonNull(dto.getInstrumentId())) {
            //校验仪器是否诊所关联
            List<ClinicInspectInstrument> clinicInspectInstruments = clinicInspectInstrumentMapper.selectList(new LambdaQueryWrapper<ClinicInspectInstrument>()
                    .eq(ClinicInspectInstrument::getClinicId, clinicId)
                    .eq(ClinicInspectInstrument::getInstrumentId, dto.getInstrumentId())
                    .eq(ClinicInspectInstrument::getIsDelete, 0));
            if (CollectionUtils.isEmpty(clinicInspectInstruments)) {
                throw new SaasException(InspectExceptionEnum.INSTRUMENT_NOT_EXISTS.getErrorMessage());
            }
        }

        //判断组合检验项目是否存在
        List<ClinicInspectItem> clinicInspectItems = this.list(new LambdaQueryWrapper<ClinicInspectItem>()
                .eq(ClinicInspectItem::getClinicId, clinicId)
                .eq(Objects.nonNull(dto.getInstrumentId()), ClinicInspectItem::getInstrumentId, dto.getInstrumentId())
                .isNull(Objects.isNull(dto.getInstrumentId()), ClinicInspectItem::getInstrumentId)
                .eq(ClinicInspectItem::getName, dto.getName())
                .ne(Objects.nonNull(dto.getId()), ClinicInspectItem::getId, dto.getId())
                .eq(ClinicInspectItem::getIsDelete, 0));
        //提醒一次。如果选择继续
        if (!dto.getReminderRepeatException() && CollectionUtils.isNotEmpty(clinicInspectItems)) {
            // The query matched non-deleted items of this clinic with the same name and the same
            // instrument, or no instrument when none is given, excluding the DTO's own id. The
            // flag is unboxed, so null throws. If false, the first match is returned; if true,
            // REPEAT is thrown.
            return clinicInspectItems.get(0);
        } else if (CollectionUtils.isNotEmpty(clinicInspectItems)) {
            throw new SaasException(InspectExceptionEnum.REPEAT.getErrorMessage());
        }

        //判断平台单项检验项目是否存在
        List<Long> platformItemIdList = dto.getInspectSingleGroupRelationDtoList().stream()
                .filter(e -> Objects.nonNull(e.getPlatformItemId()))
                .map(InspectSingleGroupRelationDto::getPlatformItemId)
                .collect(Collectors.toList());
        // Every given platform id must exist: for [5, 7] with only 5 found, containsAll fails and
        // ITEM_NOT_EXISTS is thrown.
        if (CollectionUtils.isNotEmpty(platformItemIdList)) {
            List<Long> platformItemIdListR = inspectSingleItemMapper.selectBatchIds(platformItemIdList).stream()
                    .map(InspectItem::getId)
                    .collect(Collectors.toList());
            if (!platformItemIdListR.containsAll(platformItemIdList)) {
                throw new SaasException(InspectExceptionEnum.ITEM_NOT_EXISTS.getErrorMessage());
            }
        }

        //判断诊所检验项目是否存在
        List<Long> clinicItemIdList = dto.getInspectSingleGroupRelationDtoList().stream()
                .map(InspectSingleGroupRelationDto::getItemId)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // Member clinic ids must belong to this clinic and not be deleted; ids from another clinic
        // fail the same way as missing ones.
        if (CollectionUtils.isNotEmpty(clinicItemIdList)) {
            List<ClinicInspectItem> clinicInspectItemList = this.list(new LambdaQueryWrapper<ClinicInspectItem>()
                    .eq(ClinicInspectItem::getClinicId, clinicId)
                    .in(ClinicInspectItem::getId, clinicItemIdList)
                    .eq(ClinicInspectItem::getIsDelete, 0));
            List<Long> clinicItemIdListR = clinicInspectItemList.stream()
                    .map(ClinicInspectItem::getId)
                    .collect(Collectors.toList());
            if (!clinicItemIdListR.containsAll(clinicItemIdList)) {
                throw new SaasException(InspectExceptionEnum.CLINIC_ITEM_NOT_EXISTS.getErrorMessage());
            }
        }
        // Null tells callers that every check passed and work should continue.
        return null;
    }

    private ClinicInspectItem saveClinicInspectItem(ClinicInspectCombineDto dto, Long clinicId) {
        // Fields are copied from the combined DTO; type 1 marks a group and the sold-out flag
        // starts at 1, unlike single items, which start at 0.
        ClinicInspectItem inspectItem = BeanUtil.copyProperties(dto, ClinicInspectItem.class);
        //保存拼音字段
        inspectItem.setNameFullPinyin(PinyinUtils.getFullPinYin(inspectItem.getName()));
        inspectItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(inspectItem.getName()));
        inspectItem.setClinicId(clinicId);
        inspectItem.setType(1);
        inspectItem.setSaleOut(1);
        inspectItem.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId()));
        inspectItem.setCreateBy(Conv.asString(ContextHolder.getUserAccount()));
        // The id is generated before save so itemKey can use the CLINIC_GROUP key followed by this
        // id.
        inspectItem.setId(IdWorker.getId());
        inspectItem.setItemKey(InspectItemKeyEnum.CLINIC_GROUP.getKey() + inspectItem.getId());
        this.save(inspectItem);
        return inspectItem;
    }

    private void saveSingleInspectItem(ClinicInspectCombineDto dto, Long clinicId) {
        // Only members that name a platform item take part; members that give only a clinic itemId
        // are left as they are.
        List<InspectSingleGroupRelationDto> platformSingleGroupRelationDto = dto.getInspectSingleGroupRelationDtoList().stream()
                .filter(e -> Objects.nonNull(e.getPlatformItemId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(platformSingleGroupRelationDto)) {
            List<ClinicInspectSingleCreateDto> dtoList = Lists.newArrayList();
            platformSingleGroupRelationDto.forEach(e -> {
                ClinicInspectSingleCreateDto clinicInspectSingleCreateDto = new ClinicInspectSingleCreateDto();
                clinicInspectSingleCreateDto.setClinicId(clinicId);
                clinicInspectSingleCreateDto.setPlatformItemId(e.getPlatformItemId());
                dtoList.add(clinicInspectSingleCreateDto);
            });
            // Null instrument and uniqueCode put batchCreateSingleItem in its
            // match-by-code-or-name mode, so existing clinic items are reused where possible.
            List<ClinicInspectItem> clinicInspectItems = batchCreateSingleItem(null, null, dtoList);
            List<Long> platformItemId = platformSingleGroupRelationDto.stream()
                    .map(InspectSingleGroupRelationDto::getPlatformItemId)
                    .collect(Collectors.toList());
            List<Long> platformItemIdR = clinicInspectItems.stream()
                    .map(ClinicInspectItem::getPlatformItemId)
                    .collect(Collectors.toList());
            // Every requested platform id must come back. If two platform items share the same
            // code and name, the second is skipped as a repeated key, its id is missing from the
            // result, and CREATE_SINGLE_ERR is thrown.
            if (CollectionUtils.isEmpty(platformItemIdR) || !platformItemIdR.containsAll(platformItemId)) {
                throw new SaasException(InspectExceptionEnum.CREATE_SINGLE_ERR.getErrorMessage());
            }
            // Maps returned items by the platformItemId set in batchCreateSingleItem, so each
            // member can find its clinic item.
            Map<Long, ClinicInspectItem> clinicInspectItemMap = clinicInspectItems.stream()
                    .collect(Collectors.toMap(ClinicInspectItem::getPlatformItemId, Function.identity()));
            // Writes the clinic item id back into each platform member;
            // saveClinicInspectGroupRelations reads these ids, so it must run after this method.
            platformSingleGroupRelationDto.forEach(e -> e.setItemId(clinicInspectItemMap.get(e.getPlatformItemId()).getId()));
        }
    }

    private void saveClinicInspectGroupRelations(ClinicInspectCombineDto dto, Long clinicId, Long groupId) {
        // One link per member, in DTO order, with sort taken from the DTO; members still lacking
        // an itemId would be stored with a null item.
        List<ClinicInspectGroupRelation> clinicInspectGroupRelations = Lists.newArrayList();
        dto.getInspectSingleGroupRelationDtoList().forEach(e -> {
            ClinicInspectGroupRelation clinicInspectGroupRelation = new ClinicInspectGroupRelation();
            clinicInspectGroupRelation.setClinicId(clinicId);
            clinicInspectGroupRelation.setGroupId(groupId);
            clinicInspectGroupRelation.setItemId(e.getItemId());
            clinicInspectGroupRelation.setSort(e.getSort());
            clinicInspectGroupRelation.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId()));
            clinicInspectGroupRelation.setCreateBy(Conv.asString(ContextHolder.getUserAccount()));
            clinicInspectGroupRelations.add(clinicInspectGroupRelation);
        });
        // All links are written in one batch insert.
        clinicInspectGroupRelationMapper.batchInsert(clinicInspectGroupRelations);
    }

    private void preLock(String name, String lockKey) {
        // 不存在时才写入，判断与写入一次完成
        if (!redissonClient.getBucket(lockKey).trySet(true, 60 * 5L, TimeUnit.SECONDS)) {
            // The IN_PROGRESS message is filled with the item name through MessageFormat.
            throw new SaasException(MessageFormat.format(InspectExceptionEnum.IN_PROGRESS.getErrorMessage(), name));
        }
    }

    /**
     * 一键匹配
     */
    @Override
    public Boolean autoMatchCode() {
        Long clinicId = ContextHolder.getCurrentClinicId();
        // One lock name per clinic, so different clinics can match at the same time.
        RLock lock = redissonClient.getLock("lock:inspect:auto:match:code:" + clinicId);
        // A quick check on the caller's thread: when matching is already running, the click is
        // rejected at once; otherwise the method returns true before the background work finishes.
        if (lock.isLocked()) {
            throw new SaasException("一键贯标执行中，请勿重复点击");
        }
        // runAsync with no executor runs on the common ForkJoinPool, so exceptions thrown inside
        // never reach this method's caller.
        CompletableFuture.runAsync(() -> {
            try {
                // Waits up to 2 seconds for the lock and holds it for at most 1800 seconds, after
                // which Redisson releases it.
                boolean isLocked = lock.tryLock(2, 60 * 30, TimeUnit.SECONDS);
                if (isLocked) {
                    try {
                        log.info("开始执行自动匹配检验医保编码");
                        // Pages of 10 items with chsStatus 1 from this clinic; each non-empty page
                        // becomes one request with item type 2 listing id, platform id, name and
                        // price.
                        int pageSize = 10;
                        int pageNo = 1;
                        while (true) {
                            IPage<ClinicInspectItemVo> page = new Page<>(pageNo, pageSize);
                            ClinicInspectItemPageQueryDto clinicInspectItemPageQueryDto = new ClinicInspectItemPageQueryDto();
                            clinicInspectItemPageQueryDto.setClinicId(clinicId);
                            clinicInspectItemPageQueryDto.setChsStatus(1);
                            List<ClinicInspectItemVo> records = baseMapper.pageList(page, clinicInspectItemPageQueryDto);
                            if (CollUtil.isNotEmpty(records)) {
                                ClinicItemRelationQueryRequest request = new ClinicItemRelationQueryRequest();
                                request.setClinicId(clinicId);
                                request.setItemList(Lists.newArrayList());
                                request.setItemType(2);
                                for (ClinicInspectItemVo record : records) {
                                    request.getItemList().add(new ClinicItemRelationQueryRequest.Item(record.getId(), record.getPlatformItemId(), record.getName(), record.getPrice()));
                                }
                                clinicItemRelationServiceClient.autoMatchChsCode(request);
                            }
                            // A short page ends the loop. With 25 items the pages hold 10, 10 and
                            // 5, so 3 requests are sent; with exactly 20 a third, empty page is
                            // read, sends nothing and stops.
                            if (records.size() < pageSize) {
                                log.info("结束执行自动匹配检验医保编码");
                                break;
                            } else {
                                pageNo++;
                            }
                        }
                    } catch (Exception e) {
                        log.error("执行自动匹配医保编码异常", e);
                        // Rethrowing only completes the future with an exception; the caller
                        // already received true.
                        throw new SaasException("执行自动匹配医保编码异常");
                    }
                } else {
                    // Failing to get the lock within 2 seconds ends the task the same way as an
                    // error.
                    throw new SaasException("一键贯标执行中，请勿重复点击");
                }
            } catch (InterruptedException e) {
                // 恢复被中断的线程
                Thread.currentThread().interrupt();
                // Logged after the thread's interrupt flag is restored, and the task ends without
                // matching.
                log.error("【一键贯标】加锁异常", e);
            }
        }).whenComplete((result, exception) -> {
            // Redisson locks belong to the thread that took them, so unlock is attempted only when
            // the callback's thread holds it; otherwise the lock stays until its 30-minute lease
            // ends.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        });
        // True means the task was submitted, not that matching succeeded.
        return true;
    }

    @Override
    public List<ClinicInspectItem> queryByItemCode(Long clinicId, String itemCode) {
        // Delegates to the mapper's own query by clinic and item code.
        return this.baseMapper.queryByItemCode(clinicId, itemCode);
    }

}
