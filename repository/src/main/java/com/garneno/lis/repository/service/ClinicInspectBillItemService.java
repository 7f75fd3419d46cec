package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectBillItem;

/**
 * <p>
 * 检验单项目 服务类
 * </p>
 */
public interface ClinicInspectBillItemService extends IService<ClinicInspectBillItem> {

}
