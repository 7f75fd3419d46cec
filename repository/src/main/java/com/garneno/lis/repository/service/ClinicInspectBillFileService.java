package com.garneno.lis.repository.service;

import com.garneno.lis.repository.response.mobileUpload.ClinicBillFileResponse;

import java.util.List;

/**
 * 检验单附件
 */
public interface ClinicInspectBillFileService {

    /**
     * 检验单的附件
     */
    List<ClinicBillFileResponse> queryReceptionFiles(Long inspectBillId);
}
