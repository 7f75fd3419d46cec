/*
 * Starts the full application with MockMvc and fetches the generated API description at
 * /v2/api-docs. It checks that the info title matches the expected Chinese title and that a POST
 * operation is documented for /test/save. Unlike the controller tests, it sends no user headers.
 */
package com.garneno.lis.admin.config;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class Swagger2ConfigTest {

    @Autowired
    MockMvc mockMvc;

    @Test
    void apiDocsDescribeTheAdminControllers() throws Exception {
        mockMvc.perform(get("/v2/api-docs"))
                .andExpect(jsonPath("$.info.title").value("实验室系统运营后台接口文档"))
                .andExpect(jsonPath("$.paths['/test/save'].post").exists());
    }
}
