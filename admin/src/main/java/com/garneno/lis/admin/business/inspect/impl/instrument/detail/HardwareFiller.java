/*
 * Reads the instrument's accessory rows whose isDelete flag is 0 and turns each into a hardware
 * reference holding the hardware id and the required quantity. The references go into the
 * basic-info block, so this filler depends on BasicFiller having built that block first.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.detail;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garneno.lis.repository.model.BaseModel;
import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.model.po.InspectInstrumentAccessories;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.service.InspectInstrumentAccessoriesService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "HardwareFiller")
public class HardwareFiller implements Filler {
    private static final Logger log = LoggerFactory.getLogger(HardwareFiller.class);

    @Autowired
    private InspectInstrumentAccessoriesService accessoriesService;

    @Override
    public void fillData(InstrumentDetailReqDTO reqDTO, InspectInstrumentDetailResp resp){
        LambdaQueryWrapper<InspectInstrumentAccessories> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(InspectInstrumentAccessories::getInstrumentId,reqDTO.getId())
                .eq(BaseModel::getIsDelete,0);

        List<InspectInstrumentAccessories> list = accessoriesService.list(queryWrapper);
        // Returns with nothing set when there are no accessories, or when basic info is absent
        // because no instrument matched or BasicFiller has not run yet.
        if (list == null || list.isEmpty() || resp.getBasicInfo() == null) {
            return;
        }
        List<InspectInstrumentDetailResp.HardwareRefInfo> hardwareRefInfoList = new ArrayList<>();

        // One reference per row, in query order; duplicate hardware ids stay separate. Example:
        // rows (hardware 5, num 2) and (hardware 9, num 1) give [{id 5, num 2}, {id 9, num 1}].
        for (InspectInstrumentAccessories accessories : list) {
            InspectInstrumentDetailResp.HardwareRefInfo hardwareRefInfo = new InspectInstrumentDetailResp.HardwareRefInfo();
            hardwareRefInfo.setId(accessories.getHardwareId());
            hardwareRefInfo.setNum(accessories.getReqNum());
            hardwareRefInfoList.add(hardwareRefInfo);
        }

        resp.getBasicInfo().setHardwareRefInfoList(hardwareRefInfoList);
        log.info("HardwareFiller data:{}", JSON.toJSONString(hardwareRefInfoList));
    }
}
