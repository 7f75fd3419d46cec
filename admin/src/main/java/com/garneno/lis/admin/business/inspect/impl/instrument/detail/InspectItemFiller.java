/*
 * Looks up item data in two steps: first the ids of items linked to the instrument, then the
 * single-item list for those ids and that instrument. Each result is copied into an item info
 * entry, and the list is set on the response and logged as JSON.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.detail;

import com.alibaba.fastjson.JSON;
import com.garneno.lis.admin.business.inspect.InspectItemService;
import com.garneno.lis.admin.business.inspect.InspectSingleRefService;
import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectItemSingleListResp;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "InspectItemFiller")
public class InspectItemFiller implements Filler {
    private static final Logger log = LoggerFactory.getLogger(InspectItemFiller.class);
    @Resource
    private InspectItemService inspectItemService;
    @Autowired
    private InspectSingleRefService inspectSingleRefService;

    @Override
    public void fillData(InstrumentDetailReqDTO reqDTO, InspectInstrumentDetailResp resp){
        List<Long>instrumentItemIds =  inspectItemService.findItemListByInstrumentId(reqDTO.getId());
        // With no linked items, the second query is skipped and the response's item list stays
        // unset.
        if (instrumentItemIds == null || instrumentItemIds.isEmpty()){
            return;
        }
        List<InspectItemSingleListResp> respList = inspectItemService.singleItemList(instrumentItemIds,reqDTO.getId());
        // An empty or null detail list also leaves the response's item list unset rather than
        // setting an empty one.
        if(CollectionUtils.isEmpty(respList)){
            return;
        }
        List<InspectInstrumentDetailResp.InspectItemInfo> itemList = new ArrayList<>();

        for (InspectItemSingleListResp inspectItemSingleListResp :respList) {
            InspectInstrumentDetailResp.InspectItemInfo inspectItemInfo = new InspectInstrumentDetailResp.InspectItemInfo();
            // Spring copies each property whose name matches and whose type is assignable, from
            // source to target; target properties without a match keep their default values.
            BeanUtils.copyProperties(inspectItemSingleListResp,inspectItemInfo);
            itemList.add(inspectItemInfo);
        }

        resp.setInspectItemInfoList(itemList);

        log.info("InspectItemFiller data:{}", JSON.toJSONString(itemList));
    }
}
