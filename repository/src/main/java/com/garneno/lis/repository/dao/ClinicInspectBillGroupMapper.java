package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBillGroup;

/**
 * <p>
 * 检验单项目组关联表 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectBillGroupMapper extends BaseMapper<ClinicInspectBillGroup> {

}
