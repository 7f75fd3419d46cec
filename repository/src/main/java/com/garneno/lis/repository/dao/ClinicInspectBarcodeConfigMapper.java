package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBarcodeConfig;

/**
 * <p>
 * 项目条码配置 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectBarcodeConfigMapper extends BaseMapper<ClinicInspectBarcodeConfig> {

}
