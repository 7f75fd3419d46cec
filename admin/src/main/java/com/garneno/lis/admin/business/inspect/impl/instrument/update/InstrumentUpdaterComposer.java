/*
 * Saves an instrument and all its links as one unit. The request is validated first, then the
 * basic, hardware, item-group and item updaters run in that order inside one transaction, so an
 * exception from any step rolls back every write. create inserts the instrument through the basic
 * updater, puts the new id into the request, and then runs the other three updaters.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.update;

import com.garneno.lis.admin.business.inspect.impl.instrument.validate.UpdateValidator;
import com.garneno.lis.repository.exception.InspectInstrumentException;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class InstrumentUpdaterComposer {

    @Autowired
    private UpdateValidator updateValidator;

    @Resource(name = "BasicUpdater")
    private Updater basicUpdater;

    @Resource(name = "ItemGroupUpdater")
    private Updater itemGroupUpdater;

    @Resource(name = "ItemUpdater")
    private Updater itemUpdater;

    @Resource(name = "HardwareUpdater")
    private Updater hardwareUpdater;


    /**
     * The list is static, so it is shared by every instance of the class. The order of the adds in
     * initUpdaterList is the order in which update runs the updaters.
     */
    private static final List<Updater> updaterList =  Collections.synchronizedList(new ArrayList<>());

    @PostConstruct
    public void initUpdaterList() {
        updaterList.add(basicUpdater);
        updaterList.add(hardwareUpdater);
        updaterList.add(itemGroupUpdater);
        updaterList.add(itemUpdater);
    }

    /**
     * rollbackFor = Exception.class makes the checked InspectInstrumentException roll back as
     * well, which Spring does not do by default.
     */
    @Transactional(rollbackFor = Exception.class)
    public void update(InspectInstrumentUpdateReq req) throws InspectInstrumentException {
        updateValidator.validate(req);
        for (Updater updater : updaterList) {
            updater.update(req);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public void create(InspectInstrumentUpdateReq req) throws InspectInstrumentException {
        updateValidator.validateCreate(req);
        Long id = basicUpdater.create(req);
        // 让下面的 updater 更新硬件耗材、项目组合、项目的信息
        req.setId(id);
        // The updaters are called one by one rather than through updaterList, which keeps
        // basicUpdater.update from rewriting the row that was just inserted.
        hardwareUpdater.update(req);
        itemGroupUpdater.update(req);
        itemUpdater.update(req);
    }
}
