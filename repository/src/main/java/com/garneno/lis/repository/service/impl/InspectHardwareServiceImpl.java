/*
 * Reads the hardware catalogue, returning rows whose isDelete flag is 0 in ascending id order,
 * through the generic list query inherited from ServiceImpl.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.InspectHardwareMapper;
import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.service.InspectHardwareService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 检验设备硬件 服务实现类
 * </p>
 */
@Service
public class InspectHardwareServiceImpl extends ServiceImpl<InspectHardwareMapper, InspectHardware> implements InspectHardwareService {

    @Override
    public List<InspectHardware> queryHardwareList() {
        // No filter other than the delete flag applies, so every non-deleted row is loaded in one
        // call, with no paging.
        return list(Wrappers.<InspectHardware>lambdaQuery().eq(InspectHardware::getIsDelete, 0).orderByAsc(InspectHardware::getId));
    }
}
