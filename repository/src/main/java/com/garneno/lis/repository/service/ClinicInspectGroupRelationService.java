package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;

/**
 * <p>
 * 诊所检验组合项与单项关联 服务类
 * </p>
 */
public interface ClinicInspectGroupRelationService extends IService<ClinicInspectGroupRelation> {

}
