/*
 * Tests the inspection item endpoints. It covers single items with age-bounded reference ranges,
 * groups that link single items, paged lists with pinyin search, enable switching, duplicate
 * checks, option lists drawn from dictionaries, and the fillBlanks pinyin fill. The single and
 * group helpers build the JSON bodies. addSingle and addGroup post those bodies and then read the
 * new id from a list filtered by item code or by name. Each test builds its own rows and relies on
 * ControllerTestSupport to roll them back.
 */
package com.garneno.lis.admin.controller.inspect;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.admin.support.ControllerTestSupport;
import com.garneno.lis.repository.dao.InspectSingleItemMapper;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.service.TDictService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InspectItemControllerTest extends ControllerTestSupport {

    @Autowired
    InspectSingleItemMapper inspectSingleItemMapper;

    @Autowired
    TDictService tDictService;

    /**
     * Builds a single item body with classification blood, referenceRadio 1, referenceType 0 and
     * enable 1; refs is spliced into inspectSingleRefAddReqList, so an empty refs sends an empty
     * list.
     */
    static String single(String id, String name, String code, String refs) {
        return "{" + (id == null ? "" : "\"id\":" + id + ",") + "\"name\":\"" + name + "\",\"itemCode\":\"" + code
                + "\",\"referenceRadio\":1,\"projectClassification\":\"blood\",\"referenceType\":0,\"enable\":1,"
                + "\"inspectSingleRefAddReqList\":[" + refs + "]}";
    }

    /**
     * Two reference ranges: ages 0 to 18 with bounds 4 to 10, and ages 18 to 100 with bounds 3.5
     * to 9.5; the list test expects the first to render as 4~10.
     */
    static final String TWO_RANGES = "{\"startAge\":0,\"endAge\":18,\"ageUnit\":0,\"minVal\":4,\"maxVal\":10,\"genderRestrictions\":2},"
            + "{\"startAge\":18,\"endAge\":100,\"ageUnit\":0,\"minVal\":3.5,\"maxVal\":9.5,\"genderRestrictions\":2}";

    /**
     * Returns the id of the first record matching the itemCode filter, so codes should not overlap
     * among the rows a test creates.
     */
    long addSingle(String name, String code) throws Exception {
        post("/inspect/item/single/add", single(null, name, code, TWO_RANGES)).andExpect(jsonPath("$.code").value(200));
        return read(post("/inspect/item/single/list", "{\"data\":{\"itemCode\":\"" + code + "\"}}"), "$.data.records[0].id");
    }

    /**
     * Returns the id of the first group matching the name filter after the add succeeds.
     */
    long addGroup(String name, long... singles) throws Exception {
        post("/inspect/item/group/add", group(null, name, singles)).andExpect(jsonPath("$.code").value(200));
        return read(post("/inspect/item/group/list", "{\"data\":{\"name\":\"" + name + "\"}}"), "$.data.records[0].id");
    }

    /**
     * Joins each single id as {"id":n} with commas between them; singles 5 and 6 give
     * [{"id":5},{"id":6}], and no singles give [].
     */
    static String group(Long id, String name, long... singles) {
        StringBuilder rel = new StringBuilder();
        for (long single : singles) {
            rel.append(rel.length() == 0 ? "" : ",").append("{\"id\":").append(single).append('}');
        }
        return "{" + (id == null ? "" : "\"id\":" + id + ",") + "\"name\":\"" + name
                + "\",\"projectClassification\":\"blood\",\"enable\":1,\"inspectSingleGroupRelList\":[" + rel + "]}";
    }

    @Test
    void singleAndGroupListsArePagedByTheQuery() throws Exception {
        long wbc = addSingle("测试白细胞", "TWBC");
        addSingle("测试红细胞", "TRBC");
        // Both names contain 测试, so total is 2, while pageSize 1 returns only one record.
        post("/inspect/item/single/list", "{\"pageSize\":1,\"data\":{\"name\":\"测试\"}}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records", hasSize(1)));
        // csbxb is the initials of the pinyin for 测试白细胞, so searchKey matches on simple pinyin;
        // the row shows its first range as 4~10 and lists both ranges.
        post("/inspect/item/single/list", "{\"data\":{\"searchKey\":\"csbxb\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].referenceRange").value("4~10"))
                .andExpect(jsonPath("$.data.records[0].referenceRanges", hasSize(2)));
        addGroup("测试血常规", wbc);
        // The group list finds the group by a part of its name, and the key generated for the
        // group starts with PZ.
        post("/inspect/item/group/list", "{\"data\":{\"name\":\"测试血\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].itemKey", startsWith("PZ")));
    }

    @Test
    void allGroupsAndSingleOptionsFollowTheSearchKey() throws Exception {
        long wbc = addSingle("测试白细胞", "TWBC");
        addGroup("测试血常规", wbc);
        // csxcg is the initials of the pinyin for 测试血常规; this endpoint takes searchKey in the
        // query string with an empty body.
        post("/inspect/item/group/listAll?searchKey=csxcg", "").andExpect(jsonPath("$.data[0].name").value("测试血常规"));
        // Option search also matches on the item code, here TWBC.
        post("/inspect/single/option/list?searchKey=TWBC", "")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].name").value("测试白细胞"));
    }

    @Test
    void singleIsAddedAndUpdatedWithItsRanges() throws Exception {
        long id = addSingle("测试白细胞", "TWBC");
        // Reads the id of the first stored range so the update can target that range.
        long firstRange = read(get("/inspect/single/detail/" + id)
                .andExpect(jsonPath("$.data.inspectSingleRefAddReqList", hasSize(2))), "$.data.inspectSingleRefAddReqList[0].id");
        // The first entry keeps its id and changes its bounds to 5 and 11, the second entry has no
        // id, and the other original range is not sent.
        String refs = "{\"id\":" + firstRange + ",\"minVal\":5,\"maxVal\":11},{\"minVal\":1,\"maxVal\":2}";
        // Two ranges remain afterwards, the edited one followed by the new one, so the range left
        // out of the list was removed.
        post("/inspect/single/update", single(String.valueOf(id), "测试白细胞计数", "TWBC", refs))
                .andExpect(jsonPath("$.code").value(200));
        get("/inspect/single/detail/" + id)
                .andExpect(jsonPath("$.data.name").value("测试白细胞计数"))
                .andExpect(jsonPath("$.data.inspectSingleRefAddReqList", hasSize(2)))
                .andExpect(jsonPath("$.data.inspectSingleRefAddReqList[0].minVal").value(5))
                .andExpect(jsonPath("$.data.inspectSingleRefAddReqList[1].maxVal").value(2));
        // An update without an id is refused.
        post("/inspect/single/update", single(null, "测试其他", "TOTHER", refs)).andExpect(jsonPath("$.message").value("id不能为空"));
        // Adding a single item with no reference ranges is refused.
        post("/inspect/item/single/add", single(null, "测试其他", "TOTHER", "")).andExpect(jsonPath("$.message").value("参考值不能为空"));
    }

    @Test
    void groupIsAddedAndUpdatedWithItsSingles() throws Exception {
        long wbc = addSingle("测试白细胞", "TWBC");
        long rbc = addSingle("测试红细胞", "TRBC");
        long groupId = addGroup("测试血常规", wbc);
        // Posting to add with an existing id updates the group and replaces its singles with rbc
        // then wbc; the detail keeps that order, and the second entry has sortNum 2.
        post("/inspect/item/group/add", group(groupId, "测试血常规", rbc, wbc)).andExpect(jsonPath("$.code").value(200));
        get("/inspect/group/detail/" + groupId)
                .andExpect(jsonPath("$.data.inspectSingleGroupRelList", hasSize(2)))
                .andExpect(jsonPath("$.data.inspectSingleGroupRelList[0].name").value("测试红细胞"))
                .andExpect(jsonPath("$.data.inspectSingleGroupRelList[1].sortNum").value(2));
        // Replacing the relation entry with {} drops the single's id, which is refused.
        post("/inspect/item/group/add", group(groupId, "测试血常规", rbc).replace("{\"id\":" + rbc + "}", "{}"))
                .andExpect(jsonPath("$.message").value("单项ID不能为空"));
        // A group with no singles at all is refused.
        post("/inspect/item/group/add", group(null, "测试尿常规")).andExpect(jsonPath("$.message").value("最少有1个单项"));
    }

    @Test
    void enableSwitchesAnItem() throws Exception {
        long id = addSingle("测试白细胞", "TWBC");
        // enable 0 switches the item off, and the detail then reports 0.
        post("/inspect/item/enable", "{\"id\":" + id + ",\"enable\":0}").andExpect(jsonPath("$.code").value(200));
        get("/inspect/single/detail/" + id).andExpect(jsonPath("$.data.enable").value(0));
        // The value 2 is refused as a wrong state type.
        post("/inspect/item/enable", "{\"id\":" + id + ",\"enable\":2}").andExpect(jsonPath("$.message").value("启动状态类型错误"));
        // Id 1 is not found here, both for the enable switch and for the group detail.
        post("/inspect/item/enable", "{\"id\":1,\"enable\":1}").andExpect(jsonPath("$.message").value("指定ID不存在"));
        get("/inspect/group/detail/1").andExpect(jsonPath("$.message").value("指定ID不存在"));
    }

    @Test
    void repeatedNameOrCodeIsRefused() throws Exception {
        long wbc = addSingle("测试白细胞", "TWBC");
        addGroup("测试血常规", wbc);
        // A name that is already used is refused even though the code is new.
        post("/inspect/item/single/repeatCheck", "{\"name\":\"测试白细胞\",\"itemCode\":\"TNEW\"}")
                .andExpect(jsonPath("$.message").value("项目名重复"));
        // The lower-case code twbc clashes with TWBC, so the code check ignores case.
        post("/inspect/item/single/repeatCheck", "{\"name\":\"测试新项\",\"itemCode\":\"twbc\"}")
                .andExpect(jsonPath("$.message").value("项目代码重复"));
        // Passing the item's own id lets its own name and code pass the check.
        post("/inspect/item/single/repeatCheck", "{\"id\":" + wbc + ",\"name\":\"测试白细胞\",\"itemCode\":\"TWBC\"}")
                .andExpect(jsonPath("$.code").value(200));
        // The add endpoint applies the same code check.
        post("/inspect/item/single/add", single(null, "测试新项", "TWBC", TWO_RANGES))
                .andExpect(jsonPath("$.message").value("项目代码重复"));
        // Group names are checked for duplicates as well, and a new name passes.
        post("/inspect/item/group/repeatCheck", "{\"name\":\"测试血常规\"}").andExpect(jsonPath("$.message").value("项目名重复"));
        post("/inspect/item/group/repeatCheck", "{\"name\":\"测试尿常规\"}").andExpect(jsonPath("$.code").value(200));
    }

    @Test
    void optionListAnswersTheFieldsDictionary() throws Exception {
        // Adds blood to the sampleType dictionary. Option list 3 returns it, so field 3 reads that
        // dictionary, and an unknown field such as 99 gives an empty list.
        new TDictData().setDictId(tDictService.getDictByKey("sampleType").getId()).setDataKey("blood").setDataValue("全血").setEnabled(1).insert();
        get("/inspect/item/option/list/3")
                .andExpect(jsonPath("$.data[?(@.dataKey == 'blood')].dataValue").value("全血"));
        get("/inspect/item/option/list/99").andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void fillBlanksFillsEmptyPinyin() throws Exception {
        InspectItem item = new InspectItem();
        item.setName("测试血糖");
        item.setItemType(0);
        // The item is inserted through the mapper with no pinyin set, so fillBlanks must compute
        // both forms.
        inspectSingleItemMapper.insert(item);
        post("/inspect/item/fillBlanks", "[" + item.getId() + "]").andExpect(jsonPath("$.code").value(200));
        InspectItem filled = inspectSingleItemMapper.selectById(item.getId());
        // For 测试血糖, the simple form is the lower-case initials csxt and the full form is the
        // syllables joined in lower case.
        assertEquals("csxt", filled.getNameSimplePinyin());
        assertEquals("ceshixuetang", filled.getNameFullPinyin());
    }
}
