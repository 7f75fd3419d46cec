package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.dto.ClinicInspectBillReportDTO;
import com.garneno.lis.repository.model.po.ClinicInspectBillReport;
import com.garneno.lis.repository.model.po.ClinicInstrumentReportItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 检验报告单据 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectBillReportMapper extends BaseMapper<ClinicInspectBillReport> {

    /**
     * 批量修改
     *
     * @param list
     */
    void batchUpdate(@Param("list") List<ClinicInspectBillReport> list);

    /**
     * 批量修改
     *
     * @param list
     */
    void batchUpdateMinMax(@Param("list") List<ClinicInspectBillReport> list);

    /**
     * 根据订单ID查询报告
     *
     * @param inspectBillId
     * @return
     */
    List<ClinicInspectBillReportDTO> listClinicInspectBillReportDTO(@Param("inspectBillId") Long inspectBillId);

    /**
     * 根据检验报告更新检验单数据
     * @param list
     * @param inspectBillId
     */
    void updateNumberResultByInspectBillId(@Param("list") List<ClinicInstrumentReportItem> list, @Param("inspectBillId") Long inspectBillId);

    /**
     * 根据检验报告查询检验单ID
     * @param instrumentReportId
     * @return
     */
    Long selectInspectBillIdByInstrumentReportId(@Param("instrumentReportId") Long instrumentReportId);

}
