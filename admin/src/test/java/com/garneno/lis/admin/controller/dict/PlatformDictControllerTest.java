/*
 * Exercises the platform dictionary endpoints: dictionary types with a dictKey and dictName, and
 * their data rows with a dataKey and dataValue. Rows are created, listed with paging and filters,
 * updated, deleted, and refused on duplicate keys or missing ids. Two helpers create records over
 * HTTP and return the new id read from the response, so later calls in a test depend on ids made
 * earlier in that test. Failures are checked through the message field of the response body.
 */
package com.garneno.lis.admin.controller.dict;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.admin.support.ControllerTestSupport;

import org.junit.jupiter.api.Test;

class PlatformDictControllerTest extends ControllerTestSupport {

    /**
     * Creates a dictionary type and returns its id; the createBy check expects tester, the account
     * sent in the X-User-Account header, so the creator is taken from that header.
     */
    long createDict(String key) throws Exception {
        return read(post("/platformDict/create", "{\"dictKey\":\"" + key + "\",\"dictName\":\"名称" + key + "\"}")
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.createBy").value("tester")), "$.data.id");
    }

    /**
     * Creates one data row with sort 1 under dictId and returns the new row's id from $.data.id.
     */
    long createData(long dictId, String key, String value) throws Exception {
        return read(post("/platformDict/data/create", "{\"dictId\":" + dictId + ",\"dataKey\":\"" + key
                + "\",\"dataValue\":\"" + value + "\",\"sort\":1}").andExpect(jsonPath("$.code").value(200)), "$.data.id");
    }

    @Test
    void listIsFilteredByTheQuery() throws Exception {
        createDict("testUnitA");
        createDict("testSampleB");
        // Of the two keys only testUnitA contains testUnit, so a total of 1 shows the dictKey
        // filter matches on part of the key rather than listing every dictionary.
        post("/platformDict/list", "{\"pageIndex\":1,\"pageSize\":10,\"data\":{\"dictKey\":\"testUnit\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].dictKey").value("testUnitA"));
    }

    @Test
    void dictIsCreatedUpdatedAndDeletedWithItsData() throws Exception {
        long id = createDict("testUnitC");
        createData(id, "ml", "毫升");
        // Renaming the key from testUnitC to testUnitD is echoed back in the response data.
        post("/platformDict/update", "{\"id\":" + id + ",\"dictKey\":\"testUnitD\",\"dictName\":\"单位\"}")
                .andExpect(jsonPath("$.data.dictKey").value("testUnitD"));
        get("/platformDict/delete?id=" + id)
                .andExpect(jsonPath("$.code").value(200));
        // A total of 0 shows that deleting the dictionary also removed its ml row; the second
        // delete of the same id then reports that the dictionary does not exist.
        post("/platformDict/data/list", "{\"data\":{\"dictId\":" + id + "}}").andExpect(jsonPath("$.data.total").value(0));
        get("/platformDict/delete?id=" + id)
                .andExpect(jsonPath("$.message").value("字典不存在"));
    }

    @Test
    void repeatedDictKeyIsRefused() throws Exception {
        createDict("testUnitE");
        long other = createDict("testUnitF");
        // Creating a dictionary with a key that is already taken is refused.
        post("/platformDict/create", "{\"dictKey\":\"testUnitE\",\"dictName\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典类型已存在"));
        // Updates are checked too: giving the other dictionary the existing key testUnitE is
        // refused.
        post("/platformDict/update", "{\"id\":" + other + ",\"dictKey\":\"testUnitE\",\"dictName\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典类型已存在"));
        // No dictionary with id 404 is created here, so this update fails as not found.
        post("/platformDict/update", "{\"id\":404,\"dictKey\":\"testUnitG\",\"dictName\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典不存在"));
    }

    @Test
    void dataListIsPagedAndFiltered() throws Exception {
        long id = createDict("testUnitH");
        createData(id, "ml", "毫升");
        createData(id, "l", "升");
        // Two rows match but pageSize is 1, so total stays 2 while a single record comes back;
        // this query filters by the parent's dictKey rather than by dictId.
        post("/platformDict/data/list", "{\"pageSize\":1,\"data\":{\"dictKey\":\"testUnitH\"}}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records", hasSize(1)));
        // dictDataValue 毫 matches 毫升 but not 升, which leaves only the ml row.
        post("/platformDict/data/list", "{\"data\":{\"dictId\":" + id + ",\"dictDataValue\":\"毫\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].dataKey").value("ml"));
    }

    @Test
    void dataIsCreatedUpdatedAndDeletedWithTheServiceChecks() throws Exception {
        long id = createDict("testUnitI");
        long ml = createData(id, "ml", "毫升");
        createData(id, "l", "升");
        // A dataKey that already exists within the same dictionary is refused on create.
        post("/platformDict/data/create", "{\"dictId\":" + id + ",\"dataKey\":\"ml\",\"dataValue\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典键已存在"));
        // A data row cannot be added under a dictionary id that has no dictionary.
        post("/platformDict/data/create", "{\"dictId\":404,\"dataKey\":\"ml\",\"dataValue\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典不存在"));
        // Renaming ml to l clashes with the other row of this dictionary and is refused.
        post("/platformDict/data/update", "{\"id\":" + ml + ",\"dataKey\":\"l\",\"dataValue\":\"x\"}")
                .andExpect(jsonPath("$.message").value("字典键已存在"));
        // A free key succeeds, and the response carries the owning dictionary's key testUnitI
        // alongside the new value.
        post("/platformDict/data/update", "{\"id\":" + ml + ",\"dataKey\":\"ul\",\"dataValue\":\"微升\"}")
                .andExpect(jsonPath("$.data.dataValue").value("微升"))
                .andExpect(jsonPath("$.data.dictKey").value("testUnitI"));
        get("/platformDict/data/delete?id=" + ml)
                .andExpect(jsonPath("$.code").value(200));
        get("/platformDict/data/delete?id=" + ml)
                .andExpect(jsonPath("$.message").value("字典数据不存在"));
        // After ml is deleted and a second delete is refused as missing, only the l row remains.
        post("/platformDict/data/list", "{\"data\":{\"dictId\":" + id + "}}")
                .andExpect(jsonPath("$.data.total").value(1));
    }
}
