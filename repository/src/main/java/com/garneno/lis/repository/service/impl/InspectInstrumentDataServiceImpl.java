/*
 * Exposes two platform instrument queries by passing their arguments unchanged to mapper methods,
 * so filtering, joins and counting live in the mapper's SQL; other operations come from
 * ServiceImpl.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.InspectInstrumentMapper;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.request.InspectInstrumentListQuery;
import com.garneno.lis.repository.response.InspectInstrumentListResp;
import com.garneno.lis.repository.response.InspectInstrumentTypeResp;
import com.garneno.lis.repository.service.InspectInstrumentDataService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台仪器 服务实现类
 * </p>
 */
@Service
public class InspectInstrumentDataServiceImpl extends ServiceImpl<InspectInstrumentMapper, InspectInstrument> implements InspectInstrumentDataService {

    @Override
    public List<InspectInstrumentListResp> list(InspectInstrumentListQuery query) {
        // The query object goes to the mapper as is; this layer adds no defaults, paging or
        // checks.
        return baseMapper.list(query);
    }

    @Override
    public List<InspectInstrumentTypeResp> selectInstrumentByType(String searchKey) {
        // searchKey is passed through exactly as given, whatever its value.
        return baseMapper.selectInstrumentByType(searchKey);
    }
}
