package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicAttachment;

/**
 * <p>
 * 诊所附件表 服务类
 * </p>
 */
public interface ClinicAttachmentService extends IService<ClinicAttachment> {

}
