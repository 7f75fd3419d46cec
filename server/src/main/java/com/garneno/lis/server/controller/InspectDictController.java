/*
 * These endpoints serve lookup data for inspections: the sample pipe list, the hardware list,
 * dictionary entries by key, and a paged query over platform dictionary data. Each handler makes
 * one call to one of three services injected through the constructor and wraps the result in
 * BaseResultResponse.success. No clinic id is read or passed by any handler here.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.InspectHardware;
import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;
import com.garneno.lis.repository.service.DictService;
import com.garneno.lis.repository.service.InspectHardwareService;
import com.garneno.lis.repository.service.InspectSamplePipeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：诊所检验字典数据
 */
@Api(value = "诊所检验检查字典数据", tags = "诊所检验检查字典数据")
@RestController
@RequestMapping("/clinic/inspect/dict")
@RestApi
public class InspectDictController {

    /**
     * The fields are final and set only by the constructor, so every service is present once the
     * controller is built.
     */
    private final InspectSamplePipeService inspectSamplePipeService;

    private final InspectHardwareService inspectHardwareService;

    private final DictService dictService;

    /**
     * Constructor injection: Spring supplies all three services when it creates the controller.
     */
    public InspectDictController(InspectSamplePipeService inspectSamplePipeService, InspectHardwareService inspectHardwareService, DictService dictService) {
        this.inspectSamplePipeService = inspectSamplePipeService;
        this.inspectHardwareService = inspectHardwareService;
        this.dictService = dictService;
    }

    @GetMapping("/samplePipe/list")
    @ApiOperation(value = "诊所检验检查采样管列表")
    public BaseResultResponse<List<InspectSamplePipe>> querySamplePipeList() {
        // No filter is passed; the whole list the service returns is sent back.
        return BaseResultResponse.success(inspectSamplePipeService.querySamplePipeList());
    }

    @GetMapping("/hardware/list")
    @ApiOperation(value = "诊所检验检查硬件列表")
    public BaseResultResponse<List<InspectHardware>> queryHardwareList() {
        // Like the sample pipe list, this takes no parameters and returns the service's full list.
        return BaseResultResponse.success(inspectHardwareService.queryHardwareList());
    }

    @GetMapping("/list")
    @ApiOperation(value = "诊所检验检查字典列表")
    @ApiImplicitParams({@ApiImplicitParam(paramType = "query",dataType = "String",name = "dictKey",value = "字典项(检验项目单位-inspectUnit,样本类型-sampleType,样本添加剂-sampleAdditive,检验值单位-inspectValueUnit,检验项类目-inspectCategory,检验仪器类目-inspectInstrumentCategory)",required = true)})
    public BaseResultResponse<List<TDictData>> queryDictList(@RequestParam("dictKey") String dictKey) {
        // The first argument is always null here, and only the required dictKey selects the
        // entries. The accepted keys are listed in the parameter annotation above.
        return BaseResultResponse.success(dictService.dictList(null, dictKey));
    }

    /**
     * 分页查询字典数据列表
     *
     * @param queryReq 查询请求
     * @return 字典数据列表
     */
    @PostMapping("/data/list")
    @ApiOperation("字典数据列表分页查询")
    public BaseResultResponse<IPage<PlatformDictDataResp>> pageDataList(@Valid @RequestBody @ApiParam("平台字典数据查询请求") PageQuery<PlatformDictDataQueryReq> queryReq) {
        // The page query and its filter are validated with @Valid, then passed whole to the
        // service, which returns the page.
        return BaseResultResponse.success(dictService.pageDataList(queryReq));
    }
}
