/*
 * Integration tests for inspect bills, run through the API service and the HTTP helpers inherited
 * from ControllerTestSupport. Setup builds one clinic with a barcode rule, a 30-year-old patient,
 * a sample group, two single items, a group item and an empty trade bill. Each test marks items
 * paid, calls createInspectBill to turn the trade bill into inspect bills, and then checks the
 * bills directly or through the list, detail, print, save, instrument and refund paths. All rows
 * use CLINIC_ID from the support class.
 */
package com.garneno.lis.server.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.matchesPattern;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garneno.lis.repository.enums.ItemFromEnum;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.po.ClinicInspectBarcodeConfig;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.po.ClinicInspectPersonConfig;
import com.garneno.lis.repository.model.po.ClinicInspectSampleConfig;
import com.garneno.lis.repository.model.po.ClinicPatient;
import com.garneno.lis.repository.model.po.TradeBill;
import com.garneno.lis.repository.model.po.TradeBillItem;
import com.garneno.lis.repository.service.ClinicInspectBillService;
import com.garneno.lis.server.service.ClinicInspectBillApiService;
import com.garneno.lis.server.support.ControllerTestSupport;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ClinicInspectBillControllerTest extends ControllerTestSupport {

    /**
     * Every item created here points at this instrument id, so the instrument listing test sees
     * both paid items under one instrument.
     */
    static final long INSTRUMENT_ID = 990001L;

    @Autowired
    ClinicInspectBillApiService clinicInspectBillApiService;

    @Autowired
    ClinicInspectBillService clinicInspectBillService;

    ClinicPatient patient;
    TradeBill tradeBill;
    /**
     * Row ids of the items created in setup, passed to paid() and compared against request
     * payloads.
     */
    long hgb;
    long wbc;
    long group;
    long sampleGroup;

    @BeforeEach
    void clinicWithItemsAndAPaidTradeBill() {
        new Clinic().setId(CLINIC_ID).setName("测试诊所").insert();
        // The barcode rule is a prefix, then today's date in the given pattern, then a four-digit
        // serial, so barcodes carry 12 digits after the prefix (8 for the date, 4 for the serial).
        new ClinicInspectBarcodeConfig().setClinicId(CLINIC_ID).setPrefix("JY").setDateFormat("yyyyMMdd").setSuffix("0001").insert();
        // The birthday is exactly 30 years back, so the detail endpoint is expected to show "30岁"
        // and the 18 to 100 reference range applies; gender 1 is listed as "男".
        patient = new ClinicPatient().setClinicId(CLINIC_ID).setName("测试患者").setGender(1).setPhone("13800000000")
                .setBirthday(LocalDate.now().minusYears(30));
        patient.insert();
        ClinicInspectSampleConfig sample = new ClinicInspectSampleConfig().setClinicId(CLINIC_ID).setName("紫管组").setSerialNumber("S1").setSampleType("blood");
        sample.insert();
        sampleGroup = sample.getId();
        // hgb is a single item (type 0) in the sample group, wbc a single item with no group, and
        // group a group item (type 1) whose only member, linked below, is wbc.
        hgb = item("测试血红蛋白", "THGB", 0, sampleGroup);
        // Two age bands for hgb; a 30-year-old falls only in the second, so the detail shows
        // "110.00~160.00" and never the 0 to 18 band.
        range(hgb, 0, 18, "1", "2");
        range(hgb, 18, 100, "110", "160");
        wbc = item("测试白细胞", "TWBC", 0, null);
        group = item("测试血常规", "TXCG", 1, sampleGroup);
        new ClinicInspectGroupRelation().setClinicId(CLINIC_ID).setGroupId(group).setItemId(wbc).setSort(1).insert();
        // The creator and reception number come back in the detail's receptionInfo as doctorName
        // and iptOtpNo.
        tradeBill = new TradeBill().setClinicId(CLINIC_ID).setPatientId(patient.getId()).setBillCreator("王医生").setReceptionNo(1001L);
        tradeBill.insert();
    }

    /**
     * Inserts an enabled item of the given type for this clinic and returns its generated id.
     */
    long item(String name, String code, int type, Long sampleGroupId) {
        ClinicInspectItem item = new ClinicInspectItem().setClinicId(CLINIC_ID).setName(name).setItemCode(code).setType(type)
                .setSampleGroupId(sampleGroupId).setInstrumentId(INSTRUMENT_ID).setEnable(1);
        item.insert();
        return item.getId();
    }

    /**
     * Inserts one reference range row with age unit 0 for the given age band; min and max are
     * parsed from strings to keep exact decimals.
     */
    static void range(long itemId, int startAge, int endAge, String min, String max) {
        new ClinicInspectItemRef().setItemId(itemId).setType(0).setStartAge(startAge).setEndAge(endAge).setAgeUnit(0)
                .setGenderRestrictions(2).setMinVal(new BigDecimal(min)).setMaxVal(new BigDecimal(max)).insert();
    }

    /**
     * Adds a trade bill item with status 1 and source inspectItem for one unit at the given
     * amount, and returns its id, which refundInspectBill later takes.
     */
    long paid(long itemId, String name, String amount) {
        TradeBillItem item = new TradeBillItem().setTradeBillId(tradeBill.getId()).setItemId(itemId).setItemName(name)
                .setItemFrom(ItemFromEnum.inspectItem.name()).setStatus(1).setNum(1).setPaidAmount(new BigDecimal(amount));
        item.insert();
        return item.getId();
    }

    /**
     * Reads every inspect bill whose trade bill is the one from setup, straight from the service
     * and not through HTTP.
     */
    List<ClinicInspectBill> bills() {
        return clinicInspectBillService.list(Wrappers.<ClinicInspectBill>lambdaQuery().eq(ClinicInspectBill::getTradeBillId, tradeBill.getId()));
    }

    @Test
    void paidTradeBillMakesBillsWithBarcodesInTheClinicsRule() {
        paid(hgb, "测试血红蛋白", "10");
        paid(wbc, "测试白细胞", "8");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        List<ClinicInspectBill> bills = bills();
        // Two paid items here yield two bills, one for hgb in its sample group and one for wbc.
        assertEquals(2, bills.size());
        // ISO date with dashes removed, which equals the yyyyMMdd pattern set in the barcode rule.
        String today = LocalDate.now().toString().replace("-", "");
        bills.forEach(bill -> assertTrue(bill.getSampleBarcode().matches("JY" + today + "\\d{4}"), bill.getSampleBarcode()));
        // The sample group name is copied onto the bill of the item that has a sample group.
        assertTrue(bills.stream().anyMatch(bill -> "紫管组".equals(bill.getSampleGroupName())));
        // Building bills for another trade bill id leaves this trade bill's bills at two.
        clinicInspectBillApiService.createInspectBill(1L);
        assertEquals(2, bills().size());
    }

    @Test
    void groupItemBillHoldsTheGroupsSingles() throws Exception {
        // The group is registered through createInspectBillGroup, with a null first argument,
        // before it is paid; the resulting bill lists the group's member wbc and not the group
        // itself.
        clinicInspectBillApiService.createInspectBillGroup(null, tradeBill.getId(), Collections.singletonList(group));
        paid(group, "测试血常规", "30");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        long id = bills().get(0).getId();
        get("/clinic/inspect/bill/detail?id=" + id)
                .andExpect(jsonPath("$.data.itemInfoList", hasSize(1)))
                .andExpect(jsonPath("$.data.itemInfoList[0].itemName").value("测试白细胞"));
    }

    @Test
    void billsAreListedShownAndPrinted() throws Exception {
        paid(hgb, "测试血红蛋白", "10");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        long id = bills().get(0).getId();
        // New bills are listed under status 0 and none under status 2, with gender shown as text
        // and the barcode matching the clinic rule.
        post("/clinic/inspect/bill/pageList", "{\"data\":{\"statusList\":[0]}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].patientName").value("测试患者"))
                .andExpect(jsonPath("$.data.records[0].gender").value("男"))
                .andExpect(jsonPath("$.data.records[0].sampleBarcode", matchesPattern("JY\\d{12}")));
        post("/clinic/inspect/bill/pageList", "{\"data\":{\"statusList\":[2]}}").andExpect(jsonPath("$.data.total").value(0));
        get("/clinic/inspect/bill/detail?id=" + id)
                .andExpect(jsonPath("$.data.patientInfo.age").value("30岁"))
                .andExpect(jsonPath("$.data.itemInfoList[0].referenceRanges").value("110.00~160.00"))
                .andExpect(jsonPath("$.data.receptionInfo.doctorName").value("王医生"))
                .andExpect(jsonPath("$.data.receptionInfo.iptOtpNo").value("1001"));
        get("/clinic/inspect/bill/print?id=" + id).andExpect(jsonPath("$.data.clinicName").value("测试诊所"));
    }

    @Test
    void billSearchMatchesThePatientAndTheApplyDates() throws Exception {
        paid(hgb, "测试血红蛋白", "10");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        // The JSON is left open after a trailing comma; each request appends one more field and
        // closes both objects.
        String query = "{\"data\":{\"patientId\":" + patient.getId() + ",";
        String today = LocalDate.now().toString();
        post("/clinic/inspect/bill/pageList", query + "\"searchKey\":\"无此患者\"}}").andExpect(jsonPath("$.data.total").value(0));
        post("/clinic/inspect/bill/pageList", query + "\"searchKey\":\"测试患者\"}}").andExpect(jsonPath("$.data.total").value(1));
        // A start and end of today both include today's bill, so the end date covers the whole
        // day; a start of tomorrow excludes it.
        post("/clinic/inspect/bill/pageList", query + "\"startDate\":\"" + today + "\",\"endDate\":\"" + today + "\"}}")
                .andExpect(jsonPath("$.data.total").value(1));
        post("/clinic/inspect/bill/pageList", query + "\"startDate\":\"" + LocalDate.now().plusDays(1) + "\"}}")
                .andExpect(jsonPath("$.data.total").value(0));
    }

    @Test
    void resultsAreSavedAndShown() throws Exception {
        paid(hgb, "测试血红蛋白", "10");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        long id = bills().get(0).getId();
        // The report row id comes from the detail response, because save must name the existing
        // row it updates.
        long reportId = read(get("/clinic/inspect/bill/detail?id=" + id), "$.data.itemInfoList[0].id");
        // A result of 170.5 is above the 110 to 160 range, so the detail reports one exception and
        // shows the result with two decimals as "170.50".
        String save = "{\"id\":" + id + ",\"billInspector\":\"李检验\",\"billInspectorId\":21,\"billAuditor\":\"张审核\",\"billAuditorId\":22,"
                + "\"inspectTime\":\"2026-01-02 10:00:00\",\"auditTime\":\"2026-01-02 11:00:00\",\"itemInfoList\":[{\"id\":" + reportId
                + ",\"itemId\":" + hgb + ",\"type\":0,\"inspectResult\":\"170.5\",\"tips\":\"偏高\"}]}";
        post("/clinic/inspect/bill/save", save).andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/bill/detail?id=" + id)
                .andExpect(jsonPath("$.data.billInspector").value("李检验"))
                .andExpect(jsonPath("$.data.exceptionNum").value(1))
                .andExpect(jsonPath("$.data.itemInfoList[0].inspectResult").value("170.50"))
                .andExpect(jsonPath("$.data.itemInfoList[0].tips").value("偏高"));
        // Only the bill id is swapped for 1, which has no bill, so the save is refused with
        // "检验单不存在".
        post("/clinic/inspect/bill/save", save.replace("\"id\":" + id + ",", "\"id\":1,")).andExpect(jsonPath("$.message").value("检验单不存在"));
        // Dropping both time fields still saves.
        post("/clinic/inspect/bill/save", save.replace("\"auditTime\":\"2026-01-02 11:00:00\",", "").replace("\"inspectTime\":\"2026-01-02 10:00:00\",", ""))
                .andExpect(jsonPath("$.data").value(true));
    }

    @Test
    void savingResultsNeedsTheConfiguredInspectorAndReviewer() throws Exception {
        // With inspector and reviewer required, each missing id is refused with its own code, -1
        // for the inspector and -2 for the reviewer; the bill id 1 has no bill, so these checks
        // run before the bill lookup.
        new ClinicInspectPersonConfig().setClinicId(CLINIC_ID).setMustInspector(1).setMustReviewer(1).insert();
        post("/clinic/inspect/bill/save", "{\"id\":1,\"billAuditorId\":22}").andExpect(jsonPath("$.code").value(-1))
                .andExpect(jsonPath("$.message").value("检验单检验人未设置"));
        post("/clinic/inspect/bill/save", "{\"id\":1,\"billInspectorId\":21}").andExpect(jsonPath("$.code").value(-2))
                .andExpect(jsonPath("$.message").value("检验单审核人未设置"));
    }

    @Test
    void instrumentsCountTheirBills() throws Exception {
        // Registers the shared instrument id for this clinic; its listed name is the brand
        // followed by the model.
        ClinicInspectInstrument instrument = new ClinicInspectInstrument().setClinicId(CLINIC_ID).setInstrumentId(INSTRUMENT_ID)
                .setBrand("测试品牌").setModel("T1");
        instrument.insert();
        paid(hgb, "测试血红蛋白", "10");
        paid(wbc, "测试白细胞", "8");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        get("/clinic/inspect/bill/instrument/list")
                .andExpect(jsonPath("$.data[0].instrumentName").value("全部"))
                .andExpect(jsonPath("$.data[0].num").value(2))
                .andExpect(jsonPath("$.data[1].instrumentName").value("测试品牌T1"))
                .andExpect(jsonPath("$.data[1].totalNum").value(2));
        // A start date of tomorrow leaves no bills to count.
        String tomorrow = LocalDateTime.now().plusDays(1).toLocalDate().toString();
        post("/clinic/inspect/bill/instrument/query", "{\"startDate\":\"" + tomorrow + "\"}").andExpect(jsonPath("$.data[0].totalNum").value(0));
    }

    @Test
    void refundTakesItemsOffTheirBills() {
        long hgbTrade = paid(hgb, "测试血红蛋白", "10");
        clinicInspectBillApiService.createInspectBill(tradeBill.getId());
        // Refunding the only paid item leaves the bill in status 3, with zero paid amount and an
        // empty item name.
        clinicInspectBillApiService.refundInspectBill(tradeBill.getId(), Collections.singletonList(hgbTrade));
        ClinicInspectBill bill = bills().get(0);
        assertEquals(3, bill.getStatus());
        // compareTo ignores scale, so 0 and 0.00 are both accepted.
        assertEquals(0, BigDecimal.ZERO.compareTo(bill.getPaidAmount()));
        assertEquals("", bill.getItemName());
    }
}
