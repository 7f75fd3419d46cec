/*
 * Serves instrument application work orders under instrument/workOrder by delegating to
 * InstrumentWorkOrderService and wrapping each result in BaseResultResponse.success. Only the
 * paged list and the full list read the clinic id from ContextHolder here. isExists, save and
 * cancel pass no clinic id, so any clinic scoping for them is left to the service. Every
 * endpoint's Swagger metadata documents a required clinicId header.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.InstrumentWorkOrderDTO;
import com.garneno.lis.repository.model.vo.InstrumentWorkOrderVO;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.server.service.InstrumentWorkOrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仪器管理-工单记录相关接口
 **/
@Api(value = "仪器管理", tags = "仪器管理")
@RestController
@RequestMapping(value = "instrument/workOrder")
public class InstrumentWorkOrderController {
    @Resource
    private InstrumentWorkOrderService instrumentWorkOrderService;


    /**
     * Per its annotation, the Integer result is 0 when no application work order exists and 1 when
     * one does.
     */
    @ApiOperation(value = "查询仪器申请工单是否存在 0:不存在 1:存在")
    @ApiImplicitParam(paramType = "header", dataType = "Long", name = "clinicId", value = "诊所ID", required = true)
    @GetMapping("isExists")
    public BaseResultResponse<Integer> isExists() {
        return BaseResultResponse.success(instrumentWorkOrderService.isExists());
    }

    @ApiOperation(value = "分页查询仪器申请工单列表")
    @ApiImplicitParam(paramType = "header", dataType = "Long", name = "clinicId", value = "诊所ID", required = true)
    @PostMapping("pageList")
    public BaseResultResponse<IPage<InstrumentWorkOrderVO>> queryInstrumentWorkOrderPageList(@RequestBody @NotNull PageQuery<Long> query) {
        // Whatever data the client sent is overwritten with the context clinic id, so the body
        // only supplies the paging fields.
        query.setData(ContextHolder.getCurrentClinicId());
        return BaseResultResponse.success(instrumentWorkOrderService.queryInstrumentWorkOrderPageList(query));
    }

    @ApiOperation(value = "查询仪器申请工单列表")
    @ApiImplicitParam(paramType = "header", dataType = "Long", name = "clinicId", value = "诊所ID", required = true)
    @PostMapping("list")
    public BaseResultResponse<List<InstrumentWorkOrderVO>> queryInstrumentWorkOrderList() {
        return BaseResultResponse.success(instrumentWorkOrderService.queryInstrumentWorkOrderList(ContextHolder.getCurrentClinicId()));
    }

    @ApiOperation(value = "保存仪器申请工单")
    @ApiImplicitParam(paramType = "header", dataType = "Long", name = "clinicId", value = "诊所ID", required = true)
    @PostMapping("save")
    public BaseResultResponse<Boolean> saveInstrumentWorkOrder(@RequestBody @Valid InstrumentWorkOrderDTO dto) {
        return BaseResultResponse.success(instrumentWorkOrderService.saveInstrumentWorkOrder(dto));
    }

    @ApiOperation(value = "撤销仪器申请工单")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "id", value = "工单Id", required = true),
            @ApiImplicitParam(paramType = "header", dataType = "Long", name = "clinicId", value = "诊所ID", required = true)
    })
    @GetMapping("cancel")
    public BaseResultResponse<Boolean> cancel(@RequestParam @NotNull Long id) {
        // @RequestParam is required by default, so a call without id is rejected before reaching
        // the service.
        return BaseResultResponse.success(instrumentWorkOrderService.cancel(id));
    }
}
