/*
 * Resolves dictionary entries by dict key. It finds the enabled, undeleted dictionary for the key,
 * optionally restricted to one clinic, then lists that dictionary's enabled, undeleted entries.
 * Paged entry queries are passed straight to TDictDataService.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;
import com.garneno.lis.repository.service.DictService;
import com.garneno.lis.repository.service.TDictDataService;
import com.garneno.lis.repository.service.TDictService;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DictServiceImpl implements DictService {

    private static final Logger log = LoggerFactory.getLogger(DictServiceImpl.class);

    @Resource
    private TDictService dictService;
    @Resource
    private TDictDataService dictDataService;

    /**
     * 获取诊所字典详情
     */
    @Override
    public List<TDictData> dictList(Long clinicId, String dictKey) {
        final LambdaQueryWrapper<TDict> queryWrapper = new LambdaQueryWrapper<TDict>()
                .eq(TDict::getDictKey, dictKey)
                .eq(TDict::getIsDelete, 0)
                .eq(TDict::getEnabled, 1);
        // When a clinicId is given, only that clinic's dictionary can match. Without one, every
        // clinic's dictionary with this key is a candidate.
        if (null != clinicId) {
            queryWrapper.eq(TDict::getClinicId, clinicId);
        }
        // 未指定诊所时可能有多个诊所定义同一字典，取平台字典（诊所为空的排在最前）
        TDict dict = dictService.getOne(queryWrapper.orderByAsc(TDict::getClinicId), false);
        // getOne with false returns the first row instead of failing when several rows match. When
        // no row matches, a RuntimeException naming the key is thrown, so an unknown key never
        // yields an empty list. The entries that follow come back with higher sort values first.
        dict = Optional.ofNullable(dict).orElseThrow(() -> new RuntimeException("Could not find dict by key " + dictKey));
        //字典排序
        return dictDataService.list(new LambdaQueryWrapper<TDictData>()
                .eq(TDictData::getDictId, dict.getId())
                .eq(TDictData::getIsDelete, 0)
                .eq(TDictData::getEnabled, 1)
                .orderByDesc(TDictData::getSort));
    }


    /**
     * The request goes to TDictDataService.pageList unchanged; this service adds no conditions of
     * its own.
     */
    @Override
    public IPage<PlatformDictDataResp> pageDataList(PageQuery<PlatformDictDataQueryReq> queryReq) {
        return dictDataService.pageList(queryReq);
    }

}
