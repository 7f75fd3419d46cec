/*
 * Serves dictionary data rows: paging, value lookup by key, listing and bulk soft delete by
 * dictionary. Most methods forward to mapper queries; the key-to-value map is built here from the
 * list the mapper returns.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.TDictDataMapper;
import com.garneno.lis.repository.enums.DeleteStatus;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;
import com.garneno.lis.repository.service.TDictDataService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 字典数据 服务实现类
 * </p>
 */
@Service
public class TDictDataServiceImpl extends ServiceImpl<TDictDataMapper, TDictData> implements TDictDataService {

    @Override
    public IPage<PlatformDictDataResp> pageList(PageQuery<PlatformDictDataQueryReq> request) {
        // buildMybatisPage turns the request into a page object and getData supplies the filter;
        // the mapper returns the filled page.
        return baseMapper.pageList(request.buildMybatisPage(), request.getData());
    }

    @Override
    public String getDictValue(String dataKey, String dictKey) {
        return baseMapper.getDictValue(dataKey, dictKey);
    }

    @Override
    public Map<String, String> getDictValueMap(String dictKey, List<String> dataKeys) {
        // A null or empty key list returns an empty map without querying, which also keeps an
        // empty list out of the mapper's query.
        if (CollectionUtils.isEmpty(dataKeys)) {
            return Collections.emptyMap();
        }
        // If two rows share a data key, the first row's value is kept instead of toMap throwing;
        // e.g. rows (a,1),(a,2) give {a=1}. Keys with no matching row are absent from the map.
        return baseMapper.getDictValueList(dictKey, dataKeys).stream()
                .collect(Collectors.toMap(TDictData::getDataKey, TDictData::getDataValue, (a, b) -> a));
    }

    @Override
    public List<TDictData> getByDictId(Long dictId) {
        return baseMapper.selectByDictId(dictId);
    }

    @Override
    public void deleteByDictId(Long dictId) {
        // Marks every row of the dictionary deleted in one update, whatever its current flag; the
        // rows stay in the table.
        update(Wrappers.<TDictData>lambdaUpdate()
                .set(TDictData::getIsDelete, DeleteStatus.DELETED.getStatus())
                .eq(TDictData::getDictId, dictId));
    }
}
