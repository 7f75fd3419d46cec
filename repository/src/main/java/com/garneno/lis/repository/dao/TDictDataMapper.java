/*
 * Reads dictionary entries, the key and value pairs under a named dictionary, either one value at
 * a time, as lists for a dictionary key, or as a filtered page. Lookups go through the dictionary
 * key in t_dict joined to its rows in t_dict_data.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.po.DictDataPO;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface TDictDataMapper extends BaseMapper<TDictData> {

    /**
     * Resolves one display value by dictionary key and data key; it returns null when no row
     * matches, and more than one match makes MyBatis fail since the result is a single String.
     */
    @Select("select data.data_value\n"
            + "from t_dict dict\n"
            + "         inner join t_dict_data data on dict.id = data.dict_id\n"
            + "where dict.dict_key = #{dictKey} and data.data_key = #{dataKey}")
    String getDictValue(@Param("dataKey") String dataKey, @Param("dictKey") String dictKey);

    /**
     * Batch form of getDictValue for several data keys within one dictionary.
     */
    List<TDictData> getDictValueList(@Param("dictKey") String dictKey, @Param("dataKeys") List<String> dataKeys);

    List<DictDataPO> getDictValueListByDicKey(@Param("dictKey") String dictKey);

    List<TDictData> selectByDictId(Long dictId);

    /**
     * Fills and returns the given page; the filters are bound as query.
     */
    IPage<PlatformDictDataResp> pageList(IPage<PlatformDictDataResp> page, @Param("query") PlatformDictDataQueryReq query);
}
