/*
 * A mapper for item reference values, with lookups by one item id, by several item ids, or by item
 * ids narrowed by gender and age.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.vo.InspectItemRefVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 项目参考值表 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectItemRefMapper extends BaseMapper<ClinicInspectItemRef> {

    List<InspectItemRefVo> listByItemId(@Param("itemId") Long itemId);

    List<InspectItemRefVo> listByItemIds(@Param("itemIds") List<Long> itemIds);

    /**
     * Unlike the two lookups above, this returns ClinicInspectItemRef entities rather than
     * InspectItemRefVo views.
     */
    List<ClinicInspectItemRef> queryClinicInspectItemRef(@Param("itemIds") List<Long> itemIds,@Param("gender") Integer gender,@Param("age") Integer age);
}
