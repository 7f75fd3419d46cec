package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;

import java.util.List;

/**
 * 诊所字典查询
 */
public interface DictService {

    /**
     * 字典下启用的数据，按排序倒序
     */
    List<TDictData> dictList(Long clinicId, String dictKey);

    /**
     * 分页查询字典数据
     */
    IPage<PlatformDictDataResp> pageDataList(PageQuery<PlatformDictDataQueryReq> queryReq);
}
