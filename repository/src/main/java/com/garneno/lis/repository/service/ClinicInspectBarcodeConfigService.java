package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectBarcodeConfig;

/**
 * <p>
 * 收费项目条码配置表 服务类
 * </p>
 */
public interface ClinicInspectBarcodeConfigService extends IService<ClinicInspectBarcodeConfig> {

}
