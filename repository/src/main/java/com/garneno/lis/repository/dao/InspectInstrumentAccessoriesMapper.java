/*
 * Gives CRUD access to instrument accessory rows and one query that lists hardware for a platform
 * inspection.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectInstrumentAccessories;
import com.garneno.lis.repository.response.InstrumentHardwareResponse;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 */
public interface InspectInstrumentAccessoriesMapper extends BaseMapper<InspectInstrumentAccessories> {

    /**
     * Returns hardware rows for one platform inspection id, which the SQL reads under the name
     * platformInspectId.
     */
    List<InstrumentHardwareResponse> listInspectHardware(@Param("platformInspectId") Long platformInspectId);

}
