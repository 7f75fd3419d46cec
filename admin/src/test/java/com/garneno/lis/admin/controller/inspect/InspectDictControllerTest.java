/*
 * Inserts rows directly through the entities' insert methods, then reads them back through the
 * /inspect/dict endpoints. The sample pipe and hardware lists must contain the inserted names, and
 * the hardware list must leave out a row whose isDelete is 1. The lookup by dictKey must return
 * exactly one row: the enabled row of the dictionary without a clinic. It must leave out the
 * disabled row and the row of the same-key dictionary owned by clinic 900001.
 */
package com.garneno.lis.admin.controller.inspect;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.admin.support.ControllerTestSupport;
import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.model.po.TDictData;

import org.junit.jupiter.api.Test;

class InspectDictControllerTest extends ControllerTestSupport {

    @Test
    void dictionariesAnswerFromTheTables() throws Exception {
        new InspectSamplePipe().setName("测试紫管").insert();
        new InspectHardware().setName("测试扫码枪").insert();
        InspectHardware deleted = new InspectHardware().setName("测试旧打印机");
        // Setting isDelete to 1 marks this row as one the hardware list must skip.
        deleted.setIsDelete(1L);
        deleted.insert();
        TDict dict = new TDict().setDictKey("testAdditive").setDictName("添加剂").setEnabled(1);
        dict.insert();
        new TDictData().setDictId(dict.getId()).setDataKey("edta").setDataValue("EDTA").setEnabled(1).insert();
        new TDictData().setDictId(dict.getId()).setDataKey("off").setDataValue("停用").setEnabled(0).insert();
        // This dictionary uses the same key but has a clinicId; its 诊所自有 row must stay out of the
        // lookup below, which expects a single entry.
        TDict clinicsOwn = new TDict().setClinicId(900001L).setDictKey("testAdditive").setDictName("诊所添加剂").setEnabled(1);
        clinicsOwn.insert();
        new TDictData().setDictId(clinicsOwn.getId()).setDataKey("own").setDataValue("诊所自有").setEnabled(1).insert();

        get("/inspect/dict/samplePipe/list").andExpect(jsonPath("$.data[?(@.name == '测试紫管')]").exists());
        get("/inspect/dict/hardware/list")
                .andExpect(jsonPath("$.data[?(@.name == '测试扫码枪')]").exists())
                .andExpect(jsonPath("$.data[?(@.name == '测试旧打印机')]").doesNotExist());
        get("/inspect/dict/list?dictKey=testAdditive")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].dataValue").value("EDTA"));
    }
}
