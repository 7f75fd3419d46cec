package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.request.dict.PlatformDictQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictResp;

/**
 * <p>
 * 字典 服务类
 * </p>
 */
public interface TDictService extends IService<TDict> {

    /**
     * 分页查询字典
     */
    IPage<PlatformDictResp> pageList(PageQuery<PlatformDictQueryReq> request);

    /**
     * 按字典类型查询未删除的字典
     */
    TDict getDictByKey(String dictKey);
}
