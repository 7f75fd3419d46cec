/*
 * Handles inspection items in two kinds, single items and grouped items: paged and full lists,
 * dropdown options, add and update, enable switching, duplicate checks, details, dictionary
 * options by index, and a batch call on a list of ids. Every endpoint hands off to one injected
 * InspectItemService. Bodies marked @Valid are validated by Spring before the method runs. The two
 * repeat-check endpoints catch any exception and return its message as a failure. All other
 * endpoints let exceptions propagate, and the single-item update throws one itself when the id is
 * missing.
 */
package com.garneno.lis.admin.controller.inspect;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.admin.business.inspect.InspectItemService;
import com.garneno.lis.repository.exception.BusinessException;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.request.InspectItemGroupAddReq;
import com.garneno.lis.repository.request.InspectItemQueryReq;
import com.garneno.lis.repository.request.InspectItemSingleAddReq;
import com.garneno.lis.repository.request.ItemEnableReq;
import com.garneno.lis.repository.response.InspectDictQueryResp;
import com.garneno.lis.repository.response.InspectItemGroupDetailResp;
import com.garneno.lis.repository.response.InspectItemGroupListResp;
import com.garneno.lis.repository.response.InspectItemSingleDetailResp;
import com.garneno.lis.repository.response.InspectItemSingleListResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 检验项目
 */
@Api(tags = "检验项管理")
@RestController
@RestApi
public class InspectItemController {

    private static final Logger log = LoggerFactory.getLogger(InspectItemController.class);

    /**
     * This service is the only collaborator, and every endpoint below calls exactly one of its
     * methods.
     */
    @Resource
    private InspectItemService inspectItemService;

    @PostMapping("/inspect/item/single/list")
    @ApiOperation("单项检验项查询")
    public BaseResultResponse<IPage<InspectItemSingleListResp>> singleList(@RequestBody PageQuery<InspectItemQueryReq> req) {
        // The PageQuery body carries both the paging settings and the InspectItemQueryReq filter,
        // and the service returns an IPage holding one page of rows plus paging totals.
        return BaseResultResponse.success(inspectItemService.singlePageList(req));
    }

    @PostMapping("/inspect/item/group/list")
    @ApiOperation("组合检验项查询")
    public BaseResultResponse<IPage<InspectItemGroupListResp>> groupList(@RequestBody PageQuery<InspectItemQueryReq> req) {
        return BaseResultResponse.success(inspectItemService.groupPageList(req));
    }

    @PostMapping("/inspect/item/group/listAll")
    @ApiOperation("获得全部检查组")
    public BaseResultResponse<List<InspectItemGroupListResp>> groupListALL(@RequestParam(value = "searchKey") String searchKey) {
        // Although this is a POST, searchKey is a required request parameter rather than part of
        // the body, so a request without it is rejected before the service is called.
        return BaseResultResponse.success(inspectItemService.groupListALL(searchKey));
    }

    @PostMapping("/inspect/item/enable")
    @ApiOperation("启用切换")
    public BaseResultResponse<String> enable(@RequestBody @Valid ItemEnableReq req) {
        // ItemEnableReq is validated before this call, and the response carries no payload, only
        // success.
        inspectItemService.enable(req);
        return BaseResultResponse.success();
    }

    @PostMapping("/inspect/item/single/add")
    @ApiOperation("单项检验项新增")
    public BaseResultResponse<String> singleAdd(@RequestBody @Valid InspectItemSingleAddReq req) {
        // Adding and updating single items both go through singleSaveOrUpdate. This endpoint does
        // not insist on an id, while the update endpoint below does.
        inspectItemService.singleSaveOrUpdate(req);
        return BaseResultResponse.success();
    }

    @PostMapping("/inspect/item/group/add")
    @ApiOperation("组合项检验项新增")
    public BaseResultResponse<String> groupAdd(@RequestBody @Valid InspectItemGroupAddReq req) {
        inspectItemService.groupSaveOrUpdate(req);
        return BaseResultResponse.success();
    }

    @GetMapping("/inspect/single/detail/{id}")
    @ApiOperation("单项检验项详情")
    public BaseResultResponse<InspectItemSingleDetailResp> singleDetail(@ApiParam("检验项id") @NotNull @PathVariable("id") long id) {
        // id is a primitive long bound from the path, so a segment that is not a number fails
        // conversion before the service is reached.
        return BaseResultResponse.success(inspectItemService.singleDetail(id));
    }

    @GetMapping("/inspect/group/detail/{id}")
    @ApiOperation("组合项检验项详情")
    public BaseResultResponse<InspectItemGroupDetailResp> groupDetail(@ApiParam("检验项id") @NotNull @PathVariable("id") long id) {
        return BaseResultResponse.success(inspectItemService.groupDetail(id));
    }

    @PostMapping("/inspect/single/option/list")
    @ApiOperation("单项下拉列表")
    public BaseResultResponse<List<InspectItemSingleListResp>> singleOptionList(@RequestParam(value = "searchKey") String searchKey) {
        return BaseResultResponse.success(inspectItemService.singleOptionList(searchKey));
    }

    @PostMapping("/inspect/single/update")
    @ApiOperation("单项检验项更新")
    public BaseResultResponse<?> update(@RequestBody @Valid InspectItemSingleAddReq req) {
        // A null id throws BusinessException instead of returning a failure response, so the reply
        // depends on exception handling outside this class. A request with id 5, for example,
        // passes on to the same save path as add.
        Long id = req.getId();
        if (null == id) {
            throw new BusinessException("id不能为空");
        }
        inspectItemService.singleSaveOrUpdate(req);
        return BaseResultResponse.success();
    }

    @PostMapping("/inspect/item/single/repeatCheck")
    @ApiOperation("单项检验项重复检查")
    public BaseResultResponse singleRepeatCheck(@RequestBody InspectItemSingleAddReq req) {
        try {
            // The flag is set on the request before the check; the group check below sets no such
            // flag. Neither check uses @Valid, so incomplete bodies still reach the service.
            req.setIsOnlyRepeatCheck(true);
            inspectItemService.singleRepeatCheck(req);
        }catch (Exception e){
            // Any exception, not only business ones, becomes a failure response carrying its
            // message, and that message may be null.
            return BaseResultResponse.failure(e.getMessage());
        }
        return BaseResultResponse.success();
    }

    @PostMapping("/inspect/item/group/repeatCheck")
    @ApiOperation("组合检验项重复检查")
    public BaseResultResponse groupRepeatCheck(@RequestBody InspectItemGroupAddReq req) {
        try {
            // This uses the same catch-all mapping as the single-item check, applied to the group
            // request as received.
            inspectItemService.groupRepeatCheck(req);
        }catch (Exception e){
            return BaseResultResponse.failure(e.getMessage());
        }
        return BaseResultResponse.success();
    }

    @GetMapping("/inspect/item/option/list/{index}")
    @ApiOperation("单项检验项字典查询")
    public BaseResultResponse<List<InspectDictQueryResp>> optionList(@PathVariable("index") int index) {
        // The path index is passed through unchecked as an int, and the service decides which
        // option list it selects.
        return BaseResultResponse.success(inspectItemService.optionList(index));
    }

    @PostMapping("/inspect/item/fillBlanks")
    @ApiOperation("空白项目补充全拼简拼")
    public BaseResultResponse fillBlanks(@RequestBody List<Long> ids) {
        // The id list from the body goes to the service as is, with no check for an empty or null
        // list, and the response carries no payload.
        inspectItemService.fillBlanks(ids);
        return BaseResultResponse.success();
    }
}
