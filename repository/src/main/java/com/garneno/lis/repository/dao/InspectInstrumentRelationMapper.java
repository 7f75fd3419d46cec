package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectInstrumentRelation;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 检验项目和仪器关联关系表 Mapper 接口
 * </p>
 */
@Mapper
public interface InspectInstrumentRelationMapper extends BaseMapper<InspectInstrumentRelation> {

}
