/*
 * Stores and reads constant-configuration rows through the generic MyBatis-Plus CRUD methods, and
 * adds one lookup that returns a stored value for its key.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ConfigConst;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 常量配置表 Mapper 接口
 * </p>
 */
@Mapper
public interface ConfigConstMapper extends BaseMapper<ConfigConst> {
    String getValueByKey(@Param("configConstKey") String configConstKey);
}
