package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectSampleConfig;

/**
 * <p>
 * 收费项目样本容器配置表 服务类
 * </p>
 */
public interface ClinicInspectSampleConfigService extends IService<ClinicInspectSampleConfig> {

}
