/*
 * Gives CRUD access to dictionary headers, with a paged search and a lookup by key.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.request.dict.PlatformDictQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictResp;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface TDictMapper extends BaseMapper<TDict> {

    /**
     * Returns the supplied page filled with matching dictionaries; filters are bound as query.
     */
    IPage<PlatformDictResp> pageList(IPage<?> page, @Param("query") PlatformDictQueryReq query);

    /**
     * Returns the dictionary for one key, or null when none exists; more than one row with that
     * key makes MyBatis fail.
     */
    TDict getDictByKey(@Param("dictKey") String dictKey);
}
