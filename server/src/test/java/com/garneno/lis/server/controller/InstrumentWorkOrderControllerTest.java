/*
 * Checks the instrument work-order endpoints: saving an application for CLINIC_ID, its required
 * fields, listing and cancelling, and the log rows written for each step. A clinic row is inserted
 * before every test because saving is refused for a clinic with no row. apply saves the fixed
 * APPLICATION and returns an order id, and logs reads that order's log rows in insertion order.
 */
package com.garneno.lis.server.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderLogMapper;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkOrderLog;
import com.garneno.lis.server.support.ControllerTestSupport;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class InstrumentWorkOrderControllerTest extends ControllerTestSupport {

    /**
     * Two instruments, the first with num 1 and the second with serial number 2 instead, plus one
     * printer; the list view builds its instrument name from these.
     */
    static final String APPLICATION = "{\"contactName\":\"王五\",\"contactPhone\":\"13900000000\",\"instrumentInfoList\":["
            + "{\"id\":1,\"name\":\"血球仪\",\"model\":\"BC-5000\",\"num\":1},{\"id\":2,\"name\":\"生化仪\",\"model\":\"BS-200\",\"serialNo\":\"2\"}],"
            + "\"hardwareInfoList\":[{\"id\":4,\"name\":\"打印机\",\"num\":1}]}";

    @Autowired
    ClinicWorkorderLogMapper clinicWorkorderLogMapper;

    @BeforeEach
    void clinic() {
        Clinic clinic = new Clinic().setId(CLINIC_ID).setName("测试诊所");
        clinic.insert();
    }

    /**
     * Saves APPLICATION and takes the first listed order's id, which is the new order when it is
     * the only one.
     */
    long apply() throws Exception {
        post("/instrument/workOrder/save", APPLICATION).andExpect(jsonPath("$.data").value(true));
        return read(post("/instrument/workOrder/list", ""), "$.data[0].id");
    }

    /**
     * Ascending id puts the creation log first, so index 1 holds the next step.
     */
    List<ClinicWorkOrderLog> logs(long orderId) {
        return clinicWorkorderLogMapper.selectList(Wrappers.<ClinicWorkOrderLog>lambdaQuery().eq(ClinicWorkOrderLog::getOrderId, orderId)
                .orderByAsc(ClinicWorkOrderLog::getId));
    }

    @Test
    void applicationIsSavedAndLogged() throws Exception {
        get("/instrument/workOrder/isExists").andExpect(jsonPath("$.data").value(0));
        long id = apply();
        get("/instrument/workOrder/isExists").andExpect(jsonPath("$.data").value(1));
        get("/instrument/workOrder/isExists", CLINIC_ID + 1).andExpect(jsonPath("$.data").value(0));
        // Creation writes exactly one log, with scene 工单创建.
        List<ClinicWorkOrderLog> logs = logs(id);
        assertEquals(1, logs.size());
        assertEquals("工单创建", logs.get(0).getScene());
    }

    @Test
    void applicationNeedsAClinicAndTheCreatorsName() throws Exception {
        // Clinic CLINIC_ID + 1 has no row, so the save is refused.
        post("/instrument/workOrder/save", APPLICATION, CLINIC_ID + 1).andExpect(jsonPath("$.message").value("诊所不存在"));
        // Built by hand with only the clinic and user id headers, this request carries no creator
        // name and is refused for createUserName.
        mockMvc.perform(MockMvcRequestBuilders.post("/instrument/workOrder/save").contentType(MediaType.APPLICATION_JSON).content(APPLICATION)
                        .header("X-Clinic-Id", CLINIC_ID).header("X-User-Id", 8))
                .andExpect(jsonPath("$.message").value("参数不能为空:createUserName"));
        // A body without contactPhone is refused.
        post("/instrument/workOrder/save", "{\"contactName\":\"王五\"}").andExpect(jsonPath("$.message").value("工单联系电话不能为空"));
    }

    @Test
    void applicationsAreListedWithTheirInstrumentNames() throws Exception {
        apply();
        apply();
        // The instrument name joins name and model with 、 and adds the serial number in full-width
        // brackets, giving 血球仪BC-5000、生化仪BS-200（2）; a new order has status 0.
        post("/instrument/workOrder/pageList", "{\"pageSize\":1}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records", hasSize(1)))
                .andExpect(jsonPath("$.data.records[0].instrumentName").value("血球仪BC-5000、生化仪BS-200（2）"))
                .andExpect(jsonPath("$.data.records[0].status").value(0));
        post("/instrument/workOrder/list", "")
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].hardwareInfoList[0].name").value("打印机"));
        // Another clinic sees none of the orders.
        post("/instrument/workOrder/list", "", CLINIC_ID + 1).andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void cancelledApplicationIsClosedOnce() throws Exception {
        long id = apply();
        get("/instrument/workOrder/cancel?id=" + id).andExpect(jsonPath("$.data").value(true));
        // Cancelling sets status 3 and adds the log 处理-关闭 after the creation log; a second cancel
        // is refused by status, and an unknown id gets 工单不存在.
        post("/instrument/workOrder/list", "").andExpect(jsonPath("$.data[0].status").value(3));
        assertEquals("处理-关闭", logs(id).get(1).getScene());
        get("/instrument/workOrder/cancel?id=" + id).andExpect(jsonPath("$.message").value("工单当前状态不允许该操作"));
        get("/instrument/workOrder/cancel?id=" + (id + 1000)).andExpect(jsonPath("$.message").value("工单不存在"));
    }
}
