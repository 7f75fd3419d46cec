/*
 * Checks the clinic inspection settings endpoints: the barcode rule, sample groups with their
 * sample pipes, and whether an inspector and a reviewer are required. Each setting is saved and
 * read back through HTTP calls. Every test repeats a call for clinic CLINIC_ID + 1 to show that
 * settings are kept per clinic.
 */
package com.garneno.lis.server.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.server.support.ControllerTestSupport;

import org.junit.jupiter.api.Test;

class ClinicInspectSettingControllerTest extends ControllerTestSupport {

    @Test
    void barcodeRuleIsSavedAndReadForTheClinicOnly() throws Exception {
        post("/clinic/inspect/barcode/save", "{\"prefix\":\"JY\",\"dateFormat\":\"yyyyMMdd\",\"suffix\":\"0001\"}")
                .andExpect(jsonPath("$.data").value(true));
        // The second barcode save replaces the first, so the detail shows the LS rule, while
        // another clinic gets no data.
        post("/clinic/inspect/barcode/save", "{\"prefix\":\"LS\",\"dateFormat\":\"yyMMdd\",\"suffix\":\"001\"}")
                .andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/barcode/detail")
                .andExpect(jsonPath("$.data.prefix").value("LS"))
                .andExpect(jsonPath("$.data.dateFormat").value("yyMMdd"))
                .andExpect(jsonPath("$.data.suffix").value("001"));
        get("/clinic/inspect/barcode/detail", CLINIC_ID + 1).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void sampleGroupsAreSavedListedAndSwitched() throws Exception {
        // The pipe row is written directly so the group saved next can point to it by id.
        InspectSamplePipe pipe = new InspectSamplePipe().setName("测试紫管").setPicUrl("http://pic/purple.png");
        pipe.insert();
        post("/clinic/inspect/sample/save", "{\"serialNumber\":\"S1\",\"name\":\"血常规组\",\"samplePipeId\":" + pipe.getId() + "}")
                .andExpect(jsonPath("$.data").value(true));
        post("/clinic/inspect/sample/save", "{\"serialNumber\":\"S2\",\"name\":\"生化组\"}").andExpect(jsonPath("$.data").value(true));
        // Two groups are saved and pageSize is 1, so total is 2 with one record.
        post("/clinic/inspect/sample/pageList", "{\"pageSize\":1}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records.length()").value(1));
        // The id of S2 is picked by serial number through a filter, not by position.
        long id = read(post("/clinic/inspect/sample/list", ""), "$.data[?(@.serialNumber == 'S2')].id");
        post("/clinic/inspect/sample/enable", "{\"id\":" + id + ",\"enable\":0}").andExpect(jsonPath("$.data").value(true));
        // With S2 disabled the list holds only S1, with the pipe name joined from the pipe row, so
        // the list leaves out disabled groups.
        post("/clinic/inspect/sample/list", "")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].samplePipeName").value("测试紫管"));
        post("/clinic/inspect/sample/list", "", CLINIC_ID + 1).andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void sampleGroupChecksHold() throws Exception {
        post("/clinic/inspect/sample/save", "{\"serialNumber\":\"S1\",\"name\":\"血常规组\"}");
        // Serial S1 is refused a second time in the same clinic but accepted for clinic CLINIC_ID
        // + 1.
        post("/clinic/inspect/sample/save", "{\"serialNumber\":\"S1\",\"name\":\"重复\"}").andExpect(jsonPath("$.message").value("采样组编号已重复"));
        post("/clinic/inspect/sample/save", "{\"serialNumber\":\"S1\",\"name\":\"他诊所\"}", CLINIC_ID + 1).andExpect(jsonPath("$.data").value(true));
        // id 1 is expected not to exist, so the save is treated as an update of a missing row.
        post("/clinic/inspect/sample/save", "{\"id\":1,\"serialNumber\":\"S9\",\"name\":\"x\"}").andExpect(jsonPath("$.message").value("数据不存在"));
        // A group without a name is refused.
        post("/clinic/inspect/sample/save", "{\"serialNumber\":\"S3\"}").andExpect(jsonPath("$.message").value("采样组名称不能为空"));
        // The enable switch answers false, not a message, for a row it cannot find.
        post("/clinic/inspect/sample/enable", "{\"id\":1,\"enable\":0}").andExpect(jsonPath("$.data").value(false));
        // others is clinic CLINIC_ID + 1's group; switching or editing it for CLINIC_ID fails the
        // same way as a missing id.
        long others = read(post("/clinic/inspect/sample/list", "", CLINIC_ID + 1), "$.data[0].id");
        post("/clinic/inspect/sample/enable", "{\"id\":" + others + ",\"enable\":0}").andExpect(jsonPath("$.data").value(false));
        post("/clinic/inspect/sample/save", "{\"id\":" + others + ",\"serialNumber\":\"S5\",\"name\":\"x\"}").andExpect(jsonPath("$.message").value("数据不存在"));
        // The other clinic's group keeps its name and enable 1 after both attempts.
        post("/clinic/inspect/sample/list", "", CLINIC_ID + 1)
                .andExpect(jsonPath("$.data[0].name").value("他诊所"))
                .andExpect(jsonPath("$.data[0].enable").value(1));
    }

    @Test
    void personConfigIsSavedAndRead() throws Exception {
        post("/clinic/inspect/personConfig/save", "{\"mustInspector\":1,\"mustReviewer\":0}").andExpect(jsonPath("$.data").value(true));
        // The second save overwrites the first, so the detail shows both flags as 1; another
        // clinic has no config.
        post("/clinic/inspect/personConfig/save", "{\"mustInspector\":1,\"mustReviewer\":1}").andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/personConfig/detail")
                .andExpect(jsonPath("$.data.mustInspector").value(1))
                .andExpect(jsonPath("$.data.mustReviewer").value(1));
        get("/clinic/inspect/personConfig/detail", CLINIC_ID + 1).andExpect(jsonPath("$.data").doesNotExist());
    }
}
