/*
 * Loads the instrument row by id and copies its descriptive fields into the response's basic-info
 * block, then turns the stored type code into a display name through the dictionary category
 * "inspectInstrumentCategory". HardwareFiller later writes into this block, so this filler must
 * run before it. A helper also splits a semicolon-separated string into a list of typed values.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.detail;

import com.alibaba.fastjson.JSON;
import com.garneno.lis.admin.business.dict.AdminDictService;
import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.service.InspectInstrumentDataService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component(value = "BasicFiller")
public class BasicFiller implements Filler {
    private static final Logger log = LoggerFactory.getLogger(BasicFiller.class);
    @Autowired
    private AdminDictService adminDictService;

    @Autowired
    private InspectInstrumentDataService instrumentDataService;

    @Override
    public void fillData(InstrumentDetailReqDTO reqDTO, InspectInstrumentDetailResp resp){
        InspectInstrument instrumentInDb = instrumentDataService.getById(reqDTO.getId());
        // With no matching row, basic info stays null, which also makes HardwareFiller skip its
        // work.
        if(instrumentInDb == null){
            return;
        }

        InspectInstrumentDetailResp.InspectInstrumentBasicInfo basicInfo =
                InspectInstrumentDetailResp.InspectInstrumentBasicInfo.builder()
                        .enable(instrumentInDb.getEnable())
                        .name(instrumentInDb.getName())
                        .goodness(instrumentInDb.getGoodness())
                        .manufacturers(instrumentInDb.getManufacturers())
                        .meaning(instrumentInDb.getMeaning())
                        .reagent(instrumentInDb.getReagent())
                        .picUrl(instrumentInDb.getPicUrl())
                        .brand(instrumentInDb.getBrand())
                        .type(instrumentInDb.getType())
                        .principle(instrumentInDb.getPrinciple())
                        .testSpeed(instrumentInDb.getTestSpeed())
                        .useSpecimens(instrumentInDb.getUseSpecimens())
                        .model(instrumentInDb.getModel())
                        .testItems(instrumentInDb.getTestItems()).workPrinciple(instrumentInDb.getWorkPrinciple())
                        .build();
        // The type code is resolved after the builder so the display name is set on the built
        // object; the raw code stays in the type field.
        String typeName = adminDictService.getDictValue(basicInfo.getType(),"inspectInstrumentCategory");
        basicInfo.setTypeName(typeName);

        resp.setBasicInfo(basicInfo);
        // Logs the whole block as JSON at info level on every detail request.
        log.info("BasicFiller data:{}", JSON.toJSONString(basicInfo));
    }

    /**
     * Null or empty input gives a new empty list. Example: "1;2;3" with Integer.class gives [1, 2,
     * 3]; split drops trailing empty pieces, so "1;2;" gives [1, 2], but "1;;2" passes an empty
     * piece on and Integer.valueOf throws NumberFormatException.
     */
    public <T> List<T> convertString2List(String testItems, Class<T> clazz) {

        if(StringUtils.isEmpty(testItems)){
            return new ArrayList<>();
        }
        String[] items = testItems.split(";");
        List<T> resultList = new ArrayList<>();

        for (String item : items) {
            T convertedItem = convertStringToType(item, clazz);
            resultList.add(convertedItem);
        }

        return resultList;
    }
    /**
     * Boolean.valueOf yields true only for "true" in any letter case and false for anything else;
     * a class outside the listed types throws IllegalArgumentException.
     */
    private <T> T convertStringToType(String value, Class<T> clazz) {
        if (clazz == Integer.class || clazz == int.class) {
            return clazz.cast(Integer.valueOf(value));
        } else if (clazz == Long.class || clazz == long.class) {
            return clazz.cast(Long.valueOf(value));
        } else if (clazz == Double.class || clazz == double.class) {
            return clazz.cast(Double.valueOf(value));
        } else if (clazz == Boolean.class || clazz == boolean.class) {
            return clazz.cast(Boolean.valueOf(value));
        } else if (clazz == String.class) {
            return clazz.cast(String.valueOf(value));
        } else {
            throw new IllegalArgumentException("Unsupported type: " + clazz);
        }
    }
}
