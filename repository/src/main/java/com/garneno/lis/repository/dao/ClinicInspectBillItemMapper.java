package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBillItem;

/**
 * <p>
 * 检验单项目关联表 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectBillItemMapper extends BaseMapper<ClinicInspectBillItem> {

}
