package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicAttachmentMapper;
import com.garneno.lis.repository.model.po.ClinicAttachment;
import com.garneno.lis.repository.service.ClinicAttachmentService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 诊所附件表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicAttachmentServiceImpl extends ServiceImpl<ClinicAttachmentMapper, ClinicAttachment> implements ClinicAttachmentService {

}
