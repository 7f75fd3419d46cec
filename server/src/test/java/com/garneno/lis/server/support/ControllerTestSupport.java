/*
 * Controller tests extend this to boot the whole Spring context with MockMvc, each test running in
 * its own transaction. The post and get helpers attach identity headers for a clinic before
 * performing the request; read pulls a number out of a JSON answer, stored fetches a file through
 * the /files/ mapping, and platformItem writes an inspection item directly.
 */
package com.garneno.lis.server.support;

import com.garneno.lis.repository.model.po.InspectItem;
import com.jayway.jsonpath.JsonPath;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.UriUtils;

/**
 * Calls the server program's controllers through MockMvc as a user of a clinic; each test rolls back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class ControllerTestSupport {

    /**
     * Clinic sent with every request unless a test passes another clinic id.
     */
    protected static final long CLINIC_ID = 900001L;

    @Autowired
    protected MockMvc mockMvc;

    protected ResultActions post(String url, String json) throws Exception {
        return post(url, json, CLINIC_ID);
    }

    /**
     * The JSON content type is set so the controller binds the body as JSON.
     */
    protected ResultActions post(String url, String json, long clinicId) throws Exception {
        return mockMvc.perform(as(MockMvcRequestBuilders.post(url), clinicId).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    protected ResultActions get(String url) throws Exception {
        return get(url, CLINIC_ID);
    }

    protected ResultActions get(String url, long clinicId) throws Exception {
        return mockMvc.perform(as(MockMvcRequestBuilders.get(url), clinicId));
    }

    /**
     * The user, account and staff headers are fixed; only the clinic header changes between calls.
     */
    private static MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, long clinicId) {
        return request.header("X-Clinic-Id", clinicId).header("X-User-Id", 8).header("X-User-Account", "doctor")
                .header("X-Staff-Id", 18);
    }

    protected static long read(ResultActions result, String path) throws Exception {
        Object value = JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
        // JsonPath gives a List for wildcard or filter paths, and only the first element is used;
        // for example "$.data[*].id" reading [12, 13] gives 12. An empty list or a value that is
        // not a whole number throws.
        return Long.parseLong(String.valueOf(value instanceof java.util.List ? ((java.util.List<?>) value).get(0) : value));
    }

    /**
     * the bytes of a file that a job answered the URL of, as served at /files/**
     */
    protected byte[] stored(String url) throws Exception {
        URI path = URI.create(UriUtils.encodePath(url.substring(url.indexOf("/files/")), StandardCharsets.UTF_8));
        return mockMvc.perform(MockMvcRequestBuilders.get(path)).andReturn().getResponse().getContentAsByteArray();
    }

    /**
     * an enabled platform inspection item
     */
    protected static long platformItem(String name, String code, int itemType) {
        InspectItem item = new InspectItem();
        item.setName(name);
        item.setItemCode(code);
        item.setItemType(itemType);
        // Every item made here gets the same classification and is enabled.
        item.setProjectClassification("testBlood");
        item.setEnable(1);
        item.insert();
        return item.getId();
    }
}
