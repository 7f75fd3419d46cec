/*
 * Serves the platform dictionary over REST under /platformDict. It lists, creates, updates and
 * deletes both dictionaries and their data entries. Every endpoint passes its request straight to
 * AdminDictService and wraps the result in BaseResultResponse.success, so validation beyond @Valid
 * and all persistence happen in that service.
 */
package com.garneno.lis.admin.controller.dict;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.admin.business.dict.AdminDictService;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.request.dict.PlatformDictCreateReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataCreateReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataUpdateReq;
import com.garneno.lis.repository.request.dict.PlatformDictQueryReq;
import com.garneno.lis.repository.request.dict.PlatformDictUpdateReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;
import com.garneno.lis.repository.response.dict.PlatformDictResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RestApi
@Api(value = "平台字典", tags = "平台字典")
@RequestMapping("/platformDict")
public class PlatformDictController {

    private final static Logger log = LoggerFactory.getLogger(PlatformDictController.class);

    @Resource
    private AdminDictService adminDictService;

    @PostMapping("/list")
    @ApiOperation("列表查询")
    public BaseResultResponse<IPage<PlatformDictResp>> list(@RequestBody @ApiParam("平台字典查询请求") PageQuery<PlatformDictQueryReq> queryReq) {
        return BaseResultResponse.success(adminDictService.pageList(queryReq));
    }

    @PostMapping("/create")
    @ApiOperation("创建字典")
    public BaseResultResponse<PlatformDictResp> create(@Valid @RequestBody PlatformDictCreateReq createReq) {
        return BaseResultResponse.success(adminDictService.create(createReq));
    }

    @PostMapping("/update")
    @ApiOperation("更新字典")
    public BaseResultResponse<PlatformDictResp> update(@Valid  @RequestBody PlatformDictUpdateReq updateReq) {
        return BaseResultResponse.success(adminDictService.update(updateReq));
    }

    /**
     * Deletion uses GET with the id as a required query parameter; a missing id fails request
     * binding before the service is reached.
     */
    @GetMapping("/delete")
    @ApiOperation("删除字典")
    public BaseResultResponse<Void> delete(@RequestParam("id") Long id) {
        // The service's return value is passed to success and typed as Void here.
        return BaseResultResponse.success(adminDictService.delete(id));
    }

    @PostMapping("/data/list")
    @ApiOperation("字典数据列表查询")
    public BaseResultResponse<IPage<PlatformDictDataResp>> dataList(@Valid @RequestBody @ApiParam("平台字典数据查询请求") PageQuery<PlatformDictDataQueryReq> queryReq) {
        return BaseResultResponse.success(adminDictService.pageDataList(queryReq));
    }


    /**
     * Creates one dictionary data entry and returns it as PlatformDictDataResp.
     */
    @PostMapping("/data/create")
    @ApiOperation("创建字典数据")
    public BaseResultResponse<PlatformDictDataResp> createData(@Valid @RequestBody PlatformDictDataCreateReq createReq) {
        return BaseResultResponse.success(adminDictService.createData(createReq));
    }

    @PostMapping("/data/update")
    @ApiOperation("更新字典数据")
    public BaseResultResponse<PlatformDictDataResp> updateData(@Valid @RequestBody PlatformDictDataUpdateReq updateReq) {
        return BaseResultResponse.success(adminDictService.updateData(updateReq));
    }

    /**
     * Mirrors the dictionary delete: GET with a required id query parameter, handled by
     * deleteData.
     */
    @GetMapping("/data/delete")
    @ApiOperation("删除字典数据")
    public BaseResultResponse<Void> dataDelete(@RequestParam("id") Long id) {
        return BaseResultResponse.success(adminDictService.deleteData(id));
    }
}
