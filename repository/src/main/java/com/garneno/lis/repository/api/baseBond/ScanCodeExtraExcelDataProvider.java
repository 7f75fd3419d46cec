/*
 * Builds the extra Excel columns for scan-code signing work orders, the type it reports through
 * declareType. Each input string is parsed as a JSON array whose first object supplies the field
 * values. Flag fields become readable labels and the rest are copied as they are. Every input
 * string yields exactly one row, even when parsing fails.
 */
package com.garneno.lis.repository.api.baseBond;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.service.workorder.export.ExtraExcelData;
import com.garneno.lis.repository.service.workorder.export.ExtraExcelDataProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("ScanCodeExtraExcelDataProvider")
public class ScanCodeExtraExcelDataProvider implements ExtraExcelDataProvider {
    private static final Logger log = LoggerFactory.getLogger(ScanCodeExtraExcelDataProvider.class);


    @Override
    public WorkOrderTypes declareType() {
        return WorkOrderTypes.scanCodeSign;
    }

    /**
     * Keys are JSON field names and values are column titles; LinkedHashMap keeps insertion order,
     * which fixes the column order.
     */
    private final Map<String,String> headers = new LinkedHashMap<String,String>(){{
        //手机号
        put("phoneNumber","手机号");
        //诊所联系人
        put("contactPerson","诊所联系人");
        //诊所全称
        put("customerName","诊所全称");
        //营业执照
        put("businessLicenseImageUrl","营业执照");
        //诊所址址-省
        put("provinceName","诊所地址(省)");
        //诊所址址-市
        put("cityName","诊所地址(市)");
        //诊所址址-区
        put("districtName","诊所地址(区)");
        //详细地址
        put("userAddress","详细地址");
        //诊所是否需要诊所系统
        put("isNeedClinic","诊所系统");
        //现系统使用情况
        put("isUseSystem","现系统使用情况");
        //现软件厂商
        put("systemManufacturer","现软件厂商");
        //是否对接医保平台
        put("isNeedMedicalInsurance","对接医保平台");
        //是否需要对接医保检验检查设备
        put("isNeedInspection","对接医保检验检查设备");
        //期望系统上线时间
        put("expectedOnlineDate","期望实施时间");
        //是否需要医保代办
        put("isAgentMedicalInsurance","医保代办");
        //推荐人
        put("referrers","推荐人");
        //员工所属公司
        put("orgName","所属公司");
    }};

    @Override
    public ExtraExcelData getExtraExcelColumData(List<String> jsonList) {
        log.info("ScanCodeExtraExcelDataProvider  入参  {}",JSONObject.toJSONString(jsonList));
        ExtraExcelData extraExcelData = new ExtraExcelData();
        // Titles are taken in map order, the same order in which cells are put into each row
        // below.
        extraExcelData.setExtraHeaders(new ArrayList<>(headers.values()));
        List<Map<String, Object>> data = new ArrayList<>();
        LinkedHashMap<String, Object> itemData;
        for (String json : jsonList) {
            itemData= new LinkedHashMap<>();
            try {
                JSONArray jsonArray = JSONObject.parseArray(json);
                // Only the first element is read; a null or empty array throws here and falls to
                // the catch, giving an empty row.
                JSONObject object = jsonArray.getJSONObject(0);
                for (String key : headers.keySet()) {
                    // A field missing from the object gets no cell, so that row's map simply lacks
                    // its column title.
                    if (object.containsKey(key)) {
                        if ("isNeedClinic".equals(key) || "isNeedMedicalInsurance".equals(key) || "isNeedInspection".equals(key) || "isAgentMedicalInsurance".equals(key)){
                            // Only the text '1' gives the 'needed' label, and a number 1 also
                            // reads as '1'; any other value, including 0 or null, gives the 'not
                            // needed' label.
                            itemData.put(headers.get(key), Objects.equals(object.getString(key), "1")?"需要":"不需要");
                        }else if ("isUseSystem".equals(key)){
                            itemData.put(headers.get(key), Objects.equals(object.getString(key), "1")?"使用系统":"不使用");
                        }else {
                            itemData.put(headers.get(key), object.get(key));
                        }

                    }
                }
                data.add(itemData);
            }catch (Exception e){
                // The partly filled row is still added so the row count keeps matching the input
                // list.
                data.add(itemData);

            }

        }
        extraExcelData.setExtraData(data);
        return extraExcelData;
    }
}
