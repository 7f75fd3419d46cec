/*
 * Tests the instrument endpoints under /examine/instrument: create, list by keyword and type,
 * counts per type, detail with hardware and item links, update, input checks and image upload. The
 * instrument helper builds the JSON body by hand and appends a parts string for the hardware and
 * item lists, so that string must start with a comma. The create helper posts the body and then
 * finds the new id by listing on the model, so each model should be unique within a test. Items
 * and hardware are inserted directly as entities, and dictionary rows are added to dictionaries
 * that already exist and are looked up by key.
 */
package com.garneno.lis.admin.controller.inspect;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.admin.support.ControllerTestSupport;
import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.service.TDictService;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class InspectInstrumentControllerTest extends ControllerTestSupport {

    @Autowired
    TDictService tDictService;

    /**
     * A null id leaves the id out, as create needs, and enable is always 1; for example,
     * instrument(null,"n","b","m","t","") gives
     * {"name":"n","brand":"b","model":"m","type":"t","enable":1}.
     */
    static String instrument(Long id, String name, String brand, String model, String type, String parts) {
        return "{" + (id == null ? "" : "\"id\":" + id + ",") + "\"name\":\"" + name + "\",\"brand\":\"" + brand
                + "\",\"model\":\"" + model + "\",\"type\":\"" + type + "\",\"enable\":1" + parts + "}";
    }

    /**
     * The create call is only checked for code 200, so the id is read from the first result of a
     * keyword search on the model.
     */
    long create(String name, String brand, String model, String type, String parts) throws Exception {
        post("/examine/instrument/create", instrument(null, name, brand, model, type, parts)).andExpect(jsonPath("$.code").value(200));
        return read(post("/examine/instrument/list", "{\"searchKeyword\":\"" + model + "\"}"), "$.data[0].id");
    }

    /**
     * Inserts an item whose itemCode equals its name; below, itemType 0 is used for entries in
     * itemIdList and 1 for entries in groupItemIdList.
     */
    static long item(String name, int itemType) {
        InspectItem item = new InspectItem();
        item.setName(name);
        item.setItemCode(name);
        item.setItemType(itemType);
        item.insert();
        return item.getId();
    }

    @Test
    void typesAreCountedForTheSearchKey() throws Exception {
        create("测试血球仪", "测试品牌", "T-1", "testBlood", "");
        create("测试血球仪", "测试品牌", "T-2", "testBlood", "");
        // All three instruments share the brand 测试品牌, and two of them have the type testBlood. The
        // type list starts with a 全部仪器 entry counting all three, and each type entry has the type
        // key as its id and counts its own instruments, so testBlood gives 2.
        create("测试生化仪", "测试品牌", "T-3", "testBio", "");
        get("/examine/instrument/listType?searchKey=测试品牌")
                .andExpect(jsonPath("$.data[0].typeName").value("全部仪器"))
                .andExpect(jsonPath("$.data[0].instrumentCount").value(3))
                .andExpect(jsonPath("$.data[?(@.id == 'testBlood')].instrumentCount").value(2));
    }

    @Test
    void listMatchesKeywordAndType() throws Exception {
        create("测试血球仪", "测试品牌", "T-1", "testBlood", "");
        create("测试生化仪", "测试品牌", "T-3", "testBio", "");
        // The keyword matches both instruments, and typeId testBio narrows the result to the one
        // 生化仪.
        post("/examine/instrument/list", "{\"searchKeyword\":\"测试品牌\",\"typeId\":\"testBio\"}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].name").value("测试生化仪"));
    }

    @Test
    void instrumentIsCreatedAndUpdatedWithAllItsParts() throws Exception {
        InspectHardware printer = new InspectHardware().setName("测试打印机");
        printer.insert();
        InspectHardware gun = new InspectHardware().setName("测试扫描枪");
        gun.insert();
        long single = item("测试白细胞", 0);
        long group = item("测试血常规", 1);
        // Links two hardware rows with quantities 2 and 1, one single item and one group item.
        long id = create("测试血球仪", "测试品牌", "T-1", "testBlood", ",\"hardwareRefList\":[{\"id\":" + printer.getId()
                + ",\"num\":2},{\"id\":" + gun.getId() + ",\"num\":1}],\"itemIdList\":[" + single + "],\"groupItemIdList\":[" + group + "]");
        get("/examine/instrument/detail/" + id)
                .andExpect(jsonPath("$.data.basicInfo.name").value("测试血球仪"))
                .andExpect(jsonPath("$.data.basicInfo.hardwareRefInfoList", hasSize(2)))
                .andExpect(jsonPath("$.data.inspectItemInfoList[0].name").value("测试白细胞"))
                .andExpect(jsonPath("$.data.inspectItemGroupInfoList[0].name").value("测试血常规"));
        // The update replaces the links rather than merging them. The printer is dropped, the
        // gun's num becomes 3, and the empty itemIdList leaves no single-item list in the detail.
        // The group link stays.
        post("/examine/instrument/update", instrument(id, "测试血球仪A", "测试品牌B", "T-1A", "testBlood",
                ",\"hardwareRefList\":[{\"id\":" + gun.getId() + ",\"num\":3}],\"itemIdList\":[],\"groupItemIdList\":[" + group + "]"))
                .andExpect(jsonPath("$.code").value(200));
        get("/examine/instrument/detail/" + id)
                .andExpect(jsonPath("$.data.basicInfo.name").value("测试血球仪A"))
                .andExpect(jsonPath("$.data.basicInfo.brand").value("测试品牌B"))
                .andExpect(jsonPath("$.data.basicInfo.model").value("T-1A"))
                .andExpect(jsonPath("$.data.basicInfo.hardwareRefInfoList", hasSize(1)))
                .andExpect(jsonPath("$.data.basicInfo.hardwareRefInfoList[0].num").value(3))
                .andExpect(jsonPath("$.data.inspectItemInfoList").doesNotExist())
                .andExpect(jsonPath("$.data.inspectItemGroupInfoList", hasSize(1)));
    }

    @Test
    void groupItemsShowTheNamesOfTheirOwnDictionaries() throws Exception {
        // The group's projectClassification and sampleType both hold the key testKey, and the
        // detail must translate each one through its own dictionary.
        InspectItem group = new InspectItem();
        group.setName("测试血常规");
        group.setItemType(1);
        group.setProjectClassification("testKey");
        group.setSampleType("testKey");
        group.insert();
        // Adds testKey with a different value to each of three existing dictionaries, so a name
        // taken from the wrong dictionary would fail the checks below.
        for (String[] dictAndName : new String[][] {{"inspectCategory", "测试分类"}, {"sampleType", "测试样本"}, {"inspectInstrumentCategory", "测试仪器类目"}}) {
            new TDictData().setDictId(tDictService.getDictByKey(dictAndName[0]).getId()).setDataKey("testKey").setDataValue(dictAndName[1]).insert();
        }
        long id = create("测试血球仪", "测试品牌", "T-1", "testBlood", ",\"groupItemIdList\":[" + group.getId() + "]");
        get("/examine/instrument/detail/" + id)
                .andExpect(jsonPath("$.data.inspectItemGroupInfoList", hasSize(1)))
                .andExpect(jsonPath("$.data.inspectItemGroupInfoList[0].projectClassificationName").value("测试分类"))
                .andExpect(jsonPath("$.data.inspectItemGroupInfoList[0].sampleTypeName").value("测试样本"));
    }

    @Test
    void incompleteOrRepeatedInstrumentIsRefused() throws Exception {
        long id = create("测试血球仪", "测试品牌", "T-1", "testBlood", "");
        long other = create("测试血球仪", "测试品牌", "T-2", "testBlood", "");
        // Each blank required field is reported by name; the type case at the third call leaves
        // the field out of the JSON instead of sending an empty string.
        post("/examine/instrument/create", instrument(null, "x", "", "T-9", "t", "")).andExpect(jsonPath("$.message").value("brand为空，操作失败"));
        post("/examine/instrument/create", instrument(null, "x", "b", "", "t", "")).andExpect(jsonPath("$.message").value("model为空，操作失败"));
        post("/examine/instrument/create", "{\"name\":\"x\",\"brand\":\"b\",\"model\":\"m\"}").andExpect(jsonPath("$.message").value("type为空，操作失败"));
        post("/examine/instrument/create", instrument(null, "", "b", "m", "t", "")).andExpect(jsonPath("$.message").value("name为空，操作失败"));
        // An update without an id is refused.
        post("/examine/instrument/update", instrument(null, "x", "b", "m", "t", "")).andExpect(jsonPath("$.message").value("id为空 操作失败"));
        // The combination of type, brand and model must be unique, so creating the first
        // instrument's triple again is refused.
        post("/examine/instrument/create", instrument(null, "测试血球仪", "测试品牌", "T-1", "testBlood", ""))
                .andExpect(jsonPath("$.message").value("提交失败，当前仪器类型+品牌+型号已存在"));
        // Moving the second instrument onto the first one's triple through an update is refused as
        // well.
        post("/examine/instrument/update", instrument(other, "测试血球仪", "测试品牌", "T-1", "testBlood", ""))
                .andExpect(jsonPath("$.message").value("提交失败，当前仪器类型+品牌+型号已存在"));
        // No instrument is created with id plus 1000 in this test, so the update reports that the
        // id does not exist.
        post("/examine/instrument/update", instrument(id + 1000, "x", "b", "m", "t", ""))
                .andExpect(jsonPath("$.message").value("传入的仪器id在数据库不存在"));
    }

    @Test
    void uploadedImageIsServedAtTheReturnedUrl() throws Exception {
        String body = mockMvc.perform(multipart("/examine/instrument/upload")
                        .file(new MockMultipartFile("file", "pic.png", "image/png", "PNGDATA".getBytes()))
                        .param("directory", "test"))
                .andExpect(jsonPath("$.data[0].fileUrl", startsWith("http://localhost:8081/files/test/")))
                .andReturn().getResponse().getContentAsString();
        // Cutting off the host prefix turns the URL into a path MockMvc can fetch, and the body
        // must be exactly the uploaded bytes.
        String url = JsonPath.read(body, "$.data[0].fileUrl");
        get(url.substring("http://localhost:8081".length())).andExpect(content().string("PNGDATA"));
    }
}
