package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectApplyInstrument;

/**
 * <p>
 * 检验申请单仪器关联表 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectApplyInstrumentMapper extends BaseMapper<ClinicInspectApplyInstrument> {

}
