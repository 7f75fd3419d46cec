package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;

/**
 * <p>
 * 仪器报告项目 服务类
 * </p>
 */
public interface ClinicInstrumentReportItemService extends IService<ClinicInstrumentReportItem> {

}
