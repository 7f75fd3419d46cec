package com.garneno.lis.admin.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.repository.dao.BasicAreaDao;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class TestControllerTest {

    @Autowired
    MockMvc mockMvc;

    @Autowired
    BasicAreaDao basicAreaDao;

    @Test
    void savedAreaIsListedUntilDeleted() throws Exception {
        basicAreaDao.delete(null);
        mockMvc.perform(post("/test/save").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"code\":\"330100\",\"name\":\"杭州市\",\"level\":2,\"parentCode\":\"330000\"}"))
                .andExpect(jsonPath("$.code").value(200));
        String list = mockMvc.perform(get("/test/list/杭州"))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].name").value("杭州市"))
                .andExpect(jsonPath("$.data[0].parentCode").value("330000"))
                .andReturn().getResponse().getContentAsString();
        Number id = JsonPath.read(list, "$.data[0].id");
        mockMvc.perform(delete("/test/delete/" + id)).andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(get("/test/list/杭州")).andExpect(jsonPath("$.data", hasSize(0)));
    }
}
