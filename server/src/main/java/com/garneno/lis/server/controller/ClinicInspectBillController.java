/*
 * Exposes clinic inspection-bill endpoints under /clinic/inspect/bill, each delegating to
 * ClinicInspectBillApiService and wrapping the result in a success response. The print endpoint
 * loads the same detail as the detail endpoint and then adds the clinic name, looked up through
 * ClinicService by the bill's own clinic id. Both instrument endpoints take the clinic id from
 * ContextHolder rather than from the caller. Dependencies are injected through the constructor
 * into final fields, so the controller holds no mutable state between requests.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectBillDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectBillQueryDTO;
import com.garneno.lis.repository.model.dto.InspectBillInstrumentQueryDTO;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.vo.ClinicInspectBillDetailVO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillInstrumentVO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillVO;
import com.garneno.lis.repository.service.ClinicService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.server.service.ClinicInspectBillApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 诊所检验单表 前端控制器
 * </p>
 *
 */
@RestController
@Api(value = "诊所检验单", tags = "诊所检验单接口")
@RequestMapping("/clinic/inspect/bill")
public class ClinicInspectBillController {

    /**
     * Handles all bill reads, writes and instrument queries for this controller.
     */
    private final ClinicInspectBillApiService clinicInspectBillApiService;

    /**
     * Used only by the print endpoint to resolve the clinic name.
     */
    private final ClinicService clinicService;

    /**
     * Print view: the same detail as /detail plus the clinic name, which the bill service does not
     * fill in.
     */
    @GetMapping("print")
    @ApiOperation(value = "诊所检验单详情查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long"),
            @ApiImplicitParam(name = "id", value = "检验单id", required = true, paramType = "query", dataType = "Long")})
    public BaseResultResponse<ClinicInspectBillDetailVO> queryInspectBillPrintDetail(
            @RequestParam("id") @NotNull Long id) {
        ClinicInspectBillDetailVO clinicInspectBillDetailVO = clinicInspectBillApiService.queryInspectBillDetail(id);
        // 设置诊所名称
        Clinic clinic = clinicService.getById(clinicInspectBillDetailVO.getClinicId());
        clinicInspectBillDetailVO.setClinicName(clinic.getName());
        // Returns the service's VO after it has been changed in place with the name.
        return BaseResultResponse.success(clinicInspectBillDetailVO);
    }

    @GetMapping("detail")
    @ApiOperation(value = "诊所检验单详情查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long"),
            @ApiImplicitParam(name = "id", value = "检验单id", required = true, paramType = "query", dataType = "Long")})
    public BaseResultResponse<ClinicInspectBillDetailVO> queryInspectBillDetail(
            @RequestParam("id") @NotNull Long id) {

        // Passes the service result through unchanged, so clinicName stays whatever the service
        // set.
        return BaseResultResponse.success(clinicInspectBillApiService.queryInspectBillDetail(id));
    }

    @PostMapping("pageList")
    @ApiOperation(value = "诊所检验单分页查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<IPage<ClinicInspectBillVO>> queryInspectBillPageList(
            @RequestBody @NotNull PageQuery<ClinicInspectBillQueryDTO> pageQuery) {

        // The whole page request, paging and filter alike, goes to the service as received.
        return BaseResultResponse.success(clinicInspectBillApiService.queryInspectBillPageList(pageQuery));
    }

    @PostMapping("save")
    @ApiOperation(value = "诊所检验单保存")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<Boolean> saveInspectBill(@RequestBody @Valid ClinicInspectBillDTO clinicInspectBillDTO) {
        // @Valid runs bean validation on the body before this method, so a body that breaks its
        // constraints is rejected without reaching the service.
        return BaseResultResponse.success(clinicInspectBillApiService.saveInspectBill(clinicInspectBillDTO));
    }

    @GetMapping("instrument/list")
    @ApiOperation(value = "诊所检验单仪器列表查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<List<ClinicInspectBillInstrumentVO>> listInspectBillInstrument() {
        // A fresh query with only the clinic id set, so every other filter field keeps its
        // default.
        InspectBillInstrumentQueryDTO inspectBillInstrumentQueryDTO = new InspectBillInstrumentQueryDTO();
        inspectBillInstrumentQueryDTO.setClinicId(ContextHolder.getCurrentClinicId());
        return BaseResultResponse.success(clinicInspectBillApiService.listInspectBillInstrument(inspectBillInstrumentQueryDTO));
    }

    @PostMapping("instrument/query")
    @ApiOperation(value = "诊所检验单仪器列表条件查询")
    @ApiImplicitParam(name = "clinicId", value = "诊所ID", required = true, paramType = "header", dataType = "Long")
    public BaseResultResponse<List<ClinicInspectBillInstrumentVO>> queryInspectBillInstrument(
            @RequestBody @NotNull InspectBillInstrumentQueryDTO inspectBillInstrumentQueryDTO) {

        // Overwrites any clinicId in the request body, so callers cannot query another clinic's
        // instruments.
        inspectBillInstrumentQueryDTO.setClinicId(ContextHolder.getCurrentClinicId());
        return BaseResultResponse.success(clinicInspectBillApiService.listInspectBillInstrument(inspectBillInstrumentQueryDTO));
    }

    public ClinicInspectBillController(ClinicInspectBillApiService clinicInspectBillApiService, ClinicService clinicService) {
        this.clinicInspectBillApiService = clinicInspectBillApiService;
        this.clinicService = clinicService;
    }
}
