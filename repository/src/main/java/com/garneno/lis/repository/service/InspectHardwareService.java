package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectHardware;

import java.util.List;

/**
 * <p>
 * 检验设备硬件 服务类
 * </p>
 */
public interface InspectHardwareService extends IService<InspectHardware> {

    /**
     * 未删除的检验设备硬件列表
     */
    List<InspectHardware> queryHardwareList();
}
