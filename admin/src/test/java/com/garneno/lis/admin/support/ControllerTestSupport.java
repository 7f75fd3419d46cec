/*
 * Base class for controller tests: a full application context with MockMvc and a test transaction
 * around each test. The get and post helpers send every request with X-User-Id 7 and
 * X-User-Account tester. read pulls one JSON value out of a response body and returns it as a
 * long.
 */
package com.garneno.lis.admin.support;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

/**
 * Calls the admin program's controllers through MockMvc as a signed-in operator; each test rolls back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class ControllerTestSupport {

    @Autowired
    protected MockMvc mockMvc;

    /**
     * Sends json as an application/json POST; subclasses also use it with an empty string for
     * endpoints that read only query parameters.
     */
    protected ResultActions post(String url, String json) throws Exception {
        return mockMvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
                .header("X-User-Id", "7").header("X-User-Account", "tester").content(json));
    }

    protected ResultActions get(String url) throws Exception {
        return mockMvc.perform(MockMvcRequestBuilders.get(url).header("X-User-Id", "7").header("X-User-Account", "tester"));
    }

    /**
     * String.valueOf lets an Integer or a Long from JsonPath parse the same way; a missing path
     * makes JsonPath throw, and a non-numeric value makes parseLong throw NumberFormatException.
     */
    protected static long read(ResultActions result, String path) throws Exception {
        Object value = JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
        return Long.parseLong(String.valueOf(value));
    }
}
