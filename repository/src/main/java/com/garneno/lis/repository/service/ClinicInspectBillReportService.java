package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectBillReport;

/**
 * <p>
 * 检验单报告 服务类
 * </p>
 */
public interface ClinicInspectBillReportService extends IService<ClinicInspectBillReport> {

}
