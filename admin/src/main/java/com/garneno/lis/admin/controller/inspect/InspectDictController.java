/*
 * Serves read-only lookup lists for inspection setup: sample pipes, hardware, and dictionary
 * entries chosen by a key. Each GET under /inspect/dict hands off to one of three injected
 * services and wraps whatever it returns in a success response. The controller keeps no state of
 * its own beyond those services, and no call order is required.
 */
package com.garneno.lis.admin.controller.inspect;

import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.admin.business.dict.AdminDictService;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.service.InspectHardwareService;
import com.garneno.lis.repository.service.InspectSamplePipeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RestApi
@Api(value = "检验检查字典数据管理", tags = "检验检查字典数据管理")
@RequestMapping(value = "/inspect/dict")
public class InspectDictController {

    /**
     * The fields are final and set only by the constructor, so Spring must supply all three
     * services when it creates the controller, and each one backs exactly one endpoint.
     */
    private final InspectSamplePipeService inspectSamplePipeService;
    private final InspectHardwareService inspectHardwareService;
    private final AdminDictService adminDictService;
    public InspectDictController(InspectSamplePipeService inspectSamplePipeService, InspectHardwareService inspectHardwareService, AdminDictService adminDictService) {
        this.inspectSamplePipeService = inspectSamplePipeService;
        this.inspectHardwareService = inspectHardwareService;
        this.adminDictService = adminDictService;
    }

    @ApiOperation("检验检查采样管列表")
    @GetMapping(value = "/samplePipe/list")
    public BaseResultResponse<List<InspectSamplePipe>> querySamplePipeList() {
        // The method takes no parameters and has no paging, so the whole list from the service is
        // returned in one response.
        return BaseResultResponse.success(inspectSamplePipeService.querySamplePipeList());
    }

    @ApiOperation("检验检查硬件列表")
    @GetMapping(value = "/hardware/list")
    public BaseResultResponse<List<InspectHardware>> queryHardwareList() {
        return BaseResultResponse.success(inspectHardwareService.queryHardwareList());
    }

    @ApiOperation("检验检查字典列表")
    @GetMapping(value = "/list")
    @ApiImplicitParams({
            // The allowed keys are listed only in this API documentation and are not checked here,
            // so any string is passed through to the service unchanged.
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "dictKey", value = "字典项(检验项目单位-inspectUnit,样本类型-sampleType,样本添加剂-sampleAdditive,检验值单位-inspectValueUnit,检验项类目-inspectCategory,检验仪器类目-inspectInstrumentCategory)", required = true)
    })
    public BaseResultResponse<List<TDictData>> queryDictList(@RequestParam(value = "dictKey") String dictKey) {
        // The first argument is always null here and the caller's dictKey is the second; because
        // dictKey is a required request parameter, a request without it is rejected by Spring
        // before this line runs.
        return BaseResultResponse.success(adminDictService.dictList(null, dictKey));
    }
}
