package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectPersonConfig;

/**
 * <p>
 * 执行人配置收费项目表 服务类
 * </p>
 */
public interface ClinicInspectPersonConfigService extends IService<ClinicInspectPersonConfig> {

}
