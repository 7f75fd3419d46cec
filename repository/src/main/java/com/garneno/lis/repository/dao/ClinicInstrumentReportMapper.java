/*
 * A mapper for instrument reports that pages filtered ClinicInstrumentVO rows and finds reports by
 * clinic and experiment number.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.dto.ClinicInstrumentDto;
import com.garneno.lis.repository.model.po.ClinicInstrumentReport;
import com.garneno.lis.repository.model.vo.ClinicInstrumentVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 仪器报告表
 * </p>
 *
 */
public interface ClinicInstrumentReportMapper extends BaseMapper<ClinicInstrumentReport> {

    List<ClinicInstrumentVO> pageList(@Param("page") IPage<ClinicInstrumentVO> page, @Param("data") ClinicInstrumentDto data);

    /**
     * Returns a list, so several reports within one clinic may share an experiment number.
     */
    List<ClinicInstrumentReport> selectByExperimentNo(@Param("clinicId") Long clinicId, @Param("experimentNo") String experimentNo);

}
