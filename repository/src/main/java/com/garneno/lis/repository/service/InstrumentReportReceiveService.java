package com.garneno.lis.repository.service;

import com.garneno.lis.repository.model.dto.ClinicInstrumentReportDto;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;

/**
 * 仪器报告接收：每种通信协议一个实现
 */
public interface InstrumentReportReceiveService {

    /**
     * 解析仪器报文，保存报告及其项目
     *
     * @return 仪器报告id
     */
    Long receive(ClinicInstrumentReportDto reportDto, ClinicInspectInstrument clinicInstrument);
}
