/*
 * Writes an instrument's own columns. update overwrites every listed field of the row whose id
 * equals the request id, and create inserts a new row from the same fields and returns its id.
 * Both take the acting user from ContextHolder for the audit columns. InstrumentUpdaterComposer
 * runs this updater before the hardware and item updaters, and on create it hands the returned id
 * to them.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.update;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.service.InspectInstrumentDataService;
import com.garneno.lis.repository.utils.ContextHolder;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("BasicUpdater")
public class BasicUpdater implements Updater {

    @Autowired
    private InspectInstrumentDataService inspectInstrumentDataService;

    @Override
    public void update(InspectInstrumentUpdateReq req) {
        // Each set() writes its column even when the request value is null, so a field left empty
        // in the request is cleared rather than kept; the request must carry the full record.
        LambdaUpdateWrapper<InspectInstrument> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper
                .eq(InspectInstrument::getId,req.getId())
                .set(InspectInstrument::getEnable,req.getEnable())
                .set(InspectInstrument::getPicUrl,req.getPicUrl())
                .set(InspectInstrument::getName,req.getName())
                .set(InspectInstrument::getManufacturers,req.getManufacturers())
                .set(InspectInstrument::getBrand,req.getBrand())
                .set(InspectInstrument::getModel,req.getModel())
                .set(InspectInstrument::getType,req.getType())
                .set(InspectInstrument::getUseSpecimens,req.getUseSpecimens())
                .set(InspectInstrument::getWorkPrinciple,req.getWorkPrinciple())
                .set(InspectInstrument::getTestSpeed,req.getTestSpeed())
                .set(InspectInstrument::getPrinciple,req.getPrinciple())
                .set(InspectInstrument::getGoodness,req.getGoodness())
                .set(InspectInstrument::getTestItems,req.getTestItems())
                .set(InspectInstrument::getMeaning,req.getMeaning())
                .set(InspectInstrument::getReagent,req.getReagent())
                .set(InspectInstrument::getUpdateUserId,ContextHolder.getCurrentUserId().toString())
                .set(InspectInstrument::getUpdateBy,ContextHolder.getUserAccount());

        // The same wrapper both selects the row (by id) and carries the SET list; if no row has
        // that id, nothing is written and no error is raised.
        inspectInstrumentDataService.update(updateWrapper);
    }

    @Override
    public Long create(InspectInstrumentUpdateReq req) {
        // No id is set on the entity, so the id returned at the end is read back from the object
        // after save has run.
        InspectInstrument instrument = new InspectInstrument();
        instrument.setEnable(req.getEnable());
        instrument.setPicUrl(req.getPicUrl());
        instrument.setName(req.getName());
        instrument.setManufacturers(req.getManufacturers());
        instrument.setBrand(req.getBrand());
        instrument.setModel(req.getModel());
        instrument.setType(req.getType());
        instrument.setUseSpecimens(req.getUseSpecimens());
        instrument.setWorkPrinciple(req.getWorkPrinciple());
        instrument.setTestSpeed(req.getTestSpeed());
        instrument.setPrinciple(req.getPrinciple());
        instrument.setGoodness(req.getGoodness());
        instrument.setTestItems(req.getTestItems());
        instrument.setMeaning(req.getMeaning());
        instrument.setReagent(req.getReagent());

        // On a new row the creator and the last updater are the same user. A null current user id
        // would fail here with a NullPointerException before save runs.
        instrument.setCreateUserId(ContextHolder.getCurrentUserId().toString());
        instrument.setUpdateUserId(ContextHolder.getCurrentUserId().toString());
        instrument.setCreateBy(ContextHolder.getUserAccount());
        instrument.setUpdateBy(ContextHolder.getUserAccount());
        inspectInstrumentDataService.save(instrument);
        return instrument.getId();
    }
}
