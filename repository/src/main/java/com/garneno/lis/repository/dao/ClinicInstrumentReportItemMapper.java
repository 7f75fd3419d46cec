/*
 * A mapper for instrument report result rows that fetches one item by report and code, or a
 * report's image items with their upload status.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;
import com.garneno.lis.repository.model.vo.ClinicInstrumentReportImageVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 仪器项目结果表
 * </p>
 *
 */
public interface ClinicInstrumentReportItemMapper extends BaseMapper<ClinicInstrumentReportItem> {

    /**
     * Returns a single object, so the query must yield at most one row per report and code;
     * otherwise MyBatis throws TooManyResultsException.
     */
    ClinicInstrumentReportItem selectItem(@Param("reportId") Long reportId, @Param("itemCode") String itemCode);
    /**
     * 查询仪器报告图片项目结果及上传状态
     * @param clinicId
     * @param reportId
     * @return
     */
    List<ClinicInstrumentReportImageVo> selectImageItems(@Param("clinicId") Long clinicId, @Param("reportId") Long reportId);
}
