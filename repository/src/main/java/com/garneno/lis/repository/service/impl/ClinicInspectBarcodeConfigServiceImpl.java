package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectBarcodeConfigMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBarcodeConfig;
import com.garneno.lis.repository.service.ClinicInspectBarcodeConfigService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 收费项目条码配置表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectBarcodeConfigServiceImpl extends ServiceImpl<ClinicInspectBarcodeConfigMapper, ClinicInspectBarcodeConfig> implements ClinicInspectBarcodeConfigService {

}
