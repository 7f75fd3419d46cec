package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectSamplePipe;

import java.util.List;

/**
 * <p>
 * 采样管 服务类
 * </p>
 */
public interface InspectSamplePipeService extends IService<InspectSamplePipe> {

    /**
     * 未删除的采样管列表
     */
    List<InspectSamplePipe> querySamplePipeList();
}
