/*
 * Keeps an instrument's group-type relations in step with the request's ordered list of group ids,
 * soft-deleting those that were dropped and storing each kept id's list position as sortNum. A
 * single update first flags as deleted every group relation of the instrument that is not in the
 * list, or all of them when the list is null or empty. The live relations for the listed ids are
 * then loaded. A relation is built for each id that has none, loaded rows are reused for the rest,
 * and all of them are saved in one batch.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.update;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garneno.lis.admin.business.inspect.InspectInstrumentRelationService;
import com.garneno.lis.repository.enums.ItemType;
import com.garneno.lis.repository.model.po.InspectInstrumentRelation;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.utils.ContextHolder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 项目组合
 */
@Component("ItemGroupUpdater")
public class ItemGroupUpdater implements Updater {

    @Autowired
    private InspectInstrumentRelationService instrumentRelationService;

    @Override
    public void update(InspectInstrumentUpdateReq req) {

        List<Long> groupItemIdList = req.getGroupItemIdList();
        // 设置 id 对应的所有组合项目为删除状态
        LambdaUpdateWrapper<InspectInstrumentRelation> updateWrapper = new LambdaUpdateWrapper<>();
        // The flag update runs before the lookup, so the query below sees only the relations the
        // request keeps.
        updateWrapper.eq(InspectInstrumentRelation::getInstrumentId, req.getId())
                .eq(InspectInstrumentRelation::getItemType, ItemType.GROUP_TYPE.getVal())
                .set(InspectInstrumentRelation::getIsDelete, 1);
        if (!CollectionUtils.isEmpty(groupItemIdList)) { // 仅删除不在列表中的组合项
            updateWrapper.notIn(InspectInstrumentRelation::getItemId, groupItemIdList);
        }
        instrumentRelationService.update(updateWrapper);
        // With no ids every group relation is now deleted, and there is nothing to insert or
        // reorder.
        if (CollectionUtils.isEmpty(groupItemIdList)) {
            return;
        }
        // 从数据库拿到 id 对应的所有组合项
        LambdaQueryWrapper<InspectInstrumentRelation> queryWrapper = new LambdaQueryWrapper<>();
        // Only live rows are loaded, so an id whose relation was deleted earlier gets a new row
        // instead of being restored.
        queryWrapper.eq(InspectInstrumentRelation::getInstrumentId, req.getId())
                .eq(InspectInstrumentRelation::getItemType, ItemType.GROUP_TYPE.getVal())
                .in(InspectInstrumentRelation::getItemId, groupItemIdList)
                .eq(InspectInstrumentRelation::getIsDelete,0);

        List<InspectInstrumentRelation> relationList = instrumentRelationService.list(queryWrapper);
        // If two live rows share an item id, the merge function keeps the first one instead of
        // letting toMap throw IllegalStateException.
        Map<Long, InspectInstrumentRelation> relationMap = relationList.stream().collect(Collectors.toMap(InspectInstrumentRelation::getItemId, relation -> relation, (k1,k2)-> k1));


        List<InspectInstrumentRelation> waitAddRelationList = new ArrayList<>();
        // sortNum follows list order starting at 0. For [30, 10, 20], where only 10 and 20 already
        // exist, 30 is created with 0, 10 gets 1 and 20 gets 2.
        Integer orderSortNum = 0;
        for (Long itemGroupId : groupItemIdList) {
            InspectInstrumentRelation relationOfDb = relationMap.get(itemGroupId);
            // An id listed twice with no row yields two new rows. An existing id listed twice adds
            // the same loaded object twice, and it ends up with the later index.
            if (relationOfDb == null) { // 新增
                InspectInstrumentRelation relation = createNewRelation(req, itemGroupId, orderSortNum);
                waitAddRelationList.add(relation);
            } else { // 更新排序码
                relationOfDb.setSortNum(orderSortNum);
                relationOfDb.setUpdateBy(ContextHolder.getUserAccount());
                // updatedAt is set by hand only on reused rows; new relations leave it unset.
                relationOfDb.setUpdatedAt(LocalDateTime.now());
                waitAddRelationList.add(relationOfDb);
            }
            orderSortNum++;
        }
        if (!waitAddRelationList.isEmpty()) {
            // New relations carry no id and loaded ones do, which lets saveOrUpdateBatch insert
            // the new ones and update the loaded ones in a single call.
            instrumentRelationService.saveOrUpdateBatch(waitAddRelationList);
        }

    }

    /**
     * Builds a live relation of group type with no id, so it matches the lookup above on the next
     * save and is treated as an insert by the batch.
     */
    private static InspectInstrumentRelation createNewRelation(InspectInstrumentUpdateReq req, Long itemGroupId, Integer orderSortNum) {
        InspectInstrumentRelation relation = new InspectInstrumentRelation();
        relation.setItemId(itemGroupId);
        relation.setInstrumentId(req.getId());
        relation.setIsDelete(0);
        relation.setItemType(ItemType.GROUP_TYPE.getVal());
        relation.setSortNum(orderSortNum);
        relation.setCreateBy(ContextHolder.getUserAccount());
        relation.setCreateUserId(ContextHolder.getCurrentUserId().toString());
        relation.setUpdateBy(ContextHolder.getUserAccount());
        relation.setUpdateUserId(ContextHolder.getCurrentUserId().toString());
        return relation;
    }
}
