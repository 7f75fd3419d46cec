package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectBillReportMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBillReport;
import com.garneno.lis.repository.service.ClinicInspectBillReportService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 报告结果关联收费项目从表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectBillReportServiceImpl extends ServiceImpl<ClinicInspectBillReportMapper, ClinicInspectBillReport> implements ClinicInspectBillReportService {

}
