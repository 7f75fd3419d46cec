/*
 * Fetches the item groups linked to the instrument id from the item service and stores them on the
 * response unchanged, logging them as JSON.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.detail;

import com.alibaba.fastjson.JSON;
import com.garneno.lis.admin.business.inspect.InspectItemService;
import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "GroupItemFiller")
public class GroupItemFiller implements Filler {
    private static final Logger log = LoggerFactory.getLogger(GroupItemFiller.class);

    @Resource
    private InspectItemService inspectItemService;

    @Override
    public void fillData(InstrumentDetailReqDTO reqDTO, InspectInstrumentDetailResp resp){
        List<InspectInstrumentDetailResp.InspectItemGroupInfo> groupItemList = inspectItemService.findGroupItemListByInstrumentId(reqDTO.getId());
        // Unlike the other fillers, this sets the list even when it is null or empty, replacing
        // any value set before.
        resp.setInspectItemGroupInfoList(groupItemList);
        log.info("GroupItemFiller data:{}", JSON.toJSONString(groupItemList));
    }
}
