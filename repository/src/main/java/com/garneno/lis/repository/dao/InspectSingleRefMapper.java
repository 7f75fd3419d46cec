/*
 * Gives CRUD access to reference-range rows for single inspection items and reads them per item or
 * for a batch of items.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectSingleRef;
import com.garneno.lis.repository.model.vo.InspectItemRefVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 检验单项参考数值范围表 Mapper 接口
 * </p>
 */
public interface InspectSingleRefMapper extends BaseMapper<InspectSingleRef> {

    List<InspectItemRefVo> listByItemId(@Param("itemId") Long itemId);

    /**
     * Batch form of listByItemId, so callers can load ranges for many items in one query instead
     * of one per item.
     */
    List<InspectItemRefVo> listByItemIds(@Param("itemIds") List<Long> itemIds);
}
