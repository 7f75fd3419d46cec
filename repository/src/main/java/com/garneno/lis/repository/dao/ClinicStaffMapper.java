package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicStaff;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 员工信息表 Mapper 接口
 * </p>
 */
@Mapper
public interface ClinicStaffMapper extends BaseMapper<ClinicStaff> {

}
