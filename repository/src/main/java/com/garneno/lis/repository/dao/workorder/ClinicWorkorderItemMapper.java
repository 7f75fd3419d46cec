package com.garneno.lis.repository.dao.workorder;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorderItem;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 工单项目类 Mapper 接口
 * </p>
 *
 */

@Mapper
public interface ClinicWorkorderItemMapper extends BaseMapper<ClinicWorkorderItem> {
}
