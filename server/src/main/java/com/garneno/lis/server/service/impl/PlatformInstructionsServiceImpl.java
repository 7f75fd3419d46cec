/*
 * Looks up platform drug specification (instruction) records by generic name and manufacturer by
 * calling the remote PlatDrugSpecificationClient. Each request carries the caller's name,
 * manufacturer and limit, plus a fixed business channel and an AI-fill flag of 1. Any response
 * code other than 200 is turned into an empty list rather than an exception.
 */
package com.garneno.lis.server.service.impl;

import com.imedcloud.common.protocol.Result;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatDrugSpecificationClient;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatDrugSpecificationVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatDrugSpecificationDTO;
import com.garneno.lis.repository.request.PlatformInstructionsQueryRequest;
import com.garneno.lis.server.service.PlatformInstructionsService;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class PlatformInstructionsServiceImpl implements PlatformInstructionsService {

    private static final Logger log = LoggerFactory.getLogger(PlatformInstructionsServiceImpl.class);

    final PlatDrugSpecificationClient platDrugSpecificationClient;


    /**
     * The request's manufacturer is sent as the enterprise name, and its limit is passed through
     * unchanged to cap the remote search.
     */
    @Override
    public List<PlatDrugSpecificationDTO> queryInstructionsByCommonName(PlatformInstructionsQueryRequest request) {
        PlatDrugSpecificationVo platDrugSpecificationVo = new PlatDrugSpecificationVo();
        platDrugSpecificationVo.setGenericName(request.getGenericName());
        platDrugSpecificationVo.setNameOfEnterprise(request.getManufacturer());
        platDrugSpecificationVo.setIsAIFill(1);
        platDrugSpecificationVo.setLimit(request.getLimit());
        // The channel id and name are constants, so every search is sent under the same business
        // channel whatever the caller.
        platDrugSpecificationVo.setBusinessChannelId("zs");
        platDrugSpecificationVo.setBusinessChannel("示例渠道");
        Result<List<PlatDrugSpecificationDTO>> search = platDrugSpecificationClient.search(platDrugSpecificationVo);
        // A non-200 code yields a new empty list, so callers get no error detail. On 200 the
        // remote data list is returned as received.
        if(search.getCode() != 200) {
            return new ArrayList<>();
        }
        return search.getData();
    }
}
