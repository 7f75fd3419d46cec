package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectSampleConfig;

/**
 * <p>
 * 标本配置 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectSampleConfigMapper extends BaseMapper<ClinicInspectSampleConfig> {

}
