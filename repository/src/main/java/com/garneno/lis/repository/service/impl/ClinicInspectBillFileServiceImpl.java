/*
 * Lists an inspect bill's attachments for display: it reads attachment rows through the attachment
 * service and copies four fields of each row into a response object.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garneno.lis.repository.model.po.ClinicAttachment;
import com.garneno.lis.repository.response.mobileUpload.ClinicBillFileResponse;
import com.garneno.lis.repository.service.ClinicAttachmentService;
import com.garneno.lis.repository.service.ClinicInspectBillFileService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 检验单附件 服务实现类
 */
@Service
public class ClinicInspectBillFileServiceImpl implements ClinicInspectBillFileService {

    /**
     * Only this service's generic list query is used here.
     */
    @Resource
    private ClinicAttachmentService clinicAttachmentService;

    @Override
    public List<ClinicBillFileResponse> queryReceptionFiles(Long inspectBillId) {
        // Keeps rows whose billId equals the given inspect bill id and whose isDelete is 0,
        // ordered by ascending id; no matching rows gives an empty list, not null.
        return clinicAttachmentService.list(Wrappers.<ClinicAttachment>lambdaQuery()
                        .eq(ClinicAttachment::getBillId, inspectBillId)
                        .eq(ClinicAttachment::getIsDelete, 0)
                        .orderByAsc(ClinicAttachment::getId))
                .stream().map(attachment -> {
                    // Only id, name, URL and type are carried over, and other attachment columns
                    // are dropped.
                    ClinicBillFileResponse response = new ClinicBillFileResponse();
                    response.setAttachmentId(attachment.getId());
                    response.setFileName(attachment.getFileName());
                    response.setFileUrl(attachment.getFileUrl());
                    response.setFileType(attachment.getFileType());
                    return response;
                }).collect(Collectors.toList());
    }
}
