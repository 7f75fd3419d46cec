/*
 * Declares one lookup that returns a list of platform drug specification records for the common
 * name carried in a query request.
 */
package com.garneno.lis.server.service;

import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatDrugSpecificationDTO;
import com.garneno.lis.repository.request.PlatformInstructionsQueryRequest;

import java.util.List;

public interface PlatformInstructionsService {
    /**
     * 按通用名查询说明书
     * @param request
     * @return
     */
    List<PlatDrugSpecificationDTO> queryInstructionsByCommonName(PlatformInstructionsQueryRequest request);
}
