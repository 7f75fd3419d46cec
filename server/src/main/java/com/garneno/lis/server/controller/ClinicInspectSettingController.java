/*
 * These endpoints read and save a clinic's inspection settings: barcode configuration, sample
 * groups and the person configuration. They share the /clinic/inspect base path with the item
 * controller. Queries take the clinic from ContextHolder.getCurrentClinicId(), while save and
 * enable requests pass their validated DTO to ClinicInspectSettingService unchanged. Every result
 * is wrapped in BaseResultResponse.success.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectBarcodeConfigDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectPersonConfigDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectSampleConfigDTO;
import com.garneno.lis.repository.model.dto.EnableReq;
import com.garneno.lis.repository.model.vo.ClinicInspectBarcodeConfigVO;
import com.garneno.lis.repository.model.vo.ClinicInspectPersonConfigVO;
import com.garneno.lis.repository.model.vo.ClinicInspectSampleConfigVO;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.server.service.ClinicInspectSettingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：诊所检验设置项
 */
@Api(value = "诊所检验设置", tags = "诊所检验设置接口")
@RestController
@RequestMapping("/clinic/inspect")
public class ClinicInspectSettingController {
    /**
     * This is the only collaborator; each handler makes exactly one call on it.
     */
    @Resource
    private ClinicInspectSettingService clinicInspectSettingService;

    @GetMapping("barcode/detail")
    @ApiOperation(value = "诊所检验条码设置详情查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<ClinicInspectBarcodeConfigVO> queryBarcodeDetail() {
        // clinicId is documented as a header, but the handler reads the clinic from ContextHolder
        // and does not bind a parameter itself.
        return BaseResultResponse.success(clinicInspectSettingService.queryBarcodeDetail(ContextHolder.getCurrentClinicId()));
    }

    @PostMapping("barcode/save")
    @ApiOperation(value = "新增诊所检验条码设置")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<Boolean> saveBarcode(@RequestBody @Valid ClinicInspectBarcodeConfigDTO dto) {
        // The DTO is checked with @Valid and passed as is; no clinic id is set on it here, unlike
        // the query handlers.
        return BaseResultResponse.success(clinicInspectSettingService.saveBarcode(dto));
    }

    @PostMapping("sample/pageList")
    @ApiOperation(value = "诊所检验采样组设置分页查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<IPage<ClinicInspectSampleConfigVO>> queryInspectSamplePageList(@RequestBody @NotNull PageQuery<Long> pageQuery) {
        // Whatever data the client sent is replaced with the current clinic id, so only the paging
        // fields of the body take effect.
        pageQuery.setData(ContextHolder.getCurrentClinicId());
        return BaseResultResponse.success(clinicInspectSettingService.queryInspectSamplePageList(pageQuery));
    }

    @PostMapping("sample/list")
    @ApiOperation(value = "启用状态的采样组设置查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<List<ClinicInspectSampleConfigVO>> queryInspectSampleList() {
        // This endpoint is a POST but reads no body. It returns a plain list, not a page, for the
        // context's clinic.
        return BaseResultResponse.success(clinicInspectSettingService.queryInspectSampleList(ContextHolder.getCurrentClinicId()));
    }

    @PostMapping("sample/save")
    @ApiOperation(value = "新增诊所检验采样组设置")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<Boolean> saveInspectSample(@RequestBody @Valid ClinicInspectSampleConfigDTO dto) {
        // The sample-group DTO is validated and forwarded untouched; any clinic scoping happens in
        // the service.
        return BaseResultResponse.success(clinicInspectSettingService.saveInspectSample(dto));
    }

    @PostMapping("sample/enable")
    @ApiOperation(value = "诊所检验采样组设置启用状态改变")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<Boolean> enableInspectSample(@RequestBody @Valid EnableReq enableReq) {
        // EnableReq is validated and forwarded whole; the service's boolean becomes the response
        // payload.
        return BaseResultResponse.success(clinicInspectSettingService.enableInspectSample(enableReq));
    }

    @GetMapping("personConfig/detail")
    @ApiOperation(value = "诊所检验人审核人设置查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<ClinicInspectPersonConfigVO> queryPersonConfig() {
        // The person configuration is looked up by the clinic id from the context, not by a
        // request parameter.
        return BaseResultResponse.success(clinicInspectSettingService.queryPersonConfig(ContextHolder.getCurrentClinicId()));
    }

    @PostMapping("personConfig/save")
    @ApiOperation(value = "保存诊所检验人审核人设置")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<Boolean> savePersonConfig(@RequestBody @Valid ClinicInspectPersonConfigDTO dto) {
        // The validated DTO is saved as received and the service's boolean is returned.
        return BaseResultResponse.success(clinicInspectSettingService.savePersonConfig(dto));
    }
}
