/*
 * Exposes a single POST endpoint under platform/instructions that looks up platform drug
 * instruction records by common name. It passes the request body to PlatformInstructionsService
 * and returns the resulting list wrapped in BaseResultResponse.success.
 */
package com.garneno.lis.server.controller;

import com.dayu.cloud.annotation.RestApi;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatDrugSpecificationDTO;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.request.PlatformInstructionsQueryRequest;
import com.garneno.lis.server.service.PlatformInstructionsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "说明书", tags = {"说明书"})
@RestController
@RestApi
@RequestMapping(value = "platform/instructions")
@AllArgsConstructor
public class PlatformInstructionsController {

    // A package-private final field, still set through the Lombok all-args constructor that Spring
    // uses to inject the service.
    final PlatformInstructionsService platformInstructionsService;

    @PostMapping("/queryInstructionsByCommonName")
    @ApiOperation(value = "根据通用名查询平台说明书")
    public BaseResultResponse<List<PlatDrugSpecificationDTO>> queryInstructionsByCommonName(@RequestBody PlatformInstructionsQueryRequest request) {
        return BaseResultResponse.success(platformInstructionsService.queryInstructionsByCommonName(request));
    }

}
