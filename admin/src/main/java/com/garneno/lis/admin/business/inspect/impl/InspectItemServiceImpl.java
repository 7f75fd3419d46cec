/*
 * Implements queries and writes for inspection items, where single items and group items are both
 * InspectItem rows told apart by item type. Reads go through the mapper, and single-item results
 * then pass through fillReferenceRange, which turns each item's reference-range rows into display
 * strings and a count. The two save-or-update methods validate first and derive pinyin and the
 * enable flag from the request. They then either insert with a fresh id, item key and creator
 * fields, or update by id with updater fields. Each then hands the same request to the
 * reference-range or group-relation service inside one transaction.
 */
package com.garneno.lis.admin.business.inspect.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.garneno.lis.admin.business.inspect.InspectItemService;
import com.garneno.lis.admin.business.inspect.InspectSingleGroupRelationService;
import com.garneno.lis.admin.business.inspect.InspectSingleRefService;
import com.garneno.lis.repository.dao.InspectSingleItemMapper;
import com.garneno.lis.repository.enums.DictQueryType;
import com.garneno.lis.repository.enums.InspectItemKeyEnum;
import com.garneno.lis.repository.enums.ItemType;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.model.po.InspectSingleRef;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.InspectItemGroupAddReq;
import com.garneno.lis.repository.request.InspectItemQueryReq;
import com.garneno.lis.repository.request.InspectItemSingleAddReq;
import com.garneno.lis.repository.request.ItemEnableReq;
import com.garneno.lis.repository.response.InspectDictQueryResp;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectItemGroupDetailResp;
import com.garneno.lis.repository.response.InspectItemGroupListResp;
import com.garneno.lis.repository.response.InspectItemSingleDetailResp;
import com.garneno.lis.repository.response.InspectItemSingleListResp;
import com.garneno.lis.repository.response.InspectSingleRefResp;
import com.garneno.lis.repository.service.TDictDataService;
import com.garneno.lis.repository.service.TDictService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.repository.utils.PinyinUtils;
import com.torrorex.Conv;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InspectItemServiceImpl extends ServiceImpl<InspectSingleItemMapper, InspectItem> implements InspectItemService {
    /**
     * Reads and writes reference-range rows tied to single items; used on single save or update
     * and in single detail.
     */
    @Resource
    private InspectSingleRefService inspectSingleRefService;
    /**
     * Maintains single-to-group link rows; used only on group save or update.
     */
    @Resource
    private InspectSingleGroupRelationService inspectSingleGroupRelationService;
    /**
     * Dictionary header and data services, used only by optionList.
     */
    @Resource
    private TDictService dictService;
    @Resource
    private TDictDataService dictDataService;


    @Override
    public IPage<InspectItemSingleListResp> singlePageList(PageQuery<InspectItemQueryReq> request) {
        // The page carries index and size into the mapper, and the records of the page the mapper
        // returns get their reference ranges filled in place before page is returned.
        IPage<InspectItemSingleListResp> page = new Page<>(request.getPageIndex(), request.getPageSize());
        IPage<InspectItemSingleListResp> list = baseMapper.querySingleItemPage(page, request);
        fillReferenceRange(list.getRecords());
        return page;
    }

    @Override
    public List<InspectItemSingleListResp> singleItemList(List<Long> inspectSingleItemIds, Long inspectInstrumentId) {
        // The mapper filters by the given single item ids and the instrument id; each result then
        // gets its reference-range fields filled.
        List<InspectItemSingleListResp> list = baseMapper.querySingleItemList(inspectSingleItemIds,inspectInstrumentId);
        fillReferenceRange(list);
        return list;
    }

    @Override
    public IPage<InspectItemGroupListResp> groupPageList(PageQuery<InspectItemQueryReq> request) {
        IPage<InspectItemGroupListResp> page = new Page<>(request.getPageIndex(), request.getPageSize());
        // Group rows are returned as the mapper builds them, with no reference-range filling.
        return baseMapper.queryGroupItemPage(page, request);
    }

    @Override
    public void enable(ItemEnableReq request) {
        // Only 0 and 1 are accepted; for example enable=2 is rejected before any database read.
        if (0 != request.getEnable() && 1 != request.getEnable()) {
            throw new SaasException("启动状态类型错误");
        }
        // Loads the stored row and writes it back by id, so apart from enable the fields written
        // are the ones just read.
        InspectItem inspectItem = baseMapper.selectById(request.getId());
        if (null == inspectItem) {
            throw new SaasException("指定ID不存在");
        }
        inspectItem.setEnable(request.getEnable());
        baseMapper.updateById(inspectItem);

    }

    @Override
    public InspectItemSingleDetailResp singleDetail(Long id) {
        // A missing id raises an error rather than returning an empty detail.
        InspectItem item = baseMapper.selectById(id);
        if (null == item) {
            throw new SaasException("指定ID不存在");
        }
        InspectItemSingleDetailResp resp = new InspectItemSingleDetailResp();
        // Copies matching property names from the entity; the reference-range list is attached
        // separately below.
        BeanUtil.copyProperties(item, resp);
        List<InspectSingleRef> list = inspectSingleRefService.listByItemId(id);
        // When the item has no reference-range rows, yinOrYang and the range list stay unset on
        // the response.
        if (CollectionUtils.isNotEmpty(list)) {
            List<InspectSingleRefResp> refList = Lists.newArrayList();
            for (InspectSingleRef ref : list) {
                InspectSingleRefResp refResp = new InspectSingleRefResp();
                BeanUtil.copyProperties(ref, refResp);
                refList.add(refResp);
            }
            //单项目 阴阳属性取第一条参考范围的值
            resp.setYinOrYang(list.get(0).getYinOrYang());
            resp.setInspectSingleRefAddReqList(refList);
        }
        return resp;
    }

    @Override
    public InspectItemGroupDetailResp groupDetail(Long id) {
        InspectItem groupItem = baseMapper.selectById(id);
        if (null == groupItem) {
            throw new SaasException("指定ID不存在");
        }
        InspectItemGroupDetailResp resp = new InspectItemGroupDetailResp();
        BeanUtil.copyProperties(groupItem, resp);
        // Loads the group's member single items through the mapper and fills their reference-range
        // fields the same way as single-item lists.
        List<InspectItemSingleListResp> singleList = baseMapper.querySingleItemListByGroupId(id);
        fillReferenceRange(singleList);
        resp.setInspectSingleGroupRelList(singleList);
        return resp;
    }

    @Override
    public List<InspectItemSingleListResp> singleOptionList(String searchKey) {
        // The mapper searches by key; each hit gets reference-range fields so it can be listed
        // with its ranges.
        List<InspectItemSingleListResp> list = baseMapper.querySingleItem(searchKey);
        fillReferenceRange(list);
        return list;
    }

    /**
     * 新增/修改单项目
     *
     * @param request
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void singleSaveOrUpdate(InspectItemSingleAddReq request) {
        // Rejects a duplicate name or item code before anything is written; since the method is
        // transactional, an exception here or in the reference-range save also rolls back the item
        // row.
        singleRepeatCheck(request);
        //parent item
        InspectItem singleItem = new InspectItem();
        // Copies request fields, including id, onto a new entity; pinyin is then recomputed from
        // the name on every save, so both pinyin forms follow name edits.
        BeanUtil.copyProperties(request, singleItem);
        //拼音
        singleItem.setNameFullPinyin(PinyinUtils.getFullPinYin(singleItem.getName()));
        singleItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(singleItem.getName()));
        //启用或禁用
        if (null == request.getEnable()) {
            // A missing enable value saves the item as disabled.
            singleItem.setEnable(0);
        } else {
            // Any value other than 1 maps to 0; for example enable=5 is stored as 0, whereas
            // enable() rejects such a value.
            singleItem.setEnable(request.getEnable() == 1 ? 1 : 0);
        }

        //1.add
        if (null == request.getId()) {
            // Item type is set only on insert.
            singleItem.setItemType(ItemType.SINGLE_TYPE.getVal());
            // The id is generated before insert so the item key can embed it and the
            // reference-range save can link rows to it.
            singleItem.setId(IdWorker.getId());
            // The item key is the platform single prefix followed by the generated id, so it is as
            // distinct as the id.
            singleItem.setItemKey(InspectItemKeyEnum.PLATFORM_SINGLE.getKey() + singleItem.getId());
            singleItem.setCreateBy(ContextHolder.getUserAccount());
            // The creator id is the current user id converted to a string, with "0" passed as the
            // default.
            singleItem.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            baseMapper.insert(singleItem);
            // Reference ranges are saved only after the item row exists, keyed by the new id.
            inspectSingleRefService.save(request, singleItem.getId());
        } else {
            //2.update
            singleItem.setId(request.getId());
            singleItem.setUpdateBy(ContextHolder.getUserAccount());
            singleItem.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            // Updates by the request id; the reference-range service then receives the whole
            // request rather than a separate id.
            baseMapper.updateById(singleItem);
            inspectSingleRefService.update(request);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void groupSaveOrUpdate(InspectItemGroupAddReq request) {
        // groupCheck requires at least one member single item and a group name not used by another
        // group, before any write.
        groupCheck(request);
        //组合项目
        InspectItem groupItem = new InspectItem();
        BeanUtil.copyProperties(request, groupItem);
        //拼音
        groupItem.setNameFullPinyin(PinyinUtils.getFullPinYin(groupItem.getName()));
        groupItem.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(groupItem.getName()));
        //启用或禁用
        if (null == request.getEnable()) {
            groupItem.setEnable(0);
        } else {
            groupItem.setEnable(request.getEnable() == 1 ? 1 : 0);
        }
        //1.add
        if (null == request.getId()) {
            // Group type and the group key prefix set these rows apart from single items of the
            // same entity.
            groupItem.setItemType(ItemType.GROUP_TYPE.getVal());
            groupItem.setId(IdWorker.getId());
            groupItem.setItemKey(InspectItemKeyEnum.PLATFORM_GROUP.getKey() + groupItem.getId());
            groupItem.setCreateBy(ContextHolder.getUserAccount());
            groupItem.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            baseMapper.insert(groupItem);
            // Link rows to the member singles are created with the new group id.
            inspectSingleGroupRelationService.save(request, groupItem.getId());
        } else {
            //2.update
            groupItem.setId(request.getId());
            groupItem.setUpdateBy(ContextHolder.getUserAccount());
            groupItem.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            // Updates the group row by the request id; the relation service then updates link rows
            // from the request.
            baseMapper.updateById(groupItem);
            //update group_relation
            inspectSingleGroupRelationService.update(request);
        }
    }

    @Override
    public List<InspectDictQueryResp> optionList(int index) {
        //1.get code by index
        String code = DictQueryType.getCodeByIndex(index);
        // When the index maps to no code (null or empty), the result is an empty list rather than
        // an error.
        if (StringUtils.isEmpty(code)) {
            return Collections.emptyList();
        }
        //2.get dict by code
        TDict tDict = dictService.getOne(new LambdaQueryWrapper<TDict>()
                .eq(TDict::getDictKey, code)
                .eq(TDict::getIsDelete, 0)
                .eq(TDict::getEnabled, 1)
                .last("limit 1"));
        if (null == tDict) {
            return Collections.emptyList();
        }
        //3.get list by dictId
        List<TDictData> list = dictDataService.list(new LambdaQueryWrapper<TDictData>()
                .eq(TDictData::getDictId, tDict.getId())
                .eq(TDictData::getIsDelete, 0)
                .eq(TDictData::getEnabled, 1));
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list.stream().map(item -> {
            InspectDictQueryResp resp = new InspectDictQueryResp();
            BeanUtil.copyProperties(item, resp);
            return resp;
        }).collect(Collectors.toList());
    }

    @Override
    public void singleRepeatCheck(InspectItemSingleAddReq request) {
        // With both name and code empty there is nothing to compare, so the check passes.
        if (StringUtils.isEmpty(request.getName()) && StringUtils.isEmpty(request.getItemCode())) {
            return;
        }
        // The mapper gets name, code, the single type and the request id; a null result means no
        // clash.
        InspectItem existItem = baseMapper.queryExistItem(request.getName(), request.getItemCode(), ItemType.SINGLE_TYPE.getVal(), request.getId());
        if (null == existItem) {
            return;
        }
        // A name match fails only when isOnlyRepeatCheck is set; otherwise a same-name item passes
        // this step.
        if (existItem.getName().equals(request.getName()) && request.getIsOnlyRepeatCheck()) {
            throw new SaasException("项目名重复");
        }

        // Codes are compared ignoring case, so an existing code "ALT" blocks a request code "alt".
        if (existItem.getItemCode().equalsIgnoreCase(request.getItemCode())) {
            throw new SaasException("项目代码重复");
        }
    }

    /**
     * 组合项目校验：至少包含一个单项，且名称不重复
     *
     * @param request
     */
    public void groupCheck(InspectItemGroupAddReq request) {
        // A null or empty member list fails before the name check runs.
        if (CollectionUtils.isEmpty(request.getInspectSingleGroupRelList())) {
            throw new SaasException("最少有1个单项");
        }
        //组合项目 name重复校验
        groupRepeatCheck(request);
    }

    @Override
    public void groupRepeatCheck(InspectItemGroupAddReq request) {
        // An empty name skips the check.
        if (StringUtils.isEmpty(request.getName())) {
            return;
        }
        // Looks for a non-deleted group with the same name; the id exclusion applies only when the
        // request has an id, so an edited group does not clash with itself.
        InspectItem existItem = baseMapper.selectOne(new LambdaQueryWrapper<InspectItem>()
                .eq(InspectItem::getItemType, ItemType.GROUP_TYPE.getVal())
                .ne(null != request.getId(), InspectItem::getId, request.getId())
                .eq(InspectItem::getName, request.getName())
                .eq(InspectItem::getIsDelete, 0)
                .last("limit 1"));
        if (null == existItem) {
            return;
        }
        if (existItem.getName().equals(request.getName())) {
            throw new SaasException("项目名重复");
        }
    }

    @Override
    public List<InspectInstrumentDetailResp.InspectItemGroupInfo> findGroupItemListByInstrumentId(Long instrumentId) {
        return baseMapper.findGroupItemListByInstrumentId(instrumentId);
    }

    @Override
    public List<Long> findItemListByInstrumentId(Long instrumentId) {

        // Returns only the ids of single items tied to the instrument, as the mapper selects them.
        return baseMapper.findItemListByInstrumentId(instrumentId);
    }

    @Override
    public List<InspectItemGroupListResp> groupListALL(String searchKey){
        return baseMapper.groupListALL(searchKey);
    }

    @Override
    public void fillBlanks(List<Long> ids) {
        // Selects items missing either pinyin field, plus, when ids is non-empty, the listed items
        // whatever their pinyin; with ids null or empty only rows with missing pinyin are chosen.
        List<InspectItem> inspectItemList = baseMapper.selectList(new LambdaQueryWrapper<InspectItem>()
                .and(wq->wq.isNull(InspectItem::getNameFullPinyin)
                        .or(wqq->wqq.isNull(InspectItem::getNameSimplePinyin)))
                .or(CollectionUtils.isNotEmpty(ids),wqq->wqq.in(InspectItem::getId,ids)));
        if(CollectionUtils.isNotEmpty(inspectItemList)){
            // Both pinyin fields are recomputed from the name, overwriting stored values for the
            // listed ids.
            inspectItemList.forEach(item->{
                item.setNameFullPinyin(PinyinUtils.getFullPinYin(item.getName()));
                item.setNameSimplePinyin(PinyinUtils.getPinYinFirstLetter(item.getName()));
            });
        }
        if (CollectionUtils.isNotEmpty(inspectItemList)){
            // One batch update by id writes all recomputed rows; nothing is written when no row
            // was selected.
            updateBatchById(inspectItemList);
        }
    }

    /**
     * Changes items in place: for each item with reference-range rows it builds one string per row
     * with the flag false, sets the main range from the first row with the flag true, and stores
     * the row count; items without rows keep their fields.
     */
    private void fillReferenceRange(List<InspectItemSingleListResp> list){
        for (InspectItemSingleListResp resp : list) {
            List<InspectSingleRefResp> singleExamineRefAddReqList = resp.getInspectSingleRefAddReqList();
            if(CollectionUtils.isNotEmpty(singleExamineRefAddReqList)){
                List<String> referenceRanges = Lists.newArrayListWithCapacity(singleExamineRefAddReqList.size());
                for (InspectSingleRefResp refResp : singleExamineRefAddReqList) {
                    referenceRanges.add(refResp.getReferenceRange(resp,false));
                }
                // The first row alone drives the main range; for example, with three rows
                // referenceRanges holds three strings, referenceRangeSize is 3 and referenceRange
                // comes from row one.
                InspectSingleRefResp inspectSingleRefResp = singleExamineRefAddReqList.get(0);
                resp.setReferenceRange(inspectSingleRefResp.getReferenceRange(resp,true));
                resp.setReferenceRanges(referenceRanges);
                resp.setReferenceRangeSize(singleExamineRefAddReqList.size());
            }
        }

    }
}
