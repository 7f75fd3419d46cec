package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectSamplePipe;

/**
 * <p>
 * 检测设备入排管关联关系 Mapper 接口
 * </p>
 */
public interface InspectSamplePipeMapper extends BaseMapper<InspectSamplePipe> {

}
