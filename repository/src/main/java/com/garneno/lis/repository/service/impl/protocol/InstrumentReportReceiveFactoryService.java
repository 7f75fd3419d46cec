/*
 * Picks the report-receiving bean for a protocol code: the code maps to an InstrumentProtocol,
 * whose bean name is then looked up in the Spring context.
 */
package com.garneno.lis.repository.service.impl.protocol;

import com.garneno.lis.repository.enums.InstrumentProtocol;
import com.garneno.lis.repository.exception.BusinessException;
import com.garneno.lis.repository.service.InstrumentReportReceiveService;
import com.garneno.lis.repository.utils.SpringUtils;

/**
 * 按仪器的通信协议取报告接收服务
 */
public class InstrumentReportReceiveFactoryService {

    /**
     * Only the static lookup is used, so no instances are made.
     */
    private InstrumentReportReceiveFactoryService() {
    }

    public static InstrumentReportReceiveService getInstrumentReportReceiveService(String protocol) {
        InstrumentProtocol instrumentProtocol = InstrumentProtocol.getByCode(protocol);
        if (instrumentProtocol == null) {
            // An unknown code fails here with a business error naming it, before any bean lookup.
            throw new BusinessException("不支持的通信协议: " + protocol);
        }
        return SpringUtils.getBean(instrumentProtocol.getReceiveServiceName());
    }
}
