/*
 * Serves instrument type listing, paged listing, detail, create and update by delegating to a data
 * service and two composers. Type listing puts an "all instruments" summary entry, counted with
 * the same search filter, ahead of the per-type entries from the data service. Detail builds an
 * empty response and lets the detail composer fill each section of it. Create and update pass the
 * request to the updater composer inside a transaction.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.garneno.lis.admin.business.inspect.InspectInstrumentService;
import com.garneno.lis.admin.business.inspect.impl.instrument.detail.InstrumentDetailComposer;
import com.garneno.lis.admin.business.inspect.impl.instrument.update.InstrumentUpdaterComposer;
import com.garneno.lis.repository.exception.InspectInstrumentException;
import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.request.InspectInstrumentListQuery;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectInstrumentListResp;
import com.garneno.lis.repository.response.InspectInstrumentTypeResp;
import com.garneno.lis.repository.service.InspectInstrumentDataService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InspectInstrumentServiceImpl implements InspectInstrumentService {

    @Autowired
    private InspectInstrumentDataService inspectInstrumentDataService;

    @Autowired
    private InstrumentDetailComposer detailDataComposer;

    @Autowired
    private InstrumentUpdaterComposer updaterComposer;

    @Override
    public List<InspectInstrumentTypeResp> listInspectInstrumentType(String searchKey){
        List<InspectInstrumentTypeResp> respList = new ArrayList<>();

        // Counts rows whose name, model or brand contains searchKey; when searchKey is null or
        // empty the condition flag drops the whole and-clause, so every row is counted.
        int count = inspectInstrumentDataService.count(new QueryWrapper<InspectInstrument>().and(StringUtils.isNotEmpty(searchKey), i ->
                i.like("name", searchKey)
                    .or(j->j.like("model", searchKey)
                    .or(p->p.like("brand", searchKey))
        )));

        // The summary entry has a null id and the fixed label for all instruments, and is always
        // the first element of the returned list.
        InspectInstrumentTypeResp allResp = new InspectInstrumentTypeResp();
        allResp.setId(null);
        allResp.setTypeName("全部仪器");
        allResp.setInstrumentCount(count);

        respList.add(allResp);
        // Per-type entries follow the summary in the order the data service returns them.
        respList.addAll(inspectInstrumentDataService.selectInstrumentByType(searchKey));
        return respList;
    }

    @Override
    public List<InspectInstrumentListResp> list(InspectInstrumentListQuery req){
        return inspectInstrumentDataService.list(req);
    }

    @Override
    public InspectInstrumentDetailResp detail(Long id){
        // The response is filled in place; when no instrument has this id, BasicFiller and
        // HardwareFiller leave their parts unset instead of failing.
        InstrumentDetailReqDTO reqData = new InstrumentDetailReqDTO(id);
        InspectInstrumentDetailResp respData = new InspectInstrumentDetailResp();

        detailDataComposer.fillDetail(reqData,respData);

        return respData;
    }

    /**
     * rollbackFor = Exception.class makes the checked InspectInstrumentException roll the
     * transaction back too; Spring's default rolls back only on unchecked exceptions.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(InspectInstrumentUpdateReq req) throws InspectInstrumentException {
         updaterComposer.update(req);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void create(InspectInstrumentUpdateReq req) throws InspectInstrumentException {
        updaterComposer.create(req);
    }
}
