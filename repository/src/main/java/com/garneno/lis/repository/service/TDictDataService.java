package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 字典数据 服务类
 * </p>
 */
public interface TDictDataService extends IService<TDictData> {

    /**
     * 分页查询字典数据
     */
    IPage<PlatformDictDataResp> pageList(PageQuery<PlatformDictDataQueryReq> request);

    /**
     * 字典类型下某个键的值
     */
    String getDictValue(String dataKey, String dictKey);

    /**
     * 字典类型下各键的值：键 -> 值
     */
    Map<String, String> getDictValueMap(String dictKey, List<String> dataKeys);

    /**
     * 字典下未删除的数据
     */
    List<TDictData> getByDictId(Long dictId);

    /**
     * 删除字典下的全部数据
     */
    void deleteByDictId(Long dictId);
}
