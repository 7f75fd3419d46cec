/*
 * A mapper for inspection instruments that, beyond BaseMapper CRUD, lists one clinic's instruments
 * as InstrumentListQueryResponse rows.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.response.InstrumentListQueryResponse;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 检验仪器主表 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectInstrumentMapper extends BaseMapper<ClinicInspectInstrument> {

    /**
     * The clinic id is bound as clinicId, so the SQL can only refer to it by that name.
     */
    List<InstrumentListQueryResponse> queryInstrumentList(@Param("clinicId") Long clinicId);

}
