/*
 * Checks the instrument management endpoints: the version limit on bound instruments, binding
 * platform instruments to the clinic, and listing them with their items and hardware. It also
 * covers changing connection settings and removing a bound instrument. clinicAllowing seeds the
 * clinic, its customer and a version. platformInstrument seeds a platform instrument with one
 * single, one group holding it and a printer accessory, and stores the item ids in single and
 * group. bind then binds that instrument with both items and returns the newest bound id, so
 * platformInstrument must run before bind, and any later call replaces the ids bind will send.
 */
package com.garneno.lis.server.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garneno.lis.repository.dao.InspectInstrumentMapper;
import com.garneno.lis.repository.dao.InspectInstrumentRelationMapper;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.model.po.InspectInstrumentAccessories;
import com.garneno.lis.repository.model.po.InspectInstrumentRelation;
import com.garneno.lis.repository.model.po.InspectSingleGroupRelation;
import com.garneno.lis.repository.model.po.SaasCustomer;
import com.garneno.lis.repository.model.po.SaasVersion;
import com.garneno.lis.server.support.ControllerTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InstrumentManagementControllerTest extends ControllerTestSupport {

    @Autowired
    InspectInstrumentMapper inspectInstrumentMapper;

    @Autowired
    InspectInstrumentRelationMapper inspectInstrumentRelationMapper;

    /**
     * Ids of the last platform single and group made by platformInstrument, sent by bind.
     */
    long single;
    long group;

    /**
     * the clinic, its SaaS customer and a version allowing the given number of instruments
     */
    void clinicAllowing(Integer instruments) {
        // The version's inspectEquipmentNum is the limit queryInspectNum reports and bind
        // enforces.
        SaasVersion version = new SaasVersion().setVersionName("测试版").setInspectEquipmentNum(instruments);
        version.insert();
        SaasCustomer customer = new SaasCustomer().setName("测试客户").setVersionId(version.getId());
        customer.insert();
        // The clinic takes the fixed CLINIC_ID so endpoints called for that clinic find it and
        // follow it to customer and version.
        Clinic clinic = new Clinic().setId(CLINIC_ID).setName("测试诊所").setSaasCustomerId(customer.getId());
        clinic.insert();
    }

    long platformInstrument(String model, int hardwareNum) {
        InspectInstrument instrument = new InspectInstrument();
        // The name, item names and codes all end with model, so calls with different models do not
        // clash; brand plus model is what the platform list shows as uniqueCode.
        instrument.setName("测试血球仪" + model);
        instrument.setBrand("测试品牌");
        instrument.setModel(model);
        instrument.setType("testBlood");
        instrument.setEnable(1);
        inspectInstrumentMapper.insert(instrument);
        single = platformItem("测试白细胞" + model, "TWBC" + model, 0);
        group = platformItem("测试血常规" + model, "TXCG" + model, 1);
        // The group holds the single at sort 1, and both are linked to the instrument: the single
        // with item type 0 and the group with 1.
        new InspectSingleGroupRelation().setGroupId(group).setItemId(single).setSort(1).insert();
        relate(instrument.getId(), single, 0);
        relate(instrument.getId(), group, 1);
        InspectHardware printer = new InspectHardware().setName("测试打印机");
        printer.insert();
        // One printer accessory requiring hardwareNum units, the num later reported by
        // listInspectHardware.
        InspectInstrumentAccessories accessories = new InspectInstrumentAccessories();
        accessories.setInstrumentId(instrument.getId());
        accessories.setHardwareId(printer.getId());
        accessories.setReqNum(hardwareNum);
        accessories.insert();
        return instrument.getId();
    }

    /**
     * Links an item to an instrument with sort 0 and not deleted; no instrument row with that id
     * is needed, as the 990009 case shows.
     */
    void relate(long instrumentId, long itemId, int itemType) {
        InspectInstrumentRelation relation = new InspectInstrumentRelation();
        relation.setInstrumentId(instrumentId);
        relation.setItemId(itemId);
        relation.setItemType(itemType);
        relation.setSortNum(0);
        relation.setIsDelete(0);
        inspectInstrumentRelationMapper.insert(relation);
    }

    /**
     * Binds the platform instrument with the current single and group, then reads the last entry
     * of the bound list through the [-1:] slice, taking the newest binding to be listed last.
     */
    long bind(long platformId) throws Exception {
        post("/instrument/management/bind", "{\"platformInspectId\":" + platformId + ",\"itemIdList\":[" + single + "," + group + "]}")
                .andExpect(jsonPath("$.data").value(true));
        return read(get("/instrument/management/listInspect"), "$.data[-1:].id");
    }

    @Test
    void versionLimitsTheBoundInstruments() throws Exception {
        get("/instrument/management/queryInspectNum").andExpect(jsonPath("$.message").value("诊所不存在"));
        // A clinic pointing at customer id 1, for which no version is found, gives the
        // version-missing message; it is then deleted so clinicAllowing can insert the clinic
        // again.
        new Clinic().setId(CLINIC_ID).setName("测试诊所").setSaasCustomerId(1L).insert();
        get("/instrument/management/queryInspectNum").andExpect(jsonPath("$.message").value("诊所版本信息不存在"));
        new Clinic().setId(CLINIC_ID).deleteById();
        // With limit 1 and none bound, the first bind brings the count to 1 and a second bind is
        // refused with the over-limit message.
        clinicAllowing(1);
        long platformId = platformInstrument("T1", 1);
        get("/instrument/management/queryInspectNum")
                .andExpect(jsonPath("$.data.inspectEquipmentNum").value(1))
                .andExpect(jsonPath("$.data.bindInspectEquipmentNum").value(0));
        bind(platformId);
        get("/instrument/management/queryInspectNum").andExpect(jsonPath("$.data.bindInspectEquipmentNum").value(1));
        post("/instrument/management/bind", "{\"platformInspectId\":" + platformId + "}")
                .andExpect(jsonPath("$.message").value("绑定台数已超过版本上限，如需绑定更多仪器，请联系您的客户经理，进行服务升级"));
    }

    @Test
    void boundInstrumentsAreListed() throws Exception {
        clinicAllowing(3);
        long platformId = platformInstrument("T1", 1);
        bind(platformId);
        // The same platform instrument is bound twice under a limit of 3. The size-1 page shows
        // total 2 with serial 01 first, listInspect lists both bindings, and listInspect2platform
        // folds them into one platform instrument.
        bind(platformId);
        get("/instrument/management/queryInspectList?pageIndex=1&pageSize=1")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.records", hasSize(1)))
                .andExpect(jsonPath("$.data.records[0].serialNo").value("01"));
        get("/instrument/management/listInspect").andExpect(jsonPath("$.data", hasSize(2)));
        get("/instrument/management/listInspect2platform").andExpect(jsonPath("$.data", hasSize(1)));
        // A platform id with no instrument row is refused.
        post("/instrument/management/bind", "{\"platformInspectId\":99999999}").andExpect(jsonPath("$.message").value("仪器不存在"));
    }

    @Test
    void platformInstrumentsAndTheirItemsAreFound() throws Exception {
        long platformId = platformInstrument("T1", 1);
        // Searching "测试品牌" matches the brand; the group list then answers two entries, the group
        // among them showing its single's code.
        post("/instrument/management/queryPlatformInspectList", "{\"data\":{\"name\":\"测试品牌\",\"type\":\"testBlood\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].uniqueCode").value("测试品牌T1"));
        get("/instrument/management/queryPlatformInspectGroupList?platformInspectId=" + platformId)
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[?(@.groupName == '测试血常规T1')].groupItemList[0].itemCode").value("TWBCT1"));
        // Instrument 990009 has no instrument row, only a relation to a group with no singles, and
        // still answers that group with an empty item list.
        relate(990009L, platformItem("测试空组合", "TKZH", 1), 1);
        get("/instrument/management/queryPlatformInspectGroupList?platformInspectId=990009")
                .andExpect(jsonPath("$.data[0].groupName").value("测试空组合"))
                .andExpect(jsonPath("$.data[0].groupItemList", hasSize(0)));
    }

    @Test
    void boundInstrumentShowsItsItemsAndHardware() throws Exception {
        clinicAllowing(1);
        // The bound instrument needs 2 printers. The T2 instrument made after bind needs 3 and is
        // never bound, and it replaces single and group only after they were used.
        long platformId = platformInstrument("T1", 2);
        long id = bind(platformId);
        long other = platformInstrument("T2", 3);
        get("/instrument/management/info?id=" + id)
                .andExpect(jsonPath("$.data.name").value("测试血球仪T1"))
                .andExpect(jsonPath("$.data.serialNo").value("01"));
        get("/instrument/management/listInspectItem?id=" + id)
                .andExpect(jsonPath("$.data.groupInspectList[0].groupName").value("测试血常规T1"))
                .andExpect(jsonPath("$.data.groupInspectList[0].groupItemList[0].name").value("测试白细胞T1"))
                .andExpect(jsonPath("$.data.sigleInspectList[0].itemCode").value("TWBCT1"));
        get("/instrument/management/info?id=1").andExpect(jsonPath("$.message").value("仪器不存在"));
        // Hardware asked for both platform ids answers two entries, one with num 3 from T2.
        post("/instrument/management/listInspectHardware", "[" + platformId + "," + other + "]")
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[?(@.num == 3)]").exists());
    }

    @Test
    void connectionIsChangedByWorkMode() throws Exception {
        clinicAllowing(1);
        long id = bind(platformInstrument("T1", 1));
        // Work mode 2 with isLocalComputer 0 keeps the server address, port and protocol; the port
        // sent as a string reads back as the number 9100, and clientServerAddress is not kept.
        post("/instrument/management/modifyInspectServerInfo", "{\"id\":" + id + ",\"instrumentWorkModel\":2,\"isLocalComputer\":0,"
                + "\"serverAddress\":\"127.0.0.1\",\"serverPort\":\"9100\",\"clientServerAddress\":\"ignored\",\"protocol\":\"HL7\"}")
                .andExpect(jsonPath("$.data").value(true));
        get("/instrument/management/info?id=" + id)
                .andExpect(jsonPath("$.data.serverAddress").value("127.0.0.1"))
                .andExpect(jsonPath("$.data.serverPort").value(9100))
                .andExpect(jsonPath("$.data.clientServerAddress").doesNotExist())
                .andExpect(jsonPath("$.data.protocol").value("HL7"));
        // Work mode 3 on the local computer saves the serial port and leaves the earlier server
        // address in place.
        post("/instrument/management/modifyInspectServerInfo", "{\"id\":" + id + ",\"instrumentWorkModel\":3,\"isLocalComputer\":1,\"serialPort\":\"COM3\",\"serialBaud\":9600}")
                .andExpect(jsonPath("$.data").value(true));
        get("/instrument/management/info?id=" + id)
                .andExpect(jsonPath("$.data.serialPort").value("COM3"))
                .andExpect(jsonPath("$.data.serverAddress").value("127.0.0.1"));
        // Changing settings for id 1, expected not to exist, is refused.
        post("/instrument/management/modifyInspectServerInfo", "{\"id\":1,\"instrumentWorkModel\":1,\"isLocalComputer\":1}").andExpect(jsonPath("$.message").value("仪器不存在"));
    }

    @Test
    void removedInstrumentLeavesItsItemsUnbound() throws Exception {
        clinicAllowing(1);
        long id = bind(platformInstrument("T1", 1));
        get("/instrument/management/del?removeFlag=false&id=" + id).andExpect(jsonPath("$.data").value(true));
        get("/instrument/management/queryInspectNum").andExpect(jsonPath("$.data.bindInspectEquipmentNum").value(0));
        // After removal with removeFlag=false the bound count is 0. The clinic items created by
        // binding stay: none keeps an instrumentId, the group is disabled and the single is still
        // listed once.
        post("/clinic/inspect/page/list", "{\"data\":{\"searchKey\":\"测试\"}}")
                .andExpect(jsonPath("$.data.records[?(@.instrumentId != null)]").isEmpty())
                .andExpect(jsonPath("$.data.records[?(@.name == '测试血常规T1')].enable").value(0))
                .andExpect(jsonPath("$.data.records[?(@.name == '测试白细胞T1')]", hasSize(1)));
        get("/instrument/management/del?removeFlag=false&id=1").andExpect(jsonPath("$.message").value("仪器不存在"));
    }
}
