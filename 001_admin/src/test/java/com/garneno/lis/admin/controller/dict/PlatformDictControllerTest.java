package com.garneno.lis.admin.controller.dict;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class PlatformDictControllerTest {

    @Autowired
    MockMvc mockMvc;

    ResultActions post(String url, String json) throws Exception {
        return mockMvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
                .header("X-User-Id", "7").header("X-User-Account", "tester").content(json));
    }

    long createDict(String key) throws Exception {
        String body = post("/platformDict/create", "{\"dictKey\":\"" + key + "\",\"dictName\":\"名称" + key + "\"}")
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.createBy").value("tester"))
                .andReturn().getResponse().getContentAsString();
        return ((Number) JsonPath.read(body, "$.data.id")).longValue();
    }

    long createData(long dictId, String key, String value) throws Exception {
        String body = post("/platformDict/data/create", "{\"dictId\":" + dictId + ",\"dataKey\":\"" + key
                + "\",\"dataValue\":\"" + value + "\",\"sort\":1}")
                .andExpect(jsonPath("$.code").value(200)).andReturn().getResponse().getContentAsString();
        return ((Number) JsonPath.read(body, "$.data.id")).longValue();
    }

    @Test
    void listIsFilteredByTheQuery() throws Exception {
        createDict("testUnitA");
        createDict("testSampleB");
        post("/platformDict/list", "{\"pageIndex\":1,\"pageSize\":10,\"data\":{\"dictKey\":\"testUnit\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].dictKey").value("testUnitA"));
    }

    @Test
    void dictIsCreatedUpdatedAndDeletedWithItsData() throws Exception {
        long id = createDict("testUnitC");
        createData(id, "ml", "毫升");
        post("/platformDict/update", "{\"id\":" + id + ",\"dictKey\":\"testUnitD\",\"dictName\":\"单位\"}")
                .andExpect(jsonPath("$.data.dictKey").value("testUnitD"));
        mockMvc.perform(get("/platformDict/delete").param("id", String.valueOf(id)))
                .andExpect(jsonPath("$.code").value(200));
        post("/platformDict/data/list", "{\"data\":{\"dictId\":" + id + "}}").andExpect(jsonPath("$.data.total").value(0));
        mockMvc.perform(get("/platformDict/delete").param("id", String.valueOf(id)))
                .andExpect(jsonPath("$.message").value("字典不存在"));
    }

    @Test
    void repeatedDictKeyIsRefused() throws Exception {
        createDict("testUnitE");
        long other = createDict("testUnitF");
        post("/platformDict/create", "{\"dictKey\":\"testUnitE\",\"dictName\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典类型已存在"));
        post("/platformDict/update", "{\"id\":" + other + ",\"dictKey\":\"testUnitE\",\"dictName\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典类型已存在"));
        post("/platformDict/update", "{\"id\":1,\"dictKey\":\"testUnitG\",\"dictName\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典不存在"));
    }

    @Test
    void dataListIsPagedAndFiltered() throws Exception {
        long id = createDict("testUnitH");
        createData(id, "ml", "毫升");
        createData(id, "l", "升");
        post("/platformDict/data/list", "{\"pageSize\":1,\"data\":{\"dictKey\":\"testUnitH\"}}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records", hasSize(1)));
        post("/platformDict/data/list", "{\"data\":{\"dictId\":" + id + ",\"dictDataValue\":\"毫\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].dataKey").value("ml"));
    }

    @Test
    void dataIsCreatedUpdatedAndDeletedWithTheServiceChecks() throws Exception {
        long id = createDict("testUnitI");
        long ml = createData(id, "ml", "毫升");
        createData(id, "l", "升");
        post("/platformDict/data/create", "{\"dictId\":" + id + ",\"dataKey\":\"ml\",\"dataValue\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典键已存在"));
        post("/platformDict/data/create", "{\"dictId\":1,\"dataKey\":\"ml\",\"dataValue\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典不存在"));
        post("/platformDict/data/update", "{\"id\":" + ml + ",\"dataKey\":\"l\",\"dataValue\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典键已存在"));
        post("/platformDict/data/update", "{\"id\":" + ml + ",\"dataKey\":\"ul\",\"dataValue\":\"微升\"}")
                .andExpect(jsonPath("$.data.dataValue").value("微升"))
                .andExpect(jsonPath("$.data.dictKey").value("testUnitI"));
        mockMvc.perform(get("/platformDict/data/delete").param("id", String.valueOf(ml)))
                .andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(get("/platformDict/data/delete").param("id", String.valueOf(ml)))
                .andExpect(jsonPath("$.message").value("字典数据不存在"));
        post("/platformDict/data/list", "{\"data\":{\"dictId\":" + id + "}}")
                .andExpect(jsonPath("$.data.total").value(1));
    }
}
