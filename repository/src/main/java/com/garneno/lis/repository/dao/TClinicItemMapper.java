/*
 * Gives CRUD access to clinic items and reads their relation data, either in detail for one item
 * or for a batch.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.dto.ChsClinicItemRelationDTO;
import com.garneno.lis.repository.model.dto.ClinicItemRelationDetailDTO;
import com.garneno.lis.repository.model.po.TClinicItem;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface TClinicItemMapper extends BaseMapper<TClinicItem> {

    /**
     * Takes an item type and one clinic item id, both bound by name, and returns detailed relation
     * rows.
     */
    List<ClinicItemRelationDetailDTO> listRelationDetailByItemId(@Param("itemType") Integer itemType,
                                                                 @Param("clinicItemId") Long clinicItemId);

    /**
     * Batch form that takes a list of clinic item ids, bound as clinicItemIds, and returns
     * relation rows for them.
     */
    List<ChsClinicItemRelationDTO> listRelationByItemId(@Param("clinicItemIds") List<Long> clinicItemIds);
}
