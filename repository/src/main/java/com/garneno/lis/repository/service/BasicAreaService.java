package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.BasicArea;

/**
 * <p>
 * 基础省市区数据 服务类
 * </p>
 */
public interface BasicAreaService extends IService<BasicArea> {

}
