/*
 * Keeps an instrument's hardware (accessory) links in step with the request's hardware list, using
 * the isDelete flag (1 deleted, 0 live) instead of removing rows. A null or empty list flags every
 * link of the instrument as deleted. Otherwise each listed hardware id is matched against the live
 * links: an unmatched id gets a new row, and a matched one has its required quantity overwritten.
 * Finally, links whose hardware id is not in the list are flagged deleted.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.update;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garneno.lis.repository.model.po.InspectInstrumentAccessories;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.service.InspectInstrumentAccessoriesService;
import com.garneno.lis.repository.utils.ContextHolder;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 仪器耗材关联 Updater
 */
@Component("HardwareUpdater")
public class HardwareUpdater implements Updater {

    @Autowired
    private InspectInstrumentAccessoriesService accessoriesService;

    @Override
    public void update(InspectInstrumentUpdateReq req) {


        List<InspectInstrumentUpdateReq.HardwareRefUpdateInfo> hardwareRefList = req.getHardwareRefList();
        // CollectionUtils.isEmpty treats null like an empty list, so a request without a hardware
        // list removes all links. This is also the only path by which the notIn below never sees
        // an empty list.
        if (CollectionUtils.isEmpty(hardwareRefList)) {
            // 删除仪器配置的所有耗材
            LambdaUpdateWrapper< InspectInstrumentAccessories > updateWrapper = new LambdaUpdateWrapper<>();
            // There is no isDelete filter, so rows that are already deleted are simply flagged
            // again.
            updateWrapper.eq(InspectInstrumentAccessories::getInstrumentId, req.getId())
                    .set(InspectInstrumentAccessories::getIsDelete, 1L);
            accessoriesService.update(updateWrapper);
            return;
        }
        for (InspectInstrumentUpdateReq.HardwareRefUpdateInfo hardwareRefUpdateInfo : hardwareRefList) {
            LambdaQueryWrapper<InspectInstrumentAccessories> queryWrapper = new LambdaQueryWrapper<>();
            // Only live links count as existing, so a hardware id that was deleted earlier is not
            // revived; the loop inserts a fresh row for it.
            queryWrapper.eq(InspectInstrumentAccessories::getInstrumentId, req.getId())
                    .eq(InspectInstrumentAccessories::getIsDelete,0L)
                    .eq(InspectInstrumentAccessories::getHardwareId,hardwareRefUpdateInfo.getId());
            InspectInstrumentAccessories accessorie = accessoriesService.getOne(queryWrapper);
            if (accessorie == null) {
                InspectInstrumentAccessories data = new InspectInstrumentAccessories();
                data.setInstrumentId(req.getId());
                data.setHardwareId(hardwareRefUpdateInfo.getId());
                // The quantity from the request is stored as reqNum on the new link.
                data.setReqNum(hardwareRefUpdateInfo.getNum());
                data.setIsDelete(0L);
                data.setCreateBy(ContextHolder.getUserAccount());
                data.setCreateUserId(ContextHolder.getCurrentUserId().toString());
                data.setUpdateUserId(ContextHolder.getCurrentUserId().toString());
                data.setUpdateBy(ContextHolder.getUserAccount());
                accessoriesService.save(data);
                continue;
            }
            // For an existing link only reqNum changes. The other columns, including the update
            // audit fields, stay as they were.
            LambdaUpdateWrapper<InspectInstrumentAccessories> updateWrapper = new LambdaUpdateWrapper<>();
            updateWrapper.eq(InspectInstrumentAccessories::getId, accessorie.getId())
                    .eq(InspectInstrumentAccessories::getInstrumentId,req.getId());
            updateWrapper.set(InspectInstrumentAccessories::getReqNum,hardwareRefUpdateInfo.getNum());
            accessoriesService.update(updateWrapper);
        }
        // Example: for the list [5, 8] and live links 5 and 7, link 5 gets the new quantity, 8 is
        // inserted, and 7 is flagged deleted by the update below.
        List<Long> keptHardwareIds = hardwareRefList.stream().map(InspectInstrumentUpdateReq.HardwareRefUpdateInfo::getId).collect(Collectors.toList());
        LambdaUpdateWrapper<InspectInstrumentAccessories> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.notIn(InspectInstrumentAccessories::getHardwareId,keptHardwareIds)
                .eq(InspectInstrumentAccessories::getInstrumentId,req.getId())
                .set(InspectInstrumentAccessories::getIsDelete, 1L);
        accessoriesService.update(updateWrapper);
    }
}
