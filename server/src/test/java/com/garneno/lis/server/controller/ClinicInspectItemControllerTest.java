/*
 * Exercises the clinic inspection-item endpoints through HTTP calls from ControllerTestSupport. It
 * covers single and combined items, insurance-code matching, repeat checks, status changes,
 * deletion, platform templates, statistics, pinyin back-filling and Excel export. The static
 * builders single, matched and combine assemble request JSON. create posts an item and then finds
 * its id through the page list, and platformSingleWithRange writes a platform single with one
 * range row directly. Each test seeds its own rows, and the three-argument post sends a request
 * for clinic CLINIC_ID + 1 to show that one clinic cannot see or change another's items.
 */
package com.garneno.lis.server.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.excel.EasyExcel;
import com.garneno.lis.repository.dao.ClinicInspectItemMapper;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.InspectSingleGroupRelation;
import com.garneno.lis.repository.model.po.InspectSingleRef;
import com.garneno.lis.server.support.ControllerTestSupport;
import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.redisson.api.RBucket;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;

class ClinicInspectItemControllerTest extends ControllerTestSupport {

    @Autowired
    ClinicInspectItemMapper clinicInspectItemMapper;

    @Autowired
    RedissonClient redissonClient;

    /**
     * Builds a create or update body: with id null the id is left out, otherwise it names the item
     * to update. The item always carries type 0, dockingDevice 0, class testBlood, price 10 and
     * one range of 110 to 160. codes is appended after the item object closes, so the fields from
     * matched sit beside clinicInspectItem at the top level, and an empty string sends no codes.
     */
    static String single(Long id, String name, String code, String codes) {
        return "{\"clinicInspectItem\":{" + (id == null ? "" : "\"id\":" + id + ",") + "\"type\":0,\"name\":\"" + name
                + "\",\"itemCode\":\"" + code + "\",\"dockingDevice\":0,\"projectClassification\":\"testBlood\",\"price\":10,"
                + "\"clinicInspectItemRefs\":[{\"type\":0,\"minVal\":110,\"maxVal\":160}]}" + codes + "}";
    }

    /**
     * Produces the insurance-code part for single: type 3, source 1 and one detail per code, each
     * named "名称" plus the code, with cnt 1. The text starts with a comma because it follows the
     * item object, and matched("1", "1") gives two details with the same code.
     */
    static String matched(String... codes) {
        StringBuilder details = new StringBuilder();
        for (String code : codes) {
            // The first detail gets no separator and each later one a leading comma, so the array
            // stays valid JSON.
            details.append(details.length() == 0 ? "" : ",").append("{\"medListCode\":\"").append(code)
                    .append("\",\"medListName\":\"名称").append(code).append("\",\"cnt\":1}");
        }
        return ",\"type\":3,\"source\":1,\"itemRelationDetailDTOList\":[" + details + "]";
    }

    /**
     * Creates the item through the endpoint, then searches the page list by its code and takes the
     * first record's id, so each test's codes must pick out the new item as record 0.
     */
    long create(String name, String code, String codes) throws Exception {
        post("/clinic/inspect/create", single(null, name, code, codes)).andExpect(jsonPath("$.data").value(true));
        return read(post("/clinic/inspect/page/list", "{\"data\":{\"searchKey\":\"" + code + "\"}}"), "$.data.records[0].id");
    }

    /**
     * Creates a platform item with type argument 0 and attaches one InspectSingleRef of 4 to 10;
     * the tests below read this range back as maxVal 10 in combined-item and template details.
     */
    static long platformSingleWithRange(String name, String code) {
        long id = platformItem(name, code, 0);
        InspectSingleRef ref = new InspectSingleRef();
        ref.setSingleItemId(id);
        ref.setMinVal(new BigDecimal("4"));
        ref.setMaxVal(new BigDecimal("10"));
        ref.insert();
        return id;
    }

    /**
     * Builds a combined-item body of type 1, enabled, class testBlood; singles goes unchanged into
     * inspectSingleGroupRelationDtoList, where each entry names either platformItemId or itemId
     * and an optional sort.
     */
    String combine(Long id, String name, String singles) {
        return "{" + (id == null ? "" : "\"id\":" + id + ",") + "\"enable\":1,\"name\":\"" + name
                + "\",\"projectClassification\":\"testBlood\",\"type\":1,\"inspectSingleGroupRelationDtoList\":[" + singles + "]}";
    }

    @Test
    void pageListShowsTheClinicsItems() throws Exception {
        create("测试血红蛋白", "THGB", "");
        create("测试红细胞", "TRBC", "");
        // Same name prefix but saved for clinic CLINIC_ID + 1, so the searches below must not
        // count it.
        post("/clinic/inspect/create", single(null, "测试他诊所", "TOTHER", ""), CLINIC_ID + 1);
        // Search "测试" matches the two own items, so total is 2 while pageSize 1 returns one
        // record.
        post("/clinic/inspect/page/list", "{\"pageSize\":1,\"data\":{\"searchKey\":\"测试\"}}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records", hasSize(1)));
        // cshxb is the pinyin initials of 测试红细胞, so the key matches initials as well; only that
        // item is found, and with no codes it shows as 未对码.
        post("/clinic/inspect/page/list", "{\"data\":{\"searchKey\":\"cshxb\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].chsStatusName").value("未对码"));
    }

    @Test
    void detailShowsRangesAndCodes() throws Exception {
        // The detail shows range 160 from single, type 3 and the code from matched, and the nested
        // chsServItemList carries the name sent in the detail; id 1 is expected not to exist.
        long id = create("测试血红蛋白", "THGB", matched("250101001"));
        get("/clinic/inspect/detail?itemId=" + id)
                .andExpect(jsonPath("$.data.clinicInspectItem.clinicInspectItemRefs[0].maxVal").value(160))
                .andExpect(jsonPath("$.data.type").value(3))
                .andExpect(jsonPath("$.data.itemRelationDetailDTOList[0].medListCode").value("250101001"))
                .andExpect(jsonPath("$.data.itemRelationDetailDTOList[0].chsServItemList.medListName").value("名称250101001"));
        get("/clinic/inspect/detail?itemId=1").andExpect(jsonPath("$.message").value("检验项目不存在"));
    }

    @Test
    void singleIsCreatedUpdatedAndCheckedForRepeats() throws Exception {
        long id = create("测试血红蛋白", "THGB", "");
        // The update renames the item and adds a code, and the detail still shows one range, so
        // ranges are replaced rather than appended. repeat/check then answers false for a taken
        // name or code and true when itemId is the item holding that name, so true means no clash.
        post("/clinic/inspect/update", single(id, "测试血红蛋白浓度", "THGB", matched("250101001")))
                .andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/detail?itemId=" + id)
                .andExpect(jsonPath("$.data.clinicInspectItem.name").value("测试血红蛋白浓度"))
                .andExpect(jsonPath("$.data.clinicInspectItem.clinicInspectItemRefs", hasSize(1)));
        get("/clinic/inspect/repeat/check?name=测试血红蛋白浓度").andExpect(jsonPath("$.data").value(false));
        get("/clinic/inspect/repeat/check?itemCode=THGB").andExpect(jsonPath("$.data").value(false));
        get("/clinic/inspect/repeat/check?name=测试血红蛋白浓度&itemId=" + id).andExpect(jsonPath("$.data").value(true));
        // THGB is already used in this clinic, so a second create with it is refused.
        post("/clinic/inspect/create", single(null, "测试新项", "THGB", "")).andExpect(jsonPath("$.message").value("项目代码重复"));
        post("/clinic/inspect/create", single(null, "测试新项", "TNEW", matched("1", "1"))).andExpect(jsonPath("$.message").value("医保码不能重复"));
        // With dockingDevice switched to 1, an empty item code is refused.
        post("/clinic/inspect/create", single(null, "测试新项", "", "").replace("\"dockingDevice\":0", "\"dockingDevice\":1"))
                .andExpect(jsonPath("$.message").value("检验项目代码不能为空"));
        // Updating id 1, expected not to exist, is refused rather than creating a row.
        post("/clinic/inspect/update", single(1L, "测试新项", "TNEW2", "")).andExpect(jsonPath("$.message").value("检验项目不存在"));
    }

    @Test
    void combinedItemIsSavedAndUpdatedWithItsSingles() throws Exception {
        long clinicSingle = create("测试血红蛋白", "THGB", "");
        long platformSingle = platformSingleWithRange("测试白细胞", "TWBC");
        // The group mixes a platform single at sort 1 and a clinic single at sort 2, and the save
        // answers the new group's id in $.data; the detail lists the platform single first, with
        // its 4-to-10 range as maxVal 10.
        long groupId = read(post("/clinic/inspect/combine/save", combine(null, "测试血常规",
                "{\"platformItemId\":" + platformSingle + ",\"sort\":1},{\"itemId\":" + clinicSingle + ",\"sort\":2}")), "$.data");
        get("/clinic/inspect/detail?itemId=" + groupId)
                .andExpect(jsonPath("$.data.clinicInspectSingleItemList", hasSize(2)))
                .andExpect(jsonPath("$.data.clinicInspectSingleItemList[0].name").value("测试白细胞"))
                .andExpect(jsonPath("$.data.clinicInspectSingleItemList[0].clinicInspectItemRefs[0].maxVal").value(10));
        // The update sends only the clinic single and the detail then shows one entry, so the
        // group's relations are replaced by the list sent.
        post("/clinic/inspect/combine/update", combine(groupId, "测试血常规A", "{\"itemId\":" + clinicSingle + ",\"sort\":1}"))
                .andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/detail?itemId=" + groupId)
                .andExpect(jsonPath("$.data.clinicInspectItem.name").value("测试血常规A"))
                .andExpect(jsonPath("$.data.clinicInspectSingleItemList", hasSize(1)));
        // A new group reusing the name 测试血常规A is refused as a repeat of name plus instrument.
        post("/clinic/inspect/combine/save", combine(null, "测试血常规A", "{\"itemId\":" + clinicSingle + "}"))
                .andExpect(jsonPath("$.message").value("项目名称+检验仪器不可重复"));
        // An empty singles list is refused; in the next two calls ids of 1 are expected not to
        // exist and each gets its own not-found message.
        post("/clinic/inspect/combine/save", combine(null, "测试尿常规", "")).andExpect(jsonPath("$.message").value("检验单项项目不能为空"));
        post("/clinic/inspect/combine/save", combine(null, "测试尿常规", "{\"platformItemId\":1}")).andExpect(jsonPath("$.message").value("平台项目不存在"));
        post("/clinic/inspect/combine/save", combine(null, "测试尿常规", "{\"itemId\":1}")).andExpect(jsonPath("$.message").value("诊所项目不存在"));
    }

    @Test
    void aSaveRefusedWhileAnotherRunsLeavesTheOthersLock() throws Exception {
        // The key joins "InspectLock", the clinic id, "-null-" and the item name, and is held here
        // as if another request were saving 测试血常规; the 60-second expiry bounds how long it could
        // outlive the test.
        RBucket<Boolean> othersLock = redissonClient.getBucket("InspectLock" + CLINIC_ID + "-null-测试血常规");
        othersLock.set(true, 60, TimeUnit.SECONDS);
        try {
            // The save finds the held key and is refused with the in-progress message naming the
            // item.
            post("/clinic/inspect/combine/save", combine(null, "测试血常规", "{\"itemId\":1}"))
                    .andExpect(jsonPath("$.message").value("检验项[测试血常规]正在创建,请勿重复提交"));
            // The refused save must not release a lock it did not take.
            assertTrue(othersLock.isExists());
        } finally {
            // Deleted in finally so a failed assertion leaves no lock behind for other tests.
            othersLock.delete();
        }
    }

    @Test
    void itemIsSwitchedOffAndDeleted() throws Exception {
        long id = create("测试血红蛋白", "THGB", "");
        // The first switch to 0 succeeds; the identical second switch answers the not-found
        // message.
        post("/clinic/inspect/update/status", "{\"itemId\":" + id + ",\"enable\":0}").andExpect(jsonPath("$.data").value(true));
        post("/clinic/inspect/update/status", "{\"itemId\":" + id + ",\"enable\":0}").andExpect(jsonPath("$.message").value("检验项目不存在"));
        // The disabled item is still listed when the search asks for enable 0.
        post("/clinic/inspect/page/list", "{\"data\":{\"searchKey\":\"THGB\",\"enable\":0}}").andExpect(jsonPath("$.data.total").value(1));
        // Deleting as clinic CLINIC_ID + 1 finds nothing, since the item belongs to CLINIC_ID.
        post("/clinic/inspect/delete/" + id, "", CLINIC_ID + 1).andExpect(jsonPath("$.message").value("诊所项目不存在"));
        post("/clinic/inspect/delete/" + id, "").andExpect(jsonPath("$.code").value(200));
        // After deletion, the search by code finds nothing.
        post("/clinic/inspect/page/list", "{\"data\":{\"searchKey\":\"THGB\"}}").andExpect(jsonPath("$.data.total").value(0));
    }

    @Test
    void templatesComeFromThePlatformItems() throws Exception {
        long single = platformSingleWithRange("测试白细胞", "TWBC");
        long group = platformItem("测试血常规模板", "TXCG", 1);
        // Links the platform group to the platform single at sort 1, the shape the template
        // endpoints read.
        InspectSingleGroupRelation relation = new InspectSingleGroupRelation().setGroupId(group).setItemId(single).setSort(1);
        relation.insert();
        // The type 1 template list matches "测试血常规" inside the name 测试血常规模板 and returns the group;
        // its detail shows the single by platformItemId with one range.
        post("/clinic/inspect/template/list/page", "{\"data\":{\"type\":1,\"name\":\"测试血常规\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].id").value(group));
        get("/clinic/inspect/template/detail?type=1&itemId=" + group)
                .andExpect(jsonPath("$.data.clinicInspectItem.name").value("测试血常规模板"))
                .andExpect(jsonPath("$.data.clinicInspectSingleItemList[0].platformItemId").value(single))
                .andExpect(jsonPath("$.data.clinicInspectSingleItemList[0].clinicInspectItemRefs", hasSize(1)));
        // The name search over platform singles of type 0 answers plain strings; here "测试白"
        // matches only 测试白细胞.
        post("/clinic/inspect/search/platform/item/name", "{\"type\":0,\"searchKey\":\"测试白\"}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0]").value("测试白细胞"));
    }

    @Test
    void singleListJoinsClinicAndPlatformSingles() throws Exception {
        // A clinic single and a platform single share the name 测试白细胞, and a second platform single
        // extends that name.
        create("测试白细胞", "TWBC", "");
        platformSingleWithRange("测试白细胞", "TWBC");
        platformSingleWithRange("测试白细胞分类", "TWBCD");
        // Only two rows come back: the clinic item with platformType 2 and the platform 测试白细胞分类
        // with platformType 1; the platform single sharing the clinic item's name is not listed
        // separately.
        post("/clinic/inspect/single/list", "{\"name\":\"测试白细胞\"}")
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].platformType").value(2))
                .andExpect(jsonPath("$.data[1].platformType").value(1))
                .andExpect(jsonPath("$.data[1].name").value("测试白细胞分类"));
    }

    @Test
    void statisticsCountMatchedItems() throws Exception {
        // Two testBlood items, one of them with a code, so the class shows 2 items, 1 matched and
        // 1 unmatched.
        create("测试血红蛋白", "THGB", matched("250101001"));
        create("测试红细胞", "TRBC", "");
        get("/clinic/inspect/medical/insurance/code/statistics?type=0")
                .andExpect(jsonPath("$.data[?(@.drugType == 'testBlood')].saleQuantity").value(2))
                .andExpect(jsonPath("$.data[?(@.drugType == 'testBlood')].codeQuantity").value(1))
                .andExpect(jsonPath("$.data[?(@.drugType == 'testBlood')].unqualifiedQuantity").value(1));
    }

    @Test
    void fillBlanksFillsEmptyPinyin() throws Exception {
        ClinicInspectItem item = new ClinicInspectItem();
        item.setClinicId(CLINIC_ID);
        item.setName("测试尿酸");
        item.setType(0);
        // The row is written through the mapper, bypassing the create endpoint, so its short
        // pinyin stays empty.
        clinicInspectItemMapper.insert(item);
        // fillBlanks with an empty list still fills the gap: 测试尿酸 gets the initials csns.
        post("/clinic/inspect/fillBlanks", "[]").andExpect(jsonPath("$.code").value(200));
        assertEquals("csns", clinicInspectItemMapper.selectById(item.getId()).getNameSimplePinyin());
    }

    @Test
    void exportWritesTheMatchingItemsToAFile() throws Exception {
        create("测试血红蛋白", "THGB", matched("250101001"));
        // The export answers a file location in $.data, and stored loads its bytes for reading
        // back.
        String url = JsonPath.read(post("/clinic/inspect/export", "{\"searchKey\":\"THGB\"}").andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data");
        // EasyExcel reads the first sheet without a head class, giving one map per row keyed by
        // column index.
        List<Map<Integer, String>> rows = EasyExcel.read(new ByteArrayInputStream(stored(url))).sheet().doReadSync();
        // One matching item exports one row; its first column is the name, and the insurance code
        // appears somewhere in the row.
        assertEquals(1, rows.size());
        assertEquals("测试血红蛋白", rows.get(0).get(0));
        assertTrue(rows.get(0).containsValue("250101001"));
    }
}
