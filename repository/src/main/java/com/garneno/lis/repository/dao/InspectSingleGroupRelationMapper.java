package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectSingleGroupRelation;

/**
 * <p>
 * 检验单项和检验组合的关联关系表 Mapper 接口
 * </p>
 */
public interface InspectSingleGroupRelationMapper extends BaseMapper<InspectSingleGroupRelation> {

}
