/*
 * Serves dictionaries themselves, as opposed to their data rows, with two queries forwarded to
 * mapper methods.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.TDictMapper;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.request.dict.PlatformDictQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictResp;
import com.garneno.lis.repository.service.TDictService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 字典 服务实现类
 * </p>
 */
@Service
public class TDictServiceImpl extends ServiceImpl<TDictMapper, TDict> implements TDictService {

    @Override
    public IPage<PlatformDictResp> pageList(PageQuery<PlatformDictQueryReq> request) {
        // The page object comes from buildMybatisPage and the filter from getData; both go to the
        // mapper unchanged.
        return baseMapper.pageList(request.buildMybatisPage(), request.getData());
    }

    @Override
    public TDict getDictByKey(String dictKey) {
        // Returns whatever single dictionary the mapper finds for the key; this layer adds no null
        // check.
        return baseMapper.getDictByKey(dictKey);
    }
}
