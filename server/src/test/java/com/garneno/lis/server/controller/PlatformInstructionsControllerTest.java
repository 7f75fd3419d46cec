/*
 * Before each test, two drug instruction rows are inserted straight into the catalogue table. The
 * tests then post searches to the platform instruction endpoint and check the size and fields of
 * the returned data list. The rows go away with the support class's rolled-back test transaction.
 */
package com.garneno.lis.server.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.server.support.ControllerTestSupport;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class PlatformInstructionsControllerTest extends ControllerTestSupport {

    /**
     * Runs in the test's transaction, so MockMvc requests, which are handled on the same thread,
     * see the inserted rows.
     */
    @Autowired
    JdbcTemplate jdbcTemplate;

    @BeforeEach
    void catalogue() {
        // Only the name, enterprise and indication columns are filled; the test expects the two
        // rows to differ in all three.
        jdbcTemplate.update("insert into t_plat_drug_specification (generic_name, name_of_enterprise, indication) values"
                + " ('测试阿莫西林胶囊', '测试华北制药', '敏感菌感染'), ('测试阿莫西林克拉维酸钾片', '测试石药集团', '细菌感染')");
    }

    @Test
    void instructionsAreFoundByGenericName() throws Exception {
        // This name is contained in only the first inserted generic name, so one row with its
        // indication is expected.
        post("/platform/instructions/queryInstructionsByCommonName", "{\"genericName\":\"测试阿莫西林胶囊\"}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].indication").value("敏感菌感染"));
        // This shorter name is contained in both generic names, and a limit of 5 leaves room for
        // both rows.
        post("/platform/instructions/queryInstructionsByCommonName", "{\"genericName\":\"测试阿莫西林\",\"limit\":5}")
                .andExpect(jsonPath("$.data", hasSize(2)));
        post("/platform/instructions/queryInstructionsByCommonName", "{\"genericName\":\"测试阿莫西林\",\"manufacturer\":\"石药\",\"limit\":5}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].nameOfEnterprise").value("测试石药集团"));
    }

    @Test
    void anErrorFromThePharmacyCentreGivesAnEmptyList() throws Exception {
        // The body has a limit but no generic name; the test expects an empty data list, not an
        // error status.
        post("/platform/instructions/queryInstructionsByCommonName", "{\"limit\":5}").andExpect(jsonPath("$.data", hasSize(0)));
    }
}
