package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectPersonConfigMapper;
import com.garneno.lis.repository.model.po.ClinicInspectPersonConfig;
import com.garneno.lis.repository.service.ClinicInspectPersonConfigService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 执行人配置收费项目表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectPersonConfigServiceImpl extends ServiceImpl<ClinicInspectPersonConfigMapper, ClinicInspectPersonConfig> implements ClinicInspectPersonConfigService {

}
