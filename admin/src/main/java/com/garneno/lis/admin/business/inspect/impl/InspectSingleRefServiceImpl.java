/*
 * Keeps the reference-value rows attached to a single inspection item. save copies each requested
 * entry into a new row tied to the item. update matches the requested entries against the item's
 * live rows by row id: entries without an id are inserted, entries whose id matches a live row
 * overwrite it, and live rows whose ids were not sent are soft-deleted. Two read methods return
 * the live rows for one item or for a list of items.
 */
package com.garneno.lis.admin.business.inspect.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.garneno.lis.admin.business.inspect.InspectSingleRefService;
import com.garneno.lis.repository.dao.InspectSingleRefMapper;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.BaseModel;
import com.garneno.lis.repository.model.po.InspectSingleRef;
import com.garneno.lis.repository.request.InspectItemSingleAddReq;
import com.garneno.lis.repository.request.InspectSingleRefAddReq;
import com.garneno.lis.repository.utils.ContextHolder;
import com.torrorex.Conv;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 单项参考值ServiceImpl
 **/
@Service
public class InspectSingleRefServiceImpl extends ServiceImpl<InspectSingleRefMapper, InspectSingleRef> implements InspectSingleRefService {
    @Override
    public void save(InspectItemSingleAddReq request, Long singleItemId) {
        List<InspectSingleRefAddReq> inspectSingleRefAddReqList = request.getInspectSingleRefAddReqList();
        // An empty or null list is rejected, so an item cannot be saved without reference values.
        if (CollectionUtils.isEmpty(inspectSingleRefAddReqList)) {
            throw new SaasException("参考值不能为空");
        }
        List<InspectSingleRef> list = Lists.newArrayListWithCapacity(inspectSingleRefAddReqList.size());
        for (InspectSingleRefAddReq inspectSingleRefAddReq : inspectSingleRefAddReqList) {
            InspectSingleRef item = new InspectSingleRef();
            // The properties are copied first and singleItemId is set afterwards, so the method
            // argument wins over any same-named property in the request.
            BeanUtil.copyProperties(inspectSingleRefAddReq, item);
            item.setSingleItemId(singleItemId);
            item.setCreateBy(ContextHolder.getUserAccount());
            item.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
            item.setUpdateAt(LocalDateTime.now());
            list.add(item);
        }
        super.saveBatch(list);
    }

    @Override
    public void update(InspectItemSingleAddReq request) {
        List<InspectSingleRefAddReq> inspectSingleRefAddReqList = request.getInspectSingleRefAddReqList();
        if (CollectionUtils.isEmpty(inspectSingleRefAddReqList)) {
            throw new SaasException("参考值不能为空");
        }
        // One timestamp is taken once and shared by every updated row in this call.
        LocalDateTime now = LocalDateTime.now();
        Long singleItemId = request.getId();
        // 查询旧的参考值
        Map<Long, InspectSingleRef> existMap = baseMapper.selectList(
                new LambdaQueryWrapper<InspectSingleRef>()
                        .eq(InspectSingleRef::getSingleItemId, singleItemId)
                        .eq(BaseModel::getIsDelete, 0)
        ).stream().collect(Collectors.toMap(q -> q.getId(), Function.identity(), (item1, item2) -> item1));
        // 默认原有的id都为删除状态，如果传入则说明不删除
        Set<Long> deleteIds = new HashSet<>();
        // The map is keyed by row id rather than item id. Every live row starts out marked for
        // deletion and is spared only if the request sends its id.
        deleteIds.addAll(existMap.keySet());

        List<InspectSingleRef> insertList = Lists.newArrayList();
        List<InspectSingleRef> updateList = Lists.newArrayList();
        for (InspectSingleRefAddReq req : inspectSingleRefAddReqList) {
            // An entry without an id is treated as new and never matched against existing rows.
            if (req.getId() == null) {
                // id为空的则新增
                InspectSingleRef ref = new InspectSingleRef();
                ref.setSingleItemId(singleItemId);
                BeanUtil.copyProperties(req, ref);
                ref.setCreateBy(ContextHolder.getUserAccount());
                ref.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
                insertList.add(ref);
                continue;
            }

            // An id that does not match any live row of this item is neither inserted nor updated,
            // and the remove below then has no effect.
            if (existMap.containsKey(req.getId())) {
                // id不为空且存在则修改
                InspectSingleRef ref = existMap.get(req.getId());
                // The request's values overwrite the loaded row, which keeps its primary key, so
                // updateBatchById targets the same record.
                BeanUtil.copyProperties(req, ref);
                ref.setUpdateAt(now);
                ref.setUpdateBy(ContextHolder.getUserAccount());
                ref.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId(), "0"));
                updateList.add(ref);
            }
            // 传了这个参考值，就不删除它
            deleteIds.remove(req.getId());
        }

        if (CollectionUtils.isNotEmpty(insertList)) {
            super.saveBatch(insertList);
        }
        if (CollectionUtils.isNotEmpty(updateList)) {
            // All matched rows are written in one batch by primary key.
            super.updateBatchById(updateList);
        }
        if (CollectionUtils.isNotEmpty(deleteIds)) {
            for (Long r : deleteIds) {
                InspectSingleRef ref = existMap.get(r);
                // Flag 1 excludes the row from every isDelete 0 query in this class, including
                // listByItemId.
                ref.setIsDelete(1L);
                baseMapper.updateById(ref);
            }
        }

    }

    @Override
    public List<InspectSingleRef> listByItemId(Long singleItemId) {
        // Returns only live rows for the item, and an empty list when it has none.
        return baseMapper.selectList(
                new LambdaQueryWrapper<InspectSingleRef>()
                        .eq(InspectSingleRef::getSingleItemId, singleItemId)
                        .eq(BaseModel::getIsDelete, 0));
    }

    @Override
    public List<InspectSingleRef> listByItemIds(List<Long> itemIds) {
        LambdaQueryWrapper<InspectSingleRef> queryWrapper = new LambdaQueryWrapper<>();
        // Uses a single IN query for all the given item ids instead of one query per item.
        queryWrapper.in(InspectSingleRef::getSingleItemId, itemIds);
        queryWrapper.eq(BaseModel::getIsDelete, 0);
        return this.list(queryWrapper);
    }
}
