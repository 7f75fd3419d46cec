/*
 * Tests the one-click matching of medical insurance codes. One clinic creates an item with a list
 * code and another creates the same item without codes; the match endpoint fills the second
 * clinic's item from its twin asynchronously, so the test polls the item list until the status
 * changes. A second test holds the per-clinic Redisson lock to check that a concurrent run is
 * refused.
 */
package com.garneno.lis.server.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.server.support.ControllerTestSupport;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The auto match runs on another thread, so these items are committed and removed afterwards.
 */
@Transactional(propagation = Propagation.NOT_SUPPORTED)
class ClinicInspectItemAutoMatchTest extends ControllerTestSupport {

    /**
     * Two clinic ids used only by this class, so cleanup can delete every row it created by clinic
     * id.
     */
    static final long MATCHED_CLINIC = 900101L;
    static final long CLINIC = 900102L;

    @Autowired
    RedissonClient redissonClient;

    @Autowired
    JdbcTemplate jdbcTemplate;

    @AfterEach
    void removeItems() {
        // Child rows go first, reached by joining to their parent's clinic id: relation details
        // before relations, reference ranges before items.
        jdbcTemplate.update("delete detail from t_chs_clinic_item_relation_detail detail inner join t_chs_clinic_item_relation relation"
                + " on relation.id = detail.item_relation_id where relation.clinic_id in (?, ?)", MATCHED_CLINIC, CLINIC);
        jdbcTemplate.update("delete from t_chs_clinic_item_relation where clinic_id in (?, ?)", MATCHED_CLINIC, CLINIC);
        jdbcTemplate.update("delete ref from t_clinic_inspect_item_ref ref inner join t_clinic_inspect_item item on item.id = ref.item_id"
                + " where item.clinic_id in (?, ?)", MATCHED_CLINIC, CLINIC);
        jdbcTemplate.update("delete from t_clinic_inspect_item where clinic_id in (?, ?)", MATCHED_CLINIC, CLINIC);
    }

    /**
     * The codes fragment is spliced in after the clinicInspectItem object, inside the outer JSON;
     * an empty fragment creates the item with no codes.
     */
    static String item(String codes) {
        return "{\"clinicInspectItem\":{\"type\":0,\"name\":\"测试自动贯标\",\"itemCode\":\"TAUTO\",\"dockingDevice\":0,"
                + "\"projectClassification\":\"testBlood\"}" + codes + "}";
    }

    @Test
    void unmatchedItemsAreMatchedToTheCodesOfTheirTwins() throws Exception {
        post("/clinic/inspect/create", item(",\"type\":3,\"source\":1,\"itemRelationDetailDTOList\":[{\"medListCode\":\"250101001\"}]"), MATCHED_CLINIC)
                .andExpect(jsonPath("$.data").value(true));
        post("/clinic/inspect/create", item(""), CLINIC).andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/medical/insurance/code/statistics?type=0", CLINIC).andExpect(jsonPath("$.data[0].codeQuantity").value(0));

        post("/clinic/inspect/auto/match/code", "", CLINIC).andExpect(jsonPath("$.data").value(true));
        String page = null;
        // Polls up to 50 times at 100 ms, about five seconds, until chsStatus reaches 3; if it
        // never does, page holds the last response and the assertions below fail.
        for (int i = 0; i < 50; i++) {
            page = post("/clinic/inspect/page/list", "{\"data\":{}}", CLINIC).andReturn().getResponse().getContentAsString();
            if (Integer.valueOf(3).equals(JsonPath.read(page, "$.data.records[0].chsStatus"))) {
                break;
            }
            Thread.sleep(100);
        }
        assertEquals("250101001", JsonPath.read(page, "$.data.records[0].chsMedListCode"));
        get("/clinic/inspect/medical/insurance/code/statistics?type=0", CLINIC).andExpect(jsonPath("$.data[0].codeQuantity").value(1));
    }

    @Test
    void autoMatchIsRefusedWhileRunning() throws Exception {
        // The lock name must equal the one the endpoint takes, suffixed with the clinic id;
        // unlocking in finally keeps a failed assertion from leaving the lock held.
        RLock lock = redissonClient.getLock("lock:inspect:auto:match:code:" + CLINIC);
        lock.lock();
        try {
            post("/clinic/inspect/auto/match/code", "", CLINIC).andExpect(jsonPath("$.message").value("一键贯标执行中，请勿重复点击"));
        } finally {
            lock.unlock();
        }
    }
}
