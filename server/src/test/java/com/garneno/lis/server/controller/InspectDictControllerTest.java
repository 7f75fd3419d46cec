/*
 * Checks the inspection dictionary endpoints: sample pipe and hardware lists read from their
 * tables, dictionary entries listed by key and paged, and the answer for an unknown key. Entries
 * are added under the sampleAdditive dictionary found through TDictService, so that key must
 * already exist in the test data.
 */
package com.garneno.lis.server.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.service.TDictService;
import com.garneno.lis.server.support.ControllerTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InspectDictControllerTest extends ControllerTestSupport {

    @Autowired
    TDictService tDictService;

    @Test
    void pipesAndHardwareAnswerFromTheTables() throws Exception {
        new InspectSamplePipe().setName("测试紫管").insert();
        new InspectHardware().setName("测试扫码枪").insert();
        get("/clinic/inspect/dict/samplePipe/list").andExpect(jsonPath("$.data[?(@.name == '测试紫管')]").exists());
        get("/clinic/inspect/dict/hardware/list").andExpect(jsonPath("$.data[?(@.name == '测试扫码枪')]").exists());
    }

    @Test
    void dictionaryDataIsListedAndPaged() throws Exception {
        Long dictId = tDictService.getDictByKey("sampleAdditive").getId();
        // Two enabled entries with sorts 2 and 1, and a disabled one with no sort; the plain list
        // by key returns enabled entries only.
        new TDictData().setDictId(dictId).setDataKey("testEdta").setDataValue("测试EDTA").setSort(2).setEnabled(1).insert();
        new TDictData().setDictId(dictId).setDataKey("testHeparin").setDataValue("测试肝素").setSort(1).setEnabled(1).insert();
        new TDictData().setDictId(dictId).setDataKey("testOff").setDataValue("测试停用").setEnabled(0).insert();
        get("/clinic/inspect/dict/list?dictKey=sampleAdditive")
                .andExpect(jsonPath("$.data[?(@.dataKey == 'testEdta')]").exists())
                .andExpect(jsonPath("$.data[?(@.dataKey == 'testOff')]").doesNotExist());
        // The paged list counts all three, disabled included. Sorted ascending, the entry with no
        // sort comes first, so the single record is testOff.
        post("/clinic/inspect/dict/data/list", "{\"pageSize\":1,\"data\":{\"dictKey\":\"sampleAdditive\",\"dictDataValue\":\"测试\",\"orderBySortAsc\":true}}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.records.length()").value(1))
                .andExpect(jsonPath("$.data.records[0].dataKey").value("testOff"));
    }

    @Test
    void aClinicsDictionaryOfTheSameKeyLeavesThePlatformsListed() throws Exception {
        Long dictId = tDictService.getDictByKey("sampleAdditive").getId();
        new TDictData().setDictId(dictId).setDataKey("testEdta").setDataValue("测试EDTA").setEnabled(1).insert();
        // A clinic's own dictionary under the same key, with its own entry; the list by key still
        // answers the platform entry and not testOwn.
        TDict clinicsOwn = new TDict().setClinicId(CLINIC_ID).setDictKey("sampleAdditive").setDictName("诊所添加剂").setEnabled(1);
        clinicsOwn.insert();
        new TDictData().setDictId(clinicsOwn.getId()).setDataKey("testOwn").setDataValue("诊所自有").setEnabled(1).insert();
        get("/clinic/inspect/dict/list?dictKey=sampleAdditive")
                .andExpect(jsonPath("$.data[?(@.dataKey == 'testEdta')]").exists())
                .andExpect(jsonPath("$.data[?(@.dataKey == 'testOwn')]").doesNotExist());
    }

    /**
     * An unknown key answers code -1 with the lookup's message naming the key.
     */
    @Test
    void unknownDictionaryKeyAnswersAFailureWithItsMessage() throws Exception {
        get("/clinic/inspect/dict/list?dictKey=noSuchDict")
                .andExpect(jsonPath("$.code").value(-1))
                .andExpect(jsonPath("$.message").value("Could not find dict by key noSuchDict"));
    }
}
