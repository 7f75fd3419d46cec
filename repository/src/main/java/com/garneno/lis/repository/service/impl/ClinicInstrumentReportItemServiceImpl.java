package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInstrumentReportItemMapper;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;
import com.garneno.lis.repository.service.ClinicInstrumentReportItemService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仪器上传项目结果明细 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInstrumentReportItemServiceImpl extends ServiceImpl<ClinicInstrumentReportItemMapper, ClinicInstrumentReportItem> implements ClinicInstrumentReportItemService {

}
