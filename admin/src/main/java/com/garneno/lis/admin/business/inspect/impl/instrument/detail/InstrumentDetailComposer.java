/*
 * Runs four fillers in a fixed order over one shared response object, so later fillers can build
 * on sections that earlier ones wrote.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.detail;

import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class InstrumentDetailComposer {

    @Resource(name = "BasicFiller")
    private Filler basicFiller;

    @Resource(name="InspectItemFiller")
    private Filler itemFiller;

    @Resource(name="GroupItemFiller")
    private Filler itemGroupFiller;

    @Resource(name = "HardwareFiller")
    private Filler hardwareFiller;

    /**
     * The list is static, so it is shared by every instance of this class; it is filled during
     * bean initialisation, and the order of the adds below is the order of calls.
     */
    private static final List<Filler> fillerList = Collections.synchronizedList(new ArrayList<>());

    @PostConstruct
    public void initFillerList(){
        // Basic goes first because HardwareFiller writes into the basic-info block that
        // BasicFiller creates.
        fillerList.add(basicFiller);
        fillerList.add(hardwareFiller);
        fillerList.add(itemFiller);
        fillerList.add(itemGroupFiller);
    }

    public void fillDetail(InstrumentDetailReqDTO reqDTO, InspectInstrumentDetailResp detail){
        for (Filler filler : fillerList){
            filler.fillData(reqDTO,detail);
        }
    }

}
