package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectBillGroup;

/**
 * <p>
 * 检验单组合项目 服务类
 * </p>
 */
public interface ClinicInspectBillGroupService extends IService<ClinicInspectBillGroup> {

}
