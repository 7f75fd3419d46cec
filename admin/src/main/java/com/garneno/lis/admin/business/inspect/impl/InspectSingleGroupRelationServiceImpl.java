/*
 * Stores which single items make up an item group, and in what order, as relation rows. save
 * writes one row per requested item. update reconciles the request against the group's live rows:
 * items already linked are kept and re-sorted, new items are inserted, and linked items left out
 * of the request are soft-deleted by setting isDelete to 1. Both methods reject an empty list.
 * Creator and updater fields come from the current user held in ContextHolder.
 */
package com.garneno.lis.admin.business.inspect.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.garneno.lis.admin.business.inspect.InspectSingleGroupRelationService;
import com.garneno.lis.repository.dao.InspectSingleGroupRelationMapper;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.BaseModel;
import com.garneno.lis.repository.model.po.InspectSingleGroupRelation;
import com.garneno.lis.repository.request.InspectItemGroupAddReq;
import com.garneno.lis.repository.request.InspectSingleGroupRelationAddReq;
import com.garneno.lis.repository.utils.ContextHolder;
import com.torrorex.Conv;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class InspectSingleGroupRelationServiceImpl extends ServiceImpl<InspectSingleGroupRelationMapper, InspectSingleGroupRelation> implements InspectSingleGroupRelationService {
    @Override
    public void save(InspectItemGroupAddReq request, Long groupItemId) {
        List<InspectSingleGroupRelationAddReq> relationAddReqList = request.getInspectSingleGroupRelList();
        // A null or empty list is rejected before any row is built, so nothing is written.
        if (CollectionUtils.isEmpty(relationAddReqList)) {
            throw new SaasException("最少有1个单项");
        }
        List<InspectSingleGroupRelation> list = Lists.newArrayListWithCapacity(relationAddReqList.size());
        // Sort positions follow the request order and start at 1, so three items get sort values
        // 1, 2 and 3.
        int index = 1;
        for (InspectSingleGroupRelationAddReq relationAddReq : relationAddReqList) {
            InspectSingleGroupRelation item = new InspectSingleGroupRelation();
            item.setGroupId(groupItemId);
            item.setSort(index++);
            // The request's id is the single item's id, not a relation row id.
            item.setItemId(relationAddReq.getId());
            item.setCreateBy(ContextHolder.getUserAccount());
            item.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            item.setUpdateAt(LocalDateTime.now());
            list.add(item);
        }
        super.saveBatch(list);
    }

    @Override
    public void update(InspectItemGroupAddReq request) {
        List<InspectSingleGroupRelationAddReq> relationAddReqList = request.getInspectSingleGroupRelList();
        if (CollectionUtils.isEmpty(relationAddReqList)) {
            throw new SaasException("最少有1个单项");
        }
        // Here the group id comes from the request itself, while save receives it as a separate
        // argument.
        Long groupItemId = request.getId();
        // Only rows with isDelete 0 take part, so soft-deleted links are neither revived nor
        // touched.
        List<InspectSingleGroupRelation> existList = baseMapper.selectList(
                new LambdaQueryWrapper<InspectSingleGroupRelation>()
                        .eq(InspectSingleGroupRelation::getGroupId, groupItemId)
                        .eq(BaseModel::getIsDelete, 0)
        );

        Map<Long, InspectSingleGroupRelation> existMap;
        if (!existList.isEmpty()) {
            // Rows are keyed by item id. If one item has several live rows, the merge keeps the
            // first, and the others are neither updated nor deleted by this call.
            existMap = existList.stream().collect(Collectors.toMap(q -> q.getItemId(), Function.identity(), (item1, item2) -> item1));
        } else {
            existMap = Collections.emptyMap();
        }
        // 默认原有的id都为删除状态，如果传入则说明不删除
        Set<Long> deleteIds = new HashSet<>();
        // This is a separate set, so removing ids from it leaves existMap intact for the delete
        // loop, which still looks rows up there.
        deleteIds.addAll(existMap.keySet());

        List<InspectSingleGroupRelation> insertList = Lists.newArrayList();
        List<InspectSingleGroupRelation> updateList = Lists.newArrayList();
        // One counter serves both kept and new rows, so sort follows request order. For example,
        // existing items {A, B, C} and request [C, D] give C sort 1 (updated), D sort 2
        // (inserted), and A and B soft-deleted.
        int index = 1;
        for (InspectSingleGroupRelationAddReq req : relationAddReqList) {
            if (null == req.getId()) {
                // A null id aborts the whole call before any write.
                throw new SaasException("单项ID不能为空");
            }
            if (existMap.containsKey(req.getId())) {
                InspectSingleGroupRelation inspectSingleGroupRelation = existMap.get(req.getId());
                inspectSingleGroupRelation.setSort(index++);
                inspectSingleGroupRelation.setUpdateBy(ContextHolder.getUserAccount());
                inspectSingleGroupRelation.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
                updateList.add(inspectSingleGroupRelation);

                // An item named in the request is taken out of the delete set, so its row stays
                // live.
                deleteIds.remove(req.getId());
                continue;
            }

            InspectSingleGroupRelation ref = new InspectSingleGroupRelation();
            ref.setSort(index++);
            ref.setGroupId(groupItemId);
            ref.setItemId(req.getId());
            ref.setCreateBy(ContextHolder.getUserAccount());
            ref.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            insertList.add(ref);
        }
        // Writes run in the order insert, update, soft-delete, and each step runs only when it has
        // rows.
        if (CollectionUtils.isNotEmpty(insertList)) {
            super.saveBatch(insertList);
        }
        if (CollectionUtils.isNotEmpty(updateList)) {
            for (InspectSingleGroupRelation inspectSingleGroupRelation : updateList) {
                // Kept rows are updated one at a time by primary key.
                baseMapper.updateById(inspectSingleGroupRelation);
            }
        }
        if (CollectionUtils.isNotEmpty(deleteIds)) {
            for (Long r : deleteIds) {
                InspectSingleGroupRelation inspectSingleGroupRelation = existMap.get(r);
                inspectSingleGroupRelation.setUpdateBy(ContextHolder.getUserAccount());
                inspectSingleGroupRelation.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
                // This is a soft delete: the row stays in the table, but flag 1 hides it from the
                // isDelete 0 query above.
                inspectSingleGroupRelation.setIsDelete(1L);
                baseMapper.updateById(inspectSingleGroupRelation);
            }
        }
    }
}
