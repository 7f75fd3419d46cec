package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectApplyInstrumentMapper;
import com.garneno.lis.repository.model.po.ClinicInspectApplyInstrument;
import com.garneno.lis.repository.service.ClinicInspectApplyInstrumentService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 检验申请仪器 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectApplyInstrumentServiceImpl extends ServiceImpl<ClinicInspectApplyInstrumentMapper, ClinicInspectApplyInstrument> implements ClinicInspectApplyInstrumentService {

}
