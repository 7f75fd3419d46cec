/*
 * Maps each instrument protocol code to the name of the Spring bean that receives reports in that
 * protocol.
 */
package com.garneno.lis.repository.enums;

import java.util.Arrays;

/**
 * 仪器通信协议，及接收该协议报告的服务（Spring Bean 名称）
 */
public enum InstrumentProtocol {

    HL7("HL7", "HL7ReceiveService"),
    ASTM_E1394_97("ASTM_E1394_97", "ASTM_E1394_97ReceiveService");

    private final String code;
    private final String receiveServiceName;

    InstrumentProtocol(String code, String receiveServiceName) {
        this.code = code;
        this.receiveServiceName = receiveServiceName;
    }

    public String getCode() {
        return code;
    }

    public String getReceiveServiceName() {
        return receiveServiceName;
    }

    /**
     * Scans the two constants for an exact, case-sensitive code match. A null, unknown or
     * differently cased code returns null, and does not throw.
     */
    public static InstrumentProtocol getByCode(String code) {
        return Arrays.stream(values()).filter(protocol -> protocol.code.equals(code)).findFirst().orElse(null);
    }
}
