/*
 * These are the REST endpoints under /clinic/inspect for a clinic's inspection items: paged
 * listing and export, detail, single-item create, update and status change, templates, combined
 * items, platform name search, duplicate checking, blank filling and one-click code matching. Each
 * handler makes one call to ClinicInspectItemService, or to the export task producer, and wraps
 * the return value in BaseResultResponse.success. The paged list, export, status update and
 * statistics handlers take the clinic id from ContextHolder.getCurrentClinicId(). The other
 * handlers pass the request values on as received. The controller holds no state of its own beyond
 * the two injected beans.
 */
package com.garneno.lis.server.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectCombineDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemPageQueryDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemTemplateDto;
import com.garneno.lis.repository.model.dto.ClinicInspectItemUpdateDto;
import com.garneno.lis.repository.model.dto.ClinicInspectSearchDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectStatusUpdateDTO;
import com.garneno.lis.repository.model.vo.ClinicInspectItemDetailVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateDetailVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemTemplateVo;
import com.garneno.lis.repository.model.vo.ClinicInspectItemVo;
import com.garneno.lis.repository.model.vo.ClinicInspectSingleItemVo;
import com.garneno.lis.repository.model.vo.MedicalInsuranceCodeStatisticsVo;
import com.garneno.lis.repository.outService.task.producers.ExportClinicInspectItemTaskProducer;
import com.garneno.lis.repository.request.BaseSearchRequest;
import com.garneno.lis.repository.service.ClinicInspectItemService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.repository.utils.ValidGroup;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：诊所检验项目接口
 */
@Api(value = "诊所检验项目", tags = "诊所检验项目接口")
@RestController
@RequestMapping("/clinic/inspect")
@RestApi
public class ClinicInspectItemController {
    /**
     * Every handler except the export one delegates to this service.
     */
    @Resource
    private ClinicInspectItemService clinicInspectItemService;
    /**
     * Only exportClinicInspectItem uses this bean; the export is handed to it as a task.
     */
    @Resource
    private ExportClinicInspectItemTaskProducer exportClinicInspectItemTaskProducer;

    @ApiOperation(value = "诊所检验项目列表分页查询")
    @PostMapping("/page/list")
    public BaseResultResponse<IPage<ClinicInspectItemVo>> pageList(@RequestBody @Validated PageQuery<ClinicInspectItemPageQueryDto> dto) {
        // A page query can arrive without a data object. In that case no clinic id is set here,
        // and the query goes to the service as received.
        if (null != dto.getData()) {
            // Any clinic id the client sent is overwritten with the one from the request context,
            // so the listing follows the caller's clinic.
            dto.getData().setClinicId(ContextHolder.getCurrentClinicId());
        }
        // The whole PageQuery is passed on, so the paging fields and the filter DTO reach the
        // service together.
        IPage<ClinicInspectItemVo> page = clinicInspectItemService.pageList(dto);
        return BaseResultResponse.success(page);
    }

    @PostMapping("/export")
    @ApiOperation(value = "导出诊所检验项目")
    public BaseResultResponse<String> exportClinicInspectItem(@RequestBody @NotNull ClinicInspectItemPageQueryDto dto) {
        if (null != dto) {
            // As in pageList, the clinic id in the filter is replaced with the context's clinic
            // before the task is created.
            dto.setClinicId(ContextHolder.getCurrentClinicId());
        }
        // The response carries the string returned by createExportTask, not the exported rows
        // themselves.
        return BaseResultResponse.success(exportClinicInspectItemTaskProducer.createExportTask(dto));
    }

    @ApiOperation("诊所检验项目详情查询")
    @ApiImplicitParams(@ApiImplicitParam(paramType = "query",dataType = "Long",name = "itemId",value = "检验项目Id",required = true))
    @GetMapping("/detail")
    public BaseResultResponse<ClinicInspectItemDetailVo> detail(@RequestParam("itemId") Long itemId) {
        // The item id is a required query parameter and is passed on alone. No clinic id is added
        // in this handler.
        ClinicInspectItemDetailVo detail = clinicInspectItemService.detail(itemId);
        return BaseResultResponse.success(detail);
    }

    @ApiOperation("检验单项新增")
    @PostMapping("create")
    public BaseResultResponse create(@RequestBody @Validated ClinicInspectItemUpdateDto dto) {
        // The service's boolean is wrapped in a success response, so a false result still comes
        // back as a successful call carrying false.
        boolean success = clinicInspectItemService.create(dto);
        return BaseResultResponse.success(success);
    }

    @ApiOperation("检验单项更新")
    @PostMapping("update")
    public BaseResultResponse update(@RequestBody @Validated ClinicInspectItemUpdateDto dto) {
        // Update uses the same DTO and validation as create, and reports failure the same way:
        // success(false).
        boolean success = clinicInspectItemService.update(dto);
        return BaseResultResponse.success(success);
    }

    @ApiOperation("修改诊所检验项目状态")
    @PostMapping("update/status")
    public BaseResultResponse updateClinicInspectStatus(@RequestBody ClinicInspectStatusUpdateDTO dto) {
        // The clinic comes from the context, while the item id and enable flag come from the body.
        // The body is not validated, so null fields reach the service unchanged.
        boolean success  = clinicInspectItemService.updateClinicInspectStatus(ContextHolder.getCurrentClinicId(), dto.getItemId(), dto.getEnable());
        return BaseResultResponse.success(success);
    }

    @PostMapping("template/list/page")
    @ApiOperation("检验项目模板分页列表")
    public BaseResultResponse<IPage<ClinicInspectItemTemplateVo>> templateListPage(@RequestBody @NotNull PageQuery<ClinicInspectItemTemplateDto> dto) {
        // Unlike pageList, no clinic id is set on the query before it reaches the service.
        IPage<ClinicInspectItemTemplateVo> page = clinicInspectItemService.templateListPage(dto);
        return BaseResultResponse.success(page);
    }

    /**
     * 检验项目模板详情
     * @param itemId 检验项目Id
     * @param type 1 组合项  0单项
     * @return ClinicInspectItemTemplateDetailVo
     */
    @ApiOperation("模板详情")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query",dataType = "Long",name = "itemId",value = "检验项目Id"),
            @ApiImplicitParam(paramType = "query",dataType = "Integer",name = "type",value = "项目类型 0-单项 1-组合项",required = true)}
    )
    @GetMapping("template/detail")
    public BaseResultResponse<ClinicInspectItemTemplateDetailVo> templateDetail(@RequestParam(value = "itemId",required = false) Long itemId, @RequestParam("type") Integer type) {
        // itemId is optional and may reach the service as null. type selects single items (0) or
        // combined items (1), as the doc comment states.
        ClinicInspectItemTemplateDetailVo detail = clinicInspectItemService.templateDetail(itemId,type);
        return BaseResultResponse.success(detail);
    }

    @PostMapping("single/list")
    @ApiOperation("选择单项列表")
    public BaseResultResponse<List<ClinicInspectSingleItemVo>> singleList(@RequestBody ClinicInspectSearchDTO request) {
        // Only the instrument id and the name are read from the search DTO; any other fields it
        // holds are ignored here.
        List<ClinicInspectSingleItemVo> list = clinicInspectItemService.singleList(request.getInstrumentId(), request.getName());
        return BaseResultResponse.success(list);
    }

    @GetMapping("medical/insurance/code/statistics")
    @ApiOperation("诊所检验项目医保贯标统计")
    @ApiImplicitParams({@ApiImplicitParam(paramType = "query",dataType = "Integer",name = "type",value = "项目类型（0-单项 1-组合项）", required = true)})
    public BaseResultResponse<List<MedicalInsuranceCodeStatisticsVo>> medicalInsuranceCodeStatistics(@RequestParam("type") Integer type) {
        // The statistics are computed for the caller's clinic, from the context, and the required
        // type parameter.
        List<MedicalInsuranceCodeStatisticsVo> list = clinicInspectItemService.medicalInsuranceCodeStatistics(ContextHolder.getCurrentClinicId(), type);
        return BaseResultResponse.success(list);
    }


    @ApiOperation(value = "删除检验项")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query",dataType = "Long",name = "id",value = "检验组合项ID",required = true)
    }
    )
    @PostMapping("/delete/{id}")
    public BaseResultResponse delete(@PathVariable Long id) {
        // The id comes from the path. Nothing is returned beyond an empty success, and an
        // exception thrown by deleteById is not caught here.
        clinicInspectItemService.deleteById(id);
        return BaseResultResponse.success();
    }


    @ApiOperation(value = "检验组合项新增")
    @PostMapping("/combine/save")
    public BaseResultResponse<Long> saveCombine(@RequestBody @Valid ClinicInspectCombineDto dto) {
        // @Valid checks the default validation group, while updateCombine checks only
        // ValidGroup.Edit. The two endpoints can therefore enforce different constraints on the
        // same DTO.
        return BaseResultResponse.success(clinicInspectItemService.saveCombine(dto));
    }

    @ApiOperation(value = "检验组合项更新")
    @PostMapping("/combine/update")
    public BaseResultResponse<Boolean> updateCombine(@RequestBody @Validated(ValidGroup.Edit.class) ClinicInspectCombineDto dto) {
        // Only constraints in the Edit group are checked here, so default-group constraints on
        // ClinicInspectCombineDto are not applied on update.
        return BaseResultResponse.success(clinicInspectItemService.updateCombine(dto));
    }


    @ApiOperation(value = "搜索平台项目名称")
    @PostMapping("search/platform/item/name")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query",dataType = "Integer",name = "type",value = "项目类型（0-单项 1-组合项）"),
            @ApiImplicitParam(paramType = "query",dataType = "String",name = "searchKey",value = "搜索关键词",required = true)})
    public BaseResultResponse<List<String>> searchPlatformItemName(@RequestBody BaseSearchRequest request) {
        // The type and keyword are read from the JSON body and passed straight to the service,
        // which returns a list of names.
        List<String> nameList = clinicInspectItemService.searchPlatformItemName(request.getType(), request.getSearchKey());
        return BaseResultResponse.success(nameList);
    }

    /**
     * 检验项目重复校验
     * @param itemId   检验项目Id
     * @param name  项目名称
     * @param itemCode 项目编码
     * @param instrumentId 所属仪器
     * @return 校验失败时为 false，否则为 true
     */
    @GetMapping("/repeat/check")
    @ApiOperation(value = "检验项目重复校验")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query",dataType = "Long",name = "itemId",value = "检验项目Id",required = false),
            @ApiImplicitParam(paramType = "query",dataType = "String",name = "name",value = "项目名称"),
            @ApiImplicitParam(paramType = "query",dataType = "String",name = "itemCode",value = "项目编码"),
            @ApiImplicitParam(paramType = "query",dataType = "long",name = "instrumentId",value = "仪器Id")
    })
    public BaseResultResponse<Boolean> repeatCheck(@RequestParam(value = "itemId",required = false)  Long itemId,
                                                   @RequestParam(value = "name",required = false) String name,
                                                   @RequestParam(value = "itemCode",required = false) String itemCode,
                                                   @RequestParam(value = "instrumentId",required = false) Long instrumentId) {
        // The service reports a duplicate by throwing SaasException rather than returning a value.
        // The final argument is passed as true for every call from this endpoint.
        try {
            clinicInspectItemService.repeatCheck(itemId, name, itemCode, instrumentId,true);
        } catch (SaasException e) {
            // A SaasException is turned into success(false), so the client gets false instead of
            // an error. For example, a name that already exists yields false. Other exception
            // types propagate.
            return BaseResultResponse.success(false);
        }
        // Reaching this line means repeatCheck returned without throwing, so the check passed.
        return BaseResultResponse.success(true);
    }


    @PostMapping("/fillBlanks")
    @ApiOperation(value = "空白项目补充全拼简拼")
    public BaseResultResponse fillBlanks(@RequestBody List<Long> ids) {
        // The id list is passed as received. An empty or null list goes to the service unchanged.
        clinicInspectItemService.fillBlanks(ids);
        return BaseResultResponse.success();
    }



    @PostMapping("/auto/match/code")
    @ApiOperation(value = "一键贯标")
    public BaseResultResponse<Boolean> autoMatchCode() {
        // No clinic id or other input is passed; the service's boolean result is returned as the
        // payload.
        return BaseResultResponse.success(clinicInspectItemService.autoMatchCode());
    }
}
