package com.garneno.lis.repository.dao.workorder;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorderComments;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 评论表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ClinicWorkorderCommentsMapper extends BaseMapper<ClinicWorkorderComments> {

}
