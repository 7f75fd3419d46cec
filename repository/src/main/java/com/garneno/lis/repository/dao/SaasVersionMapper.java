/*
 * Manages version rows with the generic CRUD methods and one targeted update of a version's
 * availability.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.SaasVersion;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * saas版本管理表 Mapper 接口
 * </p>
 */
@Mapper
public interface SaasVersionMapper extends BaseMapper<SaasVersion> {

    /**
     * Sets the availability flag on one version and records the updating user's name and id; it
     * returns nothing, so the call does not report how many rows changed.
     */
    void updateStatusById(@Param("id") Long id,@Param("isAvailable") Integer isAvailable,@Param("updateBy") String updateBy,@Param("updateUserId") String updateUserId);
}
