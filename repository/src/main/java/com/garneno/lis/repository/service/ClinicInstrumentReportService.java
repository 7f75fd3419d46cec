/*
 * Declares the service contract for instrument report records. It extends MyBatis-Plus IService,
 * so generic persistence of ClinicInstrumentReport rows comes with it alongside these domain
 * operations. The operations cover paging instruments, linking inspection items to an instrument,
 * reading instrument details and item pages, saving a raw instrument message, receiving reports,
 * and querying or uploading report images.
 */
package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectRelationDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportImageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportItemQueryDto;
import com.garneno.lis.repository.model.po.ClinicInstrumentReport;
import com.garneno.lis.repository.model.vo.ClinicInstrumentDetailInfoVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentItemListVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentReportImageVo;
import com.garneno.lis.repository.model.vo.ClinicInstrumentVO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Implementations inherit IService's generic save, update, remove and query methods for
 * ClinicInstrumentReport in addition to the methods declared here.
 */
public interface ClinicInstrumentReportService extends IService<ClinicInstrumentReport> {

    /**
     * 分页查询仪器信息
     * @param instrumentQueryDto
     * @return com.baomidou.mybatisplus.core.metadata.IPage<com.garneno.lis.repository.model.vo.ClinicInstrumentVO>
     */
    IPage<ClinicInstrumentVO> pageList(PageQuery<ClinicInstrumentDto> instrumentQueryDto);

    /**
     * 根据仪器关联检验项目
     * @param relationDto
     * @return boolean
     */
    boolean relation(@RequestBody ClinicInspectRelationDto relationDto);

    /**
     * @Description 仪器详情
     * @Param [id]
     * @Return java.util.List<com.garneno.lis.repository.model.vo.ClinicInstrumentItemListVO>
     **/
    List<ClinicInstrumentItemListVO> detail(Long id);

    /*
     * @Description 仪器详情基础信息
     */
    ClinicInstrumentDetailInfoVO detailInfo(Long id);

    /**
     * 仪器下项目列表
     *
     * @param instrumentQueryDto 分页对象
     * @return IPage<ClinicInstrumentItemListVO>
     */
    IPage<ClinicInstrumentItemListVO> itemPageList(PageQuery<ClinicInstrumentReportItemQueryDto> instrumentQueryDto);

    /**
     * 保存仪器报告项目信息
     *
     * @param clinicId 诊所id
     * @param instrumentId  仪器id
     * @param equipmentStr   仪器报文
     * @return boolean
     */
    boolean save(Long clinicId, Long instrumentId, String equipmentStr);

    /**
     * Returns image entries selected by the fields of the query object rather than by a single id.
     */
    List<ClinicInstrumentReportImageVo> queryImages(ClinicInstrumentReportImageQueryDto clinicInstrumentReportImageQueryDto);

    /**
     * Attaches an uploaded file to one report, keyed by the report id together with an item code,
     * so one report can hold images for several items.
     */
    Boolean saveImage(Long reportId, String itemCode, MultipartFile file);

    /**
     * Takes a whole report DTO and returns a Long instead of a boolean, unlike the save method
     * above.
     */
    Long receiveReport(ClinicInstrumentReportDto reportDto);

    /**
     * Both the clinic id and the experiment number select the rows, and the List return allows
     * several reports to match.
     */
    List<ClinicInstrumentReport> selectByExperimentNo(Long clinicId, String experimentNo);
}
