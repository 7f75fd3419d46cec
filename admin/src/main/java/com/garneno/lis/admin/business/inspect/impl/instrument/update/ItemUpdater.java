/*
 * Keeps an instrument's single-item relations in step with the request's ordered item id list,
 * using the same flow as the group updater but limited to SINGLE_TYPE rows. One update
 * soft-deletes every single-item relation that is not listed, or all of them when the list is null
 * or empty. The live rows for the listed ids are then loaded. Missing ids get new relations,
 * existing ones get their list index as sortNum, and one batch save writes both.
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

@Component("ItemUpdater")
public class ItemUpdater implements Updater {

    @Autowired
    private InspectInstrumentRelationService instrumentRelationService;

    @Override
    public void update(InspectInstrumentUpdateReq req) {

        List<Long> itemIdList = req.getItemIdList();
        // 设置 id 对应的所有单项目为删除状态
        LambdaUpdateWrapper<InspectInstrumentRelation> updateWrapper = new LambdaUpdateWrapper<>();
        // Filtering on SINGLE_TYPE keeps the group relations of the same instrument out of this
        // update.
        updateWrapper.eq(InspectInstrumentRelation::getInstrumentId, req.getId())
                .eq(InspectInstrumentRelation::getItemType, ItemType.SINGLE_TYPE.getVal())
                .set(InspectInstrumentRelation::getIsDelete, 1);
        if (!CollectionUtils.isEmpty(itemIdList)) { // 仅删除不在列表中的项目
            updateWrapper.notIn(InspectInstrumentRelation::getItemId, itemIdList);
        }

        instrumentRelationService.update(updateWrapper);



        // Once the list is empty every single-item relation has been flagged, so there is nothing
        // left to add or reorder.
        if (CollectionUtils.isEmpty(itemIdList)) {
            return;
        }
        LambdaQueryWrapper<InspectInstrumentRelation> queryWrapper = new LambdaQueryWrapper<>();
        // The isDelete = 0 filter means earlier deleted links are never reused; a listed id whose
        // only relation is deleted gets a new row.
        queryWrapper.eq(InspectInstrumentRelation::getInstrumentId, req.getId())
                .eq(InspectInstrumentRelation::getItemType, ItemType.SINGLE_TYPE.getVal())
                .in(InspectInstrumentRelation::getItemId, itemIdList)
                .eq(InspectInstrumentRelation::getIsDelete,0);

        List<InspectInstrumentRelation> relationList = instrumentRelationService.list(queryWrapper);
        // Where live rows share an item id, the first one wins instead of making toMap throw.
        Map<Long, InspectInstrumentRelation> relationMap = relationList.stream().collect(Collectors.toMap(InspectInstrumentRelation::getItemId, relation -> relation, (k1, k2) -> k1));

        // The index starts at 0 and rises once per list entry. For [4, 9], 4 gets sortNum 0 and 9
        // gets 1, whether each is new or reused.
        Integer orderSortNum = 0;
        List<InspectInstrumentRelation> waitAddRelationList = new ArrayList<>();
        for (Long itemId : itemIdList) {
            InspectInstrumentRelation relationOfDb = relationMap.get(itemId);
            // The new row has no id, so the batch save below inserts it.
            if (relationOfDb == null) {
                InspectInstrumentRelation relation = new InspectInstrumentRelation();
                relation.setItemId(itemId);
                relation.setInstrumentId(req.getId());
                relation.setIsDelete(0);
                relation.setSortNum(orderSortNum);
                relation.setItemType(ItemType.SINGLE_TYPE.getVal());
                relation.setCreateBy(ContextHolder.getUserAccount());
                relation.setCreateUserId(ContextHolder.getCurrentUserId().toString());
                relation.setUpdateBy(ContextHolder.getUserAccount());
                relation.setUpdateUserId(ContextHolder.getCurrentUserId().toString());
                waitAddRelationList.add(relation);
            } else {
                // 更新排序码
                relationOfDb.setSortNum(orderSortNum);
                relationOfDb.setUpdateBy(ContextHolder.getUserAccount());
                // Only reused rows get an explicit updatedAt; new rows are saved without one.
                relationOfDb.setUpdatedAt(LocalDateTime.now());
                waitAddRelationList.add(relationOfDb);
            }
            orderSortNum++;
        }
        if (!waitAddRelationList.isEmpty()) {
            // Rows with an id are updated and rows without one are inserted, all in one batch
            // call.
            instrumentRelationService.saveOrUpdateBatch(waitAddRelationList);
        }
    }
}
