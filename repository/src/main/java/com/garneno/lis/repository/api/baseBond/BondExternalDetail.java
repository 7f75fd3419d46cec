/*
 * Supplies the external-detail JSON for a work order by querying the signing settings for that
 * single id and serializing the first row with fastjson, or returning an empty string when nothing
 * is found.
 */
package com.garneno.lis.repository.api.baseBond;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.garneno.lis.repository.dao.workorder.BaseBondMapper;
import com.garneno.lis.repository.model.dto.workorder.SigningBaseBondSettingDTO;
import com.garneno.lis.repository.service.workorder.externaldetail.ExternalDetailFiller;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BondExternalDetail implements ExternalDetailFiller {

    @Autowired
    private BaseBondMapper baseBondMapper;

    @Override
    public String fillExternalDetailJson(Long workOrderId) {
        List<SigningBaseBondSettingDTO> dtos = baseBondMapper.selectSigning(Collections.singletonList(workOrderId));
        // isNotEmpty also covers a null list; any rows after the first are ignored.
        if(CollectionUtil.isNotEmpty(dtos)){
            return JSONObject.toJSONString(dtos.get(0));
        }
        return "";
    }
}
