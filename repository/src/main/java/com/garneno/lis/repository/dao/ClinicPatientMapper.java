package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicPatient;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  clinic患者档案表 Mapper 接口
 * </p>
 */
@Mapper
public interface ClinicPatientMapper extends BaseMapper<ClinicPatient> {

}
