/*
 * Gives CRUD access to inspection instruments plus two read queries: a type-oriented lookup by
 * search text and a filtered list driven by a request object.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.request.InspectInstrumentListQuery;
import com.garneno.lis.repository.response.InspectInstrumentListResp;
import com.garneno.lis.repository.response.InspectInstrumentTypeResp;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 */
@Mapper
public interface InspectInstrumentMapper extends BaseMapper<InspectInstrument> {

    /**
     * The search text is bound as searchKey for the SQL to use.
     */
    List<InspectInstrumentTypeResp> selectInstrumentByType(@Param("searchKey") String searchKey);

    /**
     * The whole request is bound as req, so the SQL reads its filters as req's properties.
     */
    List<InspectInstrumentListResp> list(@Param("req") InspectInstrumentListQuery req);

}
