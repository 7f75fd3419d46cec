/*
 * Declares the contract for a clinic's inspection settings in three groups: barcode printing,
 * sampling sheets, and the inspector and reviewer pair. Each group is written through a DTO and
 * read back as a VO. Barcode and person settings are read by a clinic id. Sampling sheets can also
 * be listed page by page and switched on or off through an EnableReq.
 */
package com.garneno.lis.server.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectBarcodeConfigDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectPersonConfigDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectSampleConfigDTO;
import com.garneno.lis.repository.model.dto.EnableReq;
import com.garneno.lis.repository.model.vo.ClinicInspectBarcodeConfigVO;
import com.garneno.lis.repository.model.vo.ClinicInspectPersonConfigVO;
import com.garneno.lis.repository.model.vo.ClinicInspectSampleConfigVO;

import java.util.List;

/**
 * Every write returns a Boolean whose meaning is left to the implementation. The paged sampling
 * query takes a PageQuery of Long, while the unpaged list takes the clinic id directly.
 */
public interface ClinicInspectSettingService {
    /**
     * 保存检验单打印条码配置
     * @param dto
     * @return
     */
    Boolean saveBarcode(ClinicInspectBarcodeConfigDTO dto);

    /**
     * 查询检验单打印条码配置
     * @param clinicId
     * @return
     */
    ClinicInspectBarcodeConfigVO queryBarcodeDetail(Long clinicId);

    /**
     * 分页查询采样单配置列表
     * @param pageQuery
     * @return
     */
    IPage<ClinicInspectSampleConfigVO> queryInspectSamplePageList(PageQuery<Long> pageQuery);

    /**
     * 查询采样单配置列表
     * @param clinicId
     * @return
     */
    List<ClinicInspectSampleConfigVO> queryInspectSampleList(Long clinicId);

    /**
     * 保存采样单配置
     * @param dto
     * @return
     */
    Boolean saveInspectSample(ClinicInspectSampleConfigDTO dto);

    /**
     * 启停用采样单配置
     * @param enableReq
     * @return
     */
    Boolean enableInspectSample(EnableReq enableReq);

    /**
     * 保存检验人和审核人配置
     * @param dto
     * @return
     */
    Boolean savePersonConfig(ClinicInspectPersonConfigDTO dto);

    /**
     * 查询检验人和审核人配置
     * @param clinicId
     * @return
     */
    ClinicInspectPersonConfigVO queryPersonConfig(Long clinicId);
}
