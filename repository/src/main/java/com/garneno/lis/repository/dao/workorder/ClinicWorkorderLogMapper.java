package com.garneno.lis.repository.dao.workorder;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkOrderLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 工单操作记录 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ClinicWorkorderLogMapper extends BaseMapper<ClinicWorkOrderLog> {

}
