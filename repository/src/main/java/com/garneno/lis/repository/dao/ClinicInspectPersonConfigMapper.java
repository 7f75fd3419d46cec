package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectPersonConfig;

/**
 * <p>
 * 人员-仪器配置 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectPersonConfigMapper extends BaseMapper<ClinicInspectPersonConfig> {

}
