/*
 * Runs a round trip through the /test endpoints. It saves an area, finds it by a name fragment,
 * deletes it by the id read from the listing, and confirms the listing is then empty. The rollback
 * and the operator headers come from ControllerTestSupport.
 */
package com.garneno.lis.admin.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.admin.support.ControllerTestSupport;
import com.garneno.lis.repository.dao.BasicAreaDao;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class TestControllerTest extends ControllerTestSupport {

    @Autowired
    BasicAreaDao basicAreaDao;

    @Test
    void savedAreaIsListedUntilDeleted() throws Exception {
        // Runs before the save so that the later size checks of one and zero see only the row this
        // test adds; the inherited transaction undoes this deletion afterwards.
        basicAreaDao.delete(null);
        post("/test/save", "{\"code\":\"330100\",\"name\":\"杭州市\",\"level\":2,\"parentCode\":\"330000\"}")
                .andExpect(jsonPath("$.code").value(200));
        // The id comes from the first listed record, so the delete hits the row just saved; the
        // fragment 杭州 in the URL matches the saved name 杭州市.
        long id = read(get("/test/list/杭州")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].name").value("杭州市"))
                .andExpect(jsonPath("$.data[0].parentCode").value("330000")), "$.data[0].id");
        mockMvc.perform(delete("/test/delete/" + id)).andExpect(jsonPath("$.code").value(200));
        get("/test/list/杭州").andExpect(jsonPath("$.data", hasSize(0)));
    }
}
