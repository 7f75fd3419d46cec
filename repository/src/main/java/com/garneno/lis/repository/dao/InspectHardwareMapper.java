package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectHardware;

/**
 * <p>
 * 检验设备硬件表 Mapper 接口
 * </p>
 */
public interface InspectHardwareMapper extends BaseMapper<InspectHardware> {

}
