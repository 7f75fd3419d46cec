/*
 * Serves the clinic on-machine inspection endpoints under /clinic/inspect/computer.
 * Instrument-report work goes to ClinicInstrumentReportService, and bill search goes to
 * ClinicInspectBillService. Only three endpoints take the clinic id from ContextHolder: pageList,
 * inspectList and inspectPageList. The rest pass request values straight to the services, and save
 * and receiveReport use whatever clinic id is in the body. Each method wraps the service result in
 * a success response and keeps no state of its own.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectRelationDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportImageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportDto;
import com.garneno.lis.repository.model.dto.ClinicInstrumentReportItemQueryDto;
import com.garneno.lis.repository.model.vo.ClinicInspectListVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentDetailInfoVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentItemListVO;
import com.garneno.lis.repository.model.vo.ClinicInstrumentReportImageVo;
import com.garneno.lis.repository.model.vo.ClinicInstrumentVO;
import com.garneno.lis.repository.service.ClinicInspectBillService;
import com.garneno.lis.repository.service.ClinicInstrumentReportService;
import com.garneno.lis.repository.utils.ContextHolder;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 诊所上机检验
 */
@RestController
@Api(value = "诊所上机检验", tags = {"诊所检验管理接口"})
@RestApi
@RequestMapping("/clinic/inspect/computer")
public class ClinicInspectComputerController {

    // Field-injected through @Resource. It backs report listing, patient linking, detail, images,
    // saving and receiving.
    @Resource
    private ClinicInstrumentReportService clinicInstrumentReportService;

    // Used only for the name and sample-number searches.
    @Resource
    private ClinicInspectBillService clinicInspectBillService;

    @PostMapping("/page/list")
    @ApiOperation(value = "上机检验列表")
    public BaseResultResponse<IPage<ClinicInstrumentVO>> pageList(@RequestBody @Validated PageQuery<ClinicInstrumentDto> dto){
        // The clinic id is stamped only when a filter object is present. When data is null, the
        // query reaches the service with no filter and no clinic id.
        if(null != dto.getData()){
            dto.getData().setClinicId(ContextHolder.getCurrentClinicId());
        }
        IPage<ClinicInstrumentVO> page = clinicInstrumentReportService.pageList(dto);
        return BaseResultResponse.success(page);
    }

    @GetMapping("/inspectlist")
    @ApiOperation(value = "上机检验-根据姓名/样本号查询检验信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "param" , value = "姓名/样本号" , dataType = "String", paramType = "query" , required = true)
    })
    public BaseResultResponse<List<ClinicInspectListVO>> inspectList(@RequestParam("param")String param){
        // The search text is passed raw, and the service applies it with the current clinic id
        // from ContextHolder.
        return BaseResultResponse.success(clinicInspectBillService.inspectList(param, ContextHolder.getCurrentClinicId()));
    }

    @PostMapping("/inspectPageList")
    @ApiOperation(value = "上机检验-根据姓名/样本号分页查询检验信息")
    public BaseResultResponse<IPage<ClinicInspectListVO>> inspectPageList(@RequestBody @Validated PageQuery<String> query){
        // Here the page query's data is the search string itself, and the clinic id again comes
        // from ContextHolder.
        return BaseResultResponse.success(clinicInspectBillService.inspectPageList(query, ContextHolder.getCurrentClinicId()));
    }

    @PostMapping("/relation")
    @ApiOperation(value = "关联患者")
    public BaseResultResponse<Boolean> relation(@RequestBody ClinicInspectRelationDto dto){
        // The body is passed through unchanged, with no clinic id added.
        return BaseResultResponse.success(clinicInstrumentReportService.relation(dto));
    }

    @GetMapping("/detail")
    @ApiOperation(value = "上机检验-详情列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "instrumentReportId" , value = "仪器检验报告表ID" , dataType = "Long", paramType = "query" , required = true)
    })
    public BaseResultResponse<List<ClinicInstrumentItemListVO>> detail(@RequestParam("instrumentReportId")Long instrumentReportId){
        // Returns the item list of a single report, chosen only by instrumentReportId.
        return BaseResultResponse.success(clinicInstrumentReportService.detail(instrumentReportId));
    }

    @GetMapping("/detailInfo")
    @ApiOperation(value = "上机检验-详情信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "instrumentReportId" , value = "仪器检验报告表ID" , dataType = "Long", paramType = "query" , required = true)
    })
    public BaseResultResponse<ClinicInstrumentDetailInfoVO> detailInfo(@RequestParam("instrumentReportId")Long instrumentReportId){
        // Same key as /detail, but it returns the single header-level info object instead of the
        // item list.
        return BaseResultResponse.success(clinicInstrumentReportService.detailInfo(instrumentReportId));
    }

    @PostMapping("/itemPageList")
    @ApiOperation(value = "上机检验-检验项列表分页")
    public BaseResultResponse<IPage<ClinicInstrumentItemListVO>> itemPageList(@RequestBody @Validated PageQuery<ClinicInstrumentReportItemQueryDto> query){
        // @Validated checks the page query's constraints. The clinic id is not stamped, so scoping
        // rests on the query content.
        return BaseResultResponse.success(clinicInstrumentReportService.itemPageList(query));
    }

    @PostMapping("/save")
    @ApiOperation(value = "上机检验-保存仪器检验报告")
    public BaseResultResponse<Boolean> save(@RequestBody ClinicInstrumentReportDto clinicInstrumentReportDto){
        // Only three body fields reach the service: clinicId, instrumentId and the raw equipment
        // string. Other DTO fields are ignored on this path.
        return BaseResultResponse.success(clinicInstrumentReportService.save(clinicInstrumentReportDto.getClinicId(), clinicInstrumentReportDto.getInstrumentId(), clinicInstrumentReportDto.getEquipmentStr()));
    }

    @PostMapping("/queryImages")
    @ApiOperation(value = "上机检验-查询仪器检验报告图片")
    public BaseResultResponse<List<ClinicInstrumentReportImageVo>> queryImages(@RequestBody ClinicInstrumentReportImageQueryDto clinicInstrumentReportImageQueryDto){
        // Image lookup criteria are taken entirely from the body.
        return BaseResultResponse.success(clinicInstrumentReportService.queryImages(clinicInstrumentReportImageQueryDto));
    }

    @PostMapping("/saveImage")
    @ApiOperation(value = "上机检验-保存仪器检验报告图片")
    public BaseResultResponse<Boolean> saveImage(@RequestParam("reportId")Long reportId,
                                                 @RequestParam("itemCode")String itemCode,
                                                 @RequestPart("file") MultipartFile file){
        return BaseResultResponse.success(clinicInstrumentReportService.saveImage(reportId, itemCode, file));
    }

    @PostMapping("/receiveReport")
    @ApiOperation(value = "接收检验报告")
    public BaseResultResponse<Long> receiveReport(@Valid @RequestBody ClinicInstrumentReportDto clinicInstrumentReportDto){
        return BaseResultResponse.success(clinicInstrumentReportService.receiveReport(clinicInstrumentReportDto));
    }
}
