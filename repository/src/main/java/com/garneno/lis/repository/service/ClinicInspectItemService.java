package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectCombineDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemPageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemTemplateDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemUpdateDto;
import com.garneno.lis.repository.model.dto.ClinicInspectSingleCreateDto;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.vo.ClinicInspectItemDetailVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateDetailVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemVo;
import com.garneno.lis.repository.model.vo.ClinicInspectSingleItemVo;
import com.garneno.lis.repository.model.vo.MedicalInsuranceCodeStatisticsVo;

import java.util.List;

/**
 * Service for clinic inspection items. count and update overload the IService versions that take a
 * Wrapper, so a bare null argument is ambiguous and needs a cast. list here takes two arguments
 * and so never clashes with IService's list.
 */
public interface ClinicInspectItemService extends IService<ClinicInspectItem> {

    /**
     * @Description  分页查询检验项目
     * @Param [pageQuery]
     * @Return com.baomidou.mybatisplus.core.metadata.IPage<com.garneno.lis.repository.model.vo.ClinicInspectItemVo>
     **/
    IPage<ClinicInspectItemVo> pageList(PageQuery<ClinicInspectItemPageQueryDto> pageQuery);


    /**
     * @Description  查询检验项目数量
     * @Param [queryDto]
     * @Return int
     **/
    int count(ClinicInspectItemPageQueryDto queryDto);

    /**
     * @Description  查询检验项目列表
     * @Param [pageQuery, queryDto]
     * @Return java.util.List<com.garneno.lis.repository.model.vo.ClinicInspectItemVo>
     **/
    List<ClinicInspectItemVo> list(PageQuery pageQuery, ClinicInspectItemPageQueryDto queryDto);

    /**
     * @Description 创建检验项目
     * @Param [createDto]
     * @Return boolean
     **/
    boolean create(ClinicInspectItemUpdateDto createDto);

    /**
     * @Description 批量创建单项检验项目
     * @Param [instrumentId, uniqueCode, createDtoList]
     * @Return java.util.List<com.garneno.lis.repository.model.po.ClinicInspectItem>
     **/
    List<ClinicInspectItem> batchCreateSingleItem(Long instrumentId,
                                                  String uniqueCode,
                                                  List<ClinicInspectSingleCreateDto> createDtoList);

    /**
     * @Description 修改检验项目
     * @Param [updateDto]
     * @Return boolean
     **/
    boolean update(ClinicInspectItemUpdateDto updateDto);

    /**
     * @Description 查询详情
     * @Param [id]
     * @Return com.garneno.lis.repository.model.vo.ClinicInspectItemDetailVo
     **/
    ClinicInspectItemDetailVo detail(Long id);

    /**
     * @Description 医保编码统计
     * @Param [clinicId, type]
     * @Return java.util.List<com.garneno.lis.repository.model.vo.MedicalInsuranceCodeStatisticsVo>
     **/
    List<MedicalInsuranceCodeStatisticsVo> medicalInsuranceCodeStatistics(Long clinicId, Integer type);

    /**
     * 模板分页列表
     *
     * @param queryDto
     * @return
     */
    IPage<ClinicInspectItemTemplateVo> templateListPage(PageQuery<ClinicInspectItemTemplateDto> queryDto);

    /**
     * 模板详情
     *
     * @param id
     * @return
     */
    ClinicInspectItemTemplateDetailVo templateDetail(Long id, Integer type);

    /**
     * Returns a plain list with no paging, unlike pageList, so every result comes back at once.
     */
    List<ClinicInspectSingleItemVo> singleList(Long instrumentId, String name);

    /**
     * Returns a primitive boolean, so unlike updateCombine the result can never be null.
     */
    boolean updateClinicInspectStatus(Long clinicId, Long itemId, Integer enable);

    /*
     * 查詢全網檢驗項目名稱
     */
    List<String> searchPlatformItemName(Integer type, String searchKey);

    /**
     * @Description 检验项目重复校验
     * @Param [itemId, name, itemCode, instrumentId, isOnlyCheck]
     * @Return void
     **/
    void repeatCheck(Long itemId, String name, String itemCode, Long instrumentId, boolean isOnlyCheck);

    /**
     * 删除检验项目
     *
     * @param id
     * @return
     */
    int deleteById(Long id);

    /**
     * @Description 保存检验组合
     * @Param [combineDto]
     * @Return java.lang.Long
     **/
    Long saveCombine(ClinicInspectCombineDto combineDto);

    /**
     * The result is a boxed Boolean, so callers must check for null before unboxing, unlike create
     * and update.
     */
    Boolean updateCombine(ClinicInspectCombineDto combineDto);

    /**
     * @Description 根据id列表查询检验项目列表
     * @Param [clinicId, ids]
     * @Return java.util.List
     **/
    List<ClinicInspectItemVo> queryListByIdList(Long clinicId, List<Long> ids);

    /**
     * @Description 补全检验项目数据
     * @Param [ids]
     * @Return void
     **/
    void fillBlanks(List<Long> ids);

    /**
     * @Description 医保编码与医院项目对照
     * @Param []
     * @Return java.lang.Boolean
     **/
    Boolean autoMatchCode();

    /**
     * Returns a list rather than one item, so callers must handle zero or several matches for a
     * single code.
     */
    List<ClinicInspectItem> queryByItemCode(Long clinicId, String itemCode);
}
