/*
 * Integration tests for reports from lab instruments. An HL7 or ASTM E1394-97 message is wrapped
 * in a JSON body with clinic and instrument ids and posted to receiveReport or save; it is parsed
 * into report rows with results, reference ranges and Base64 images stored as files, then listed,
 * paged, linked to an inspect bill and given uploaded images. Setup registers one instrument per
 * protocol under a shared platform id, two items with a 110 to 160 range, a patient, and a bill
 * with barcode TB0001 holding one report row per item code.
 */
package com.garneno.lis.server.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.po.ClinicInspectBillReport;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.po.ClinicPatient;
import com.garneno.lis.server.support.ControllerTestSupport;
import com.jayway.jsonpath.JsonPath;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class ClinicInspectComputerControllerTest extends ControllerTestSupport {

    /**
     * Both clinic instruments and both items carry this id, so filtering the report list by
     * instrumentId finds reports from either instrument.
     */
    static final long PLATFORM_INSTRUMENT = 990002L;

    long hl7Instrument;
    long astmInstrument;
    long billId;

    /**
     * Builds an HL7 result message with segments joined by carriage returns; fillerOrder goes into
     * the third OBR field and acts as the experiment number, which a second report from the same
     * instrument may not reuse. It holds two numeric results with their own ranges and flags and
     * one ED result carrying a Base64 image.
     */
    static String hl7(String fillerOrder) {
        return String.join("\r",
                "MSH|^~\\&|BC-5000|Mindray|LIS|Clinic|20261211100000||ORU^R01|MSG0001|P|2.3.1",
                "PID|1||P001||测试张三||19900101|M",
                "OBR|1||" + fillerOrder + "|00001^Automated Count^99MRC||20261211093000|20261211093000",
                "OBX|1|NM|6690-2^TWBC^LN||12.5|10*9/L|4.0-10.0|H|||F",
                "OBX|2|NM|718-7^THGB^LN||100|g/L|110-160|L|||F",
                "OBX|3|ED|15001^TWBC Histogram^99MRC||^Image^BMP^Base64^aGVsbG8=||||||F");
    }

    /**
     * ASTM message with one patient, one order and three results: TWBC with its own range, THGB
     * with an empty range, and SCAT_DIFF carrying a Base64 image.
     */
    static final String ASTM = String.join("\r",
            "H|\\^&|||Sysmex^XN^1|||||||P|E1394-97|20261211100000",
            "P|1|||P002|测试^李四||19850615|F",
            "O|1|2002||^^^CBC|||20261211094000",
            "R|1|^^^TWBC^1|12.1|10*3/uL|4.0-10.0|H||F||||20261211094500",
            "R|2|^^^THGB^1|150|g/L|||N||F||||20261211094500",
            "R|3|^^^SCAT_DIFF|aGVsbG8=|||||F",
            "L|1|N");

    /**
     * Request body for both receiveReport and save; the raw message travels as a string under
     * equipmentStr.
     */
    static String report(long instrumentId, String message) {
        JSONObject json = new JSONObject();
        json.put("clinicId", CLINIC_ID);
        json.put("instrumentId", instrumentId);
        json.put("equipmentStr", message);
        return json.toJSONString();
    }

    /**
     * Posts the message and returns the new report id from $.data.
     */
    long receive(long instrumentId, String message) throws Exception {
        return read(post("/clinic/inspect/computer/receiveReport", report(instrumentId, message)), "$.data");
    }

    /**
     * The protocol string picks the parser; a null protocol is used to check the refusal message.
     */
    long instrument(String protocol) {
        ClinicInspectInstrument instrument = new ClinicInspectInstrument().setClinicId(CLINIC_ID).setInstrumentId(PLATFORM_INSTRUMENT)
                .setProtocol(protocol).setBrand("测试品牌").setModel(protocol);
        instrument.insert();
        return instrument.getId();
    }

    @BeforeEach
    void instrumentsItemsAndABill() {
        hl7Instrument = instrument("HL7");
        astmInstrument = instrument("ASTM_E1394_97");
        // Both items get the same 110 to 160 range, which fills in any range the message leaves
        // out.
        for (String code : new String[] {"TWBC", "THGB"}) {
            ClinicInspectItem item = new ClinicInspectItem().setClinicId(CLINIC_ID).setName("测试" + code).setItemCode(code).setType(0)
                    .setInstrumentId(PLATFORM_INSTRUMENT);
            item.insert();
            new ClinicInspectItemRef().setItemId(item.getId()).setType(0).setMinVal(new BigDecimal("110")).setMaxVal(new BigDecimal("160")).insert();
        }
        ClinicPatient patient = new ClinicPatient().setClinicId(CLINIC_ID).setName("测试张三");
        patient.insert();
        ClinicInspectBill bill = new ClinicInspectBill().setClinicId(CLINIC_ID).setPatientId(patient.getId()).setSampleBarcode("TB0001").setStatus(0);
        bill.insert();
        billId = bill.getId();
        // Report rows are keyed by item code, with fixed item and trade item ids; linking a report
        // fills results into these rows by code.
        for (String code : new String[] {"TWBC", "THGB"}) {
            new ClinicInspectBillReport().setInspectBillId(billId).setItemId(1L).setItemCode(code).setItemName("测试" + code).setType(0)
                    .setTradeBillItemId(1L).insert();
        }
    }

    @Test
    void hl7ReportIsReceivedWithResultsRangesAndImages() throws Exception {
        // The detail has three rows, two numbers and the image; TWBC's maxVal is 10 from the
        // message's 4.0-10.0, not the item's 160, and the image row has type 3 with a stored-file
        // URL.
        long id = receive(hl7Instrument, hl7("T1001"));
        get("/clinic/inspect/computer/detail?instrumentReportId=" + id)
                .andExpect(jsonPath("$.data", hasSize(3)))
                .andExpect(jsonPath("$.data[0].itemName").value("测试TWBC"))
                .andExpect(jsonPath("$.data[0].numberResult").value(12.5))
                .andExpect(jsonPath("$.data[0].maxVal").value(10))
                .andExpect(jsonPath("$.data[2].type").value(3))
                .andExpect(jsonPath("$.data[2].picResult", startsWith("http://localhost:8083/files/inspectInstrumentItem/")));
        // The same experiment number from the same instrument is refused.
        post("/clinic/inspect/computer/receiveReport", report(hl7Instrument, hl7("T1001"))).andExpect(jsonPath("$.message").value("实验编号已存在"));
        // Switching the second instrument to HL7 and resending the same number succeeds, so
        // experiment numbers are unique per instrument.
        ClinicInspectInstrument second = new ClinicInspectInstrument().setId(astmInstrument).setProtocol("HL7");
        second.updateById();
        receive(astmInstrument, hl7("T1001"));
    }

    @Test
    void eachImageOfAMessageKeepsItsOwnFile() throws Exception {
        // A fourth OBX adds a second image; each picResult must point to a separate file whose
        // bytes match the decoded payload of its own segment.
        long id = receive(hl7Instrument, hl7("T1005") + "\rOBX|4|ED|15002^THGB Histogram^99MRC||^Image^BMP^Base64^d29ybGQ=||||||F");
        String detail = get("/clinic/inspect/computer/detail?instrumentReportId=" + id).andReturn().getResponse().getContentAsString();
        String first = JsonPath.read(detail, "$.data[2].picResult");
        String second = JsonPath.read(detail, "$.data[3].picResult");
        assertEquals("hello", new String(stored(first)));
        assertEquals("world", new String(stored(second)));
    }

    @Test
    void astmReportTakesMissingRangesFromTheClinicsItem() throws Exception {
        // TWBC keeps the message range, giving minVal 4, while THGB has none in the message and
        // takes 110 from the clinic item's range.
        long id = receive(astmInstrument, ASTM);
        get("/clinic/inspect/computer/detail?instrumentReportId=" + id)
                .andExpect(jsonPath("$.data", hasSize(3)))
                .andExpect(jsonPath("$.data[0].itemCode").value("TWBC"))
                .andExpect(jsonPath("$.data[0].minVal").value(4))
                .andExpect(jsonPath("$.data[1].minVal").value(110))
                .andExpect(jsonPath("$.data[2].type").value(3));
        get("/clinic/inspect/computer/detailInfo?instrumentReportId=" + id)
                .andExpect(jsonPath("$.data.patientName").value("测试李四"))
                .andExpect(jsonPath("$.data.ageUnit").value("岁"));
        post("/clinic/inspect/computer/receiveReport", report(astmInstrument, ASTM)).andExpect(jsonPath("$.message").value("实验编号已存在"));
        // Text that is not ASTM fails parsing with a message, not an exception in the response.
        post("/clinic/inspect/computer/receiveReport", report(astmInstrument, "not astm")).andExpect(jsonPath("$.message").value("设备上传数据报文解析失败"));
    }

    @Test
    void rangesWithSpacesAreReadAndTextRangesKept() throws Exception {
        // Ranges written with spaces around the dash must still parse to 4 and 10 whether the
        // message is saved, received as HL7 or received as ASTM; a text range cannot parse into
        // numbers.
        String spaced = hl7("T1006").replace("|4.0-10.0|", "|4.0 - 10.0|").replace("|110-160|", "|阴性-阳性|");
        post("/clinic/inspect/computer/save", report(hl7Instrument, spaced)).andExpect(jsonPath("$.data").value(true));
        // save returns only true, so the saved report's id is taken from the first record of the
        // report list.
        long saved = read(post("/clinic/inspect/computer/page/list", "{\"data\":{}}"), "$.data.records[0].instrumentReportId");
        long received = receive(hl7Instrument, spaced.replace("T1006", "T1007"));
        long astm = receive(astmInstrument, ASTM.replace("|4.0-10.0|", "|4.0 - 10.0|"));
        for (long id : new long[] {saved, received, astm}) {
            get("/clinic/inspect/computer/detail?instrumentReportId=" + id)
                    .andExpect(jsonPath("$.data[0].minVal").value(4))
                    .andExpect(jsonPath("$.data[0].maxVal").value(10));
        }
        get("/clinic/inspect/computer/detail?instrumentReportId=" + received)
                .andExpect(jsonPath("$.data[1].refer").value("阴性-阳性"))
                .andExpect(jsonPath("$.data[1].minVal").doesNotExist());
    }

    @Test
    void reportOfAnUnknownDeletedOrUnsetInstrumentIsRefused() throws Exception {
        // Refusals: id 1 is not a registered instrument, a soft-deleted instrument is treated as
        // missing, and an instrument with no protocol is rejected with the protocol shown as
        // "null".
        post("/clinic/inspect/computer/receiveReport", report(1L, ASTM)).andExpect(jsonPath("$.message").value("仪器不存在"));
        ClinicInspectInstrument deleted = new ClinicInspectInstrument().setId(hl7Instrument);
        deleted.setIsDelete(1L);
        deleted.updateById();
        post("/clinic/inspect/computer/receiveReport", report(hl7Instrument, hl7("T1002"))).andExpect(jsonPath("$.message").value("仪器不存在"));
        post("/clinic/inspect/computer/receiveReport", report(instrument(null), hl7("T1002"))).andExpect(jsonPath("$.message").value("不支持的通信协议: null"));
    }

    @Test
    void reportsAreListedAndPaged() throws Exception {
        post("/clinic/inspect/computer/save", report(hl7Instrument, hl7("T1003"))).andExpect(jsonPath("$.data").value(true));
        // The name filter finds the one saved report, which is not yet linked to a bill
        // (isRelation 0).
        long id = read(post("/clinic/inspect/computer/page/list", "{\"data\":{\"name\":\"测试张三\"}}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].isRelation").value(0)), "$.data.records[0].instrumentReportId");
        post("/clinic/inspect/computer/page/list", "{\"data\":{\"instrumentId\":" + PLATFORM_INSTRUMENT + "}}")
                .andExpect(jsonPath("$.data.total").value(1));
        // A page size of 2 over the report's three rows returns two records with a total of 3.
        post("/clinic/inspect/computer/itemPageList", "{\"pageSize\":2,\"data\":{\"instrumentReportId\":" + id + "}}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.records", hasSize(2)));
    }

    @Test
    void reportIsLinkedToAPatientsBill() throws Exception {
        get("/clinic/inspect/computer/inspectlist?param=TB0001").andExpect(jsonPath("$.data[0].name").value("测试张三"));
        // This endpoint takes a bare string as data and matches it against the patient name, here
        // by prefix.
        post("/clinic/inspect/computer/inspectPageList", "{\"data\":\"测试张\"}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].isRelation").value(0));
        long reportId = receive(hl7Instrument, hl7("T1004"));
        // After linking, TWBC is marked high although the item range is 110 to 160, so the tip
        // follows the message's own range or flag; THGB at 100 is marked low.
        post("/clinic/inspect/computer/relation", "{\"inspectBillId\":" + billId + ",\"instrumentReportId\":" + reportId + ",\"isRelation\":1}")
                .andExpect(jsonPath("$.data").value(true));
        get("/clinic/inspect/bill/detail?id=" + billId)
                .andExpect(jsonPath("$.data.itemInfoList[?(@.itemCode == 'TWBC')].inspectResult").value("12.50"))
                .andExpect(jsonPath("$.data.itemInfoList[?(@.itemCode == 'TWBC')].tips").value("偏高"))
                .andExpect(jsonPath("$.data.itemInfoList[?(@.itemCode == 'THGB')].tips").value("偏低"));
        // Once linked, the report list shows the bill's barcode.
        post("/clinic/inspect/computer/page/list", "{\"data\":{}}").andExpect(jsonPath("$.data.records[0].sampleBarcode").value("TB0001"));
        // Unlinking puts the bill back to isRelation 0.
        post("/clinic/inspect/computer/relation", "{\"inspectBillId\":" + billId + ",\"instrumentReportId\":" + reportId + ",\"isRelation\":0}");
        post("/clinic/inspect/computer/inspectPageList", "{\"data\":\"TB0001\"}").andExpect(jsonPath("$.data.records[0].isRelation").value(0));
    }

    @Test
    void reportImageIsStoredAndListed() throws Exception {
        long reportId = receive(astmInstrument, ASTM);
        // Uploads an image for the report's SCAT_DIFF row as a multipart file; queryImages then
        // lists it as uploaded with a stored-file URL.
        mockMvc.perform(multipart("/clinic/inspect/computer/saveImage").file(new MockMultipartFile("file", "scat.png", "image/png", "PNG".getBytes()))
                        .param("reportId", String.valueOf(reportId)).param("itemCode", "SCAT_DIFF"))
                .andExpect(jsonPath("$.data").value(true));
        post("/clinic/inspect/computer/queryImages", "{\"instrumentReportId\":" + reportId + "}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].uploaded").value(1))
                .andExpect(jsonPath("$.data[0].picResult", startsWith("http://localhost:8083/files/inspectInstrumentItem/")));
        // An item code not present in the report is refused with "检验项不存在".
        mockMvc.perform(multipart("/clinic/inspect/computer/saveImage").file(new MockMultipartFile("file", "x.png", "image/png", "PNG".getBytes()))
                        .param("reportId", String.valueOf(reportId)).param("itemCode", "NONE"))
                .andExpect(jsonPath("$.message").value("检验项不存在"));
    }
}
