/*
 * Exposes the clinic instrument endpoints under instrument/management as thin wrappers around
 * ClinicInspectInstrumentService. Most handlers first read the current clinic id from
 * ContextHolder and pass it to the service with the request data. The platform list, platform
 * group list and hardware endpoints pass no clinic id. Every result is wrapped with
 * BaseResultResponse.success. The write endpoints (bind, del and modifyInspectServerInfo) return
 * TRUE once the service call returns, so a failure shows up only as an exception. Two handlers
 * reshape service output: listInspect2platform removes duplicate platform ids, and listInspectItem
 * extracts the item lists from the detail response.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.request.InstrumentBindRequest;
import com.garneno.lis.repository.request.InstrumentListQueryRequest;
import com.garneno.lis.repository.request.ModifyInstrumentServerRequest;
import com.garneno.lis.repository.request.PlatformInstrumentListQueryRequest;
import com.garneno.lis.repository.response.InstrumentHardwareResponse;
import com.garneno.lis.repository.response.InstrumentInfoResponse;
import com.garneno.lis.repository.response.InstrumentItemListResponse;
import com.garneno.lis.repository.response.InstrumentListQueryResponse;
import com.garneno.lis.repository.response.InstrumentNumQueryResponse;
import com.garneno.lis.repository.response.PlatformInstrumentGroupResponse;
import com.garneno.lis.repository.response.PlatformInstrumentListQueryResponse;
import com.garneno.lis.repository.service.ClinicInspectInstrumentService;
import com.garneno.lis.repository.utils.ContextHolder;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "仪器管理", tags = {"仪器管理"})
@RestController
@RestApi
@RequestMapping(value = "instrument/management")
@AllArgsConstructor
public class InstrumentManagementController {

    // Final field, filled through the Lombok-generated all-args constructor that Spring uses for
    // injection; it is the controller's only dependency.
    private final ClinicInspectInstrumentService clinicInspectInstrumentService;

    @GetMapping("queryInspectNum")
    @ApiOperation(value = "可绑与已绑数量查询")
    public BaseResultResponse<InstrumentNumQueryResponse> queryInspectNum() {
        // The clinic id comes from the request context, not from a parameter, so the counts are
        // always those of the clinic bound to the current call.
        final Long clinicId = ContextHolder.getCurrentClinicId();
        return BaseResultResponse.success(clinicInspectInstrumentService.queryInspectNum(clinicId));
    }

    @GetMapping("queryInspectList")
    @ApiOperation(value = "诊所仪器分页列表")
    public BaseResultResponse<IPage<InstrumentListQueryResponse>> queryInspectList(PageQuery<InstrumentListQueryRequest> query) {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        return BaseResultResponse.success(clinicInspectInstrumentService.queryInspectList(query, clinicId));
    }

    @PostMapping("queryPlatformInspectList")
    @ApiOperation(value = "分类查询平台启动仪器（引用）")
    public BaseResultResponse<IPage<PlatformInstrumentListQueryResponse>> queryPlatformInspectList(@RequestBody PageQuery<PlatformInstrumentListQueryRequest> query) {
        // A body that omits data would otherwise reach the service with a null filter; an empty
        // request object is put in its place so the service always gets a non-null filter.
        if (query.getData() == null) {
            query.setData(new PlatformInstrumentListQueryRequest());
        }
        return BaseResultResponse.success(clinicInspectInstrumentService.queryPlatformInspectList(query));
    }

    @GetMapping("queryPlatformInspectGroupList")
    @ApiOperation(value = "查询平台仪器绑定项目信息（组合项需带出单项信息）")
    public BaseResultResponse<List<PlatformInstrumentGroupResponse>> queryPlatformInspectGroupList(Long platformInspectId) {
        return BaseResultResponse.success(clinicInspectInstrumentService.queryPlatformInspectGroupList(platformInspectId));
    }

    @GetMapping("info")
    @ApiOperation(value = "仪器详情")
    public BaseResultResponse<InstrumentInfoResponse> info(String id) {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        return BaseResultResponse.success(clinicInspectInstrumentService.info(id, clinicId));
    }

    @PostMapping("bind")
    @ApiOperation(value = "绑定仪器接口")
    public BaseResultResponse<Boolean> bind(@RequestBody InstrumentBindRequest request) {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        // The reply is TRUE whenever the service returns normally; any failure must come from an
        // exception thrown by bind.
        clinicInspectInstrumentService.bind(clinicId, request);
        return BaseResultResponse.success(Boolean.TRUE);
    }

    @GetMapping("del")
    @ApiOperation(value = "仪器删除")
    public BaseResultResponse<Boolean> removeInspect(Long id, Boolean removeFlag) {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        clinicInspectInstrumentService.removeInspect(clinicId, id, removeFlag);
        return BaseResultResponse.success(Boolean.TRUE);
    }


    @GetMapping("listInspect")
    @ApiOperation(value = "可绑仪器列表接口")
    public BaseResultResponse<List<InstrumentListQueryResponse>> listInspect() {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        return BaseResultResponse.success(clinicInspectInstrumentService.listInspect(clinicId));
    }

    @GetMapping("listInspect2platform")
    @ApiOperation(value = "可绑仪器列表接口根据平台id去重")
    public BaseResultResponse<List<InstrumentListQueryResponse>> listInspect2platform() {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        List<InstrumentListQueryResponse> responses = clinicInspectInstrumentService.listInspect(clinicId);

        // The map is keyed by platform instrument id, and the merge function keeps the first
        // entry, so a list A(7), B(7), C(9) yields A and C. Without the merge function, toMap
        // would throw IllegalStateException on the repeated key 7.
        Map<Long, InstrumentListQueryResponse> collect = responses.stream().collect(Collectors.toMap(InstrumentListQueryResponse::getPlatformInspectId,
                Function.identity(),
                (oldData, newData) -> oldData)
        );

        // Collectors.toMap builds a HashMap, so the returned order follows the map, not the order
        // the service returned.
        return BaseResultResponse.success(new ArrayList<>(collect.values()));
    }

    @GetMapping("listInspectItem")
    @ApiOperation(value = "可绑仪器项目列表接口")
    public BaseResultResponse<InstrumentItemListResponse> listInspectItem(String id) {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        // This uses the same detail lookup as info, so the same id and clinic scoping apply; only
        // the group and single item lists are copied into the smaller response.
        final InstrumentInfoResponse response = clinicInspectInstrumentService.info(id, clinicId);
        final InstrumentItemListResponse itemListResponse = new InstrumentItemListResponse();
        itemListResponse.setGroupInspectList(response.getGroupInspectList());
        itemListResponse.setSigleInspectList(response.getSigleInspectList());
        return BaseResultResponse.success(itemListResponse);
    }


    @PostMapping("listInspectHardware")
    @ApiOperation(value = "仪器配件信息查询")
    public BaseResultResponse<List<InstrumentHardwareResponse>> listInspectHardware(@RequestBody List<Long> platformInspectIds) {
        return BaseResultResponse.success(clinicInspectInstrumentService.listInspectHardware(platformInspectIds));
    }


    @PostMapping("modifyInspectServerInfo")
    @ApiOperation(value = "修改客户端模式")
    public BaseResultResponse<Boolean> modifyInspectServerInfo(@Valid @RequestBody ModifyInstrumentServerRequest request) {
        final Long clinicId = ContextHolder.getCurrentClinicId();
        clinicInspectInstrumentService.modifyInspectServerInfo(request, clinicId);
        return BaseResultResponse.success(Boolean.TRUE);
    }

}
