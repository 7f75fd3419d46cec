/*
 * Reads the sample tube list: rows with isDelete 0 in ascending id order, fetched through the
 * generic list query inherited from ServiceImpl.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.InspectSamplePipeMapper;
import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.repository.service.InspectSamplePipeService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采样管 服务实现类
 * </p>
 */
@Service
public class InspectSamplePipeServiceImpl extends ServiceImpl<InspectSamplePipeMapper, InspectSamplePipe> implements InspectSamplePipeService {

    @Override
    public List<InspectSamplePipe> querySamplePipeList() {
        // The whole non-deleted table comes back in one call without paging, and a table with no
        // such rows yields an empty list.
        return list(Wrappers.<InspectSamplePipe>lambdaQuery().eq(InspectSamplePipe::getIsDelete, 0).orderByAsc(InspectSamplePipe::getId));
    }
}
