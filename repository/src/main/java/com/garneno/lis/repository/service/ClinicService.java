package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.Clinic;

/**
 * <p>
 * 诊所表 服务类
 * </p>
 */
public interface ClinicService extends IService<Clinic> {

}
