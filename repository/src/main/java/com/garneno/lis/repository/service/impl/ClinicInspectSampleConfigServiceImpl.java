package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectSampleConfigMapper;
import com.garneno.lis.repository.model.po.ClinicInspectSampleConfig;
import com.garneno.lis.repository.service.ClinicInspectSampleConfigService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 收费项目样本容器配置表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectSampleConfigServiceImpl extends ServiceImpl<ClinicInspectSampleConfigMapper, ClinicInspectSampleConfig> implements ClinicInspectSampleConfigService {

}
