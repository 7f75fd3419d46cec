package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicStaff;

/**
 * <p>
 * 诊所员工 服务类
 * </p>
 */
public interface ClinicStaffService extends IService<ClinicStaff> {

}
