/*
 * A mapper for inspection items: paged and unpaged listing driven by
 * ClinicInspectItemPageQueryDto, a matching count, and a single-item lookup by id. It also lists
 * items by group or instrument, pages templates, reports medical insurance code statistics and
 * finds items by code. pageList, list and count share the same filter argument, so their results
 * stay consistent only if a filter change is made in all three statements.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.dto.ClinicInspectItemPageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemTemplateDto;
import com.garneno.lis.repository.model.dto.InspectItemDTO;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemVo;
import com.garneno.lis.repository.model.vo.ClinicInspectSingleItemVo;
import com.garneno.lis.repository.model.vo.MedicalInsuranceCodeStatisticsVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 检验项目主表 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectItemMapper extends BaseMapper<ClinicInspectItem> {

    /**
     * 通过条件查询项目列表
     * @param page
     * @param data
     * @return
     */
    List<ClinicInspectItemVo> pageList(@Param("page") IPage<ClinicInspectItemVo> page, @Param("data") ClinicInspectItemPageQueryDto data);

    /**
     * 通过条件统计项目数量
     * @param data
     * @return
     */
    int count(@Param("data") ClinicInspectItemPageQueryDto data);

    /**
     * 通过条件查询项目列表
     * @param page
     * @param data
     * @return
     */
    List<ClinicInspectItemVo> list(@Param("page") IPage<ClinicInspectItemVo> page,@Param("data") ClinicInspectItemPageQueryDto data);

    /**
     * 根据id查询项目
     * @return
     */
    ClinicInspectItemVo getItemByItemId(@Param("itemId") Long itemId);

    List<ClinicInspectSingleItemVo> listSingleItemByGroupId(@Param("groupId") Long groupId);

    List<MedicalInsuranceCodeStatisticsVo> medicalInsuranceCodeStatistics(@Param("clinicId") Long clinicId, @Param("type") Integer type);

    /**
     * The Java parameter name clinicDrugPage differs from its bound name, and the SQL sees it only
     * as page.
     */
    List<ClinicInspectItemTemplateVo> templateListPage(@Param("page") IPage<ClinicInspectItemTemplateVo> clinicDrugPage, @Param("data") ClinicInspectItemTemplateDto itemTemplateDto);

    List<ClinicInspectSingleItemVo> listSingleItem(@Param("instrumentId") Long instrumentId, @Param("name") String name);

    /**
     * The list is named instrumentId in Java but bound as itemIds, and the SQL can use only the
     * bound name.
     */
    List<InspectItemDTO> listInspectItemDTO(@Param("itemIds") List<Long> instrumentId);

    /**
     * Returns a list, so one item code may match several rows within a clinic.
     */
    List<ClinicInspectItem> queryByItemCode(@Param("clinicId") Long clinicId,@Param("itemCode") String itemCode);

}
