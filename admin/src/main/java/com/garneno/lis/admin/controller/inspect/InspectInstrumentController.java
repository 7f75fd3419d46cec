/*
 * Handles platform instrument administration: looking up instrument types, listing and viewing
 * instruments, uploading an image, and creating or updating an instrument. The read endpoints pass
 * their input straight to a service and wrap the result in a success response. Create and update
 * first check required request fields in a fixed order and return a failure response at the first
 * one missing. They then call the service, turning an InspectInstrumentException into a failure
 * that carries its message and any other exception into a generic failure, logging both. The
 * services are injected into the fields.
 */
package com.garneno.lis.admin.controller.inspect;

import com.dayu.cloud.annotation.RestApi;
import com.garneno.lis.admin.business.inspect.InspectInstrumentService;
import com.garneno.lis.repository.exception.InspectInstrumentException;
import com.garneno.lis.repository.model.BaseResultResponse;
import com.garneno.lis.repository.model.vo.UploadFileVo;
import com.garneno.lis.repository.request.InspectInstrumentListQuery;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectInstrumentListResp;
import com.garneno.lis.repository.response.InspectInstrumentTypeResp;
import com.garneno.lis.repository.service.BasicApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RestApi
@Api("检验仪器管理")
public class InspectInstrumentController {

  /**
   * Only the catch blocks of update and create write to this logger, and they log the full
   * exception before it is replaced by a response.
   */
  private static final Logger log = LoggerFactory.getLogger(InspectInstrumentController.class);
  @Autowired
  private BasicApiService basicApiService;
  @Autowired
  private InspectInstrumentService inspectInstrumentService;

  @GetMapping("/examine/instrument/listType")
  @ApiOperation("平台仪器类型信息")
  public BaseResultResponse<List<InspectInstrumentTypeResp>> listType(String searchKey) {
    // searchKey has no annotation, so Spring binds it from a request parameter of the same name as
    // optional; when it is absent, null is passed to the service.
    return BaseResultResponse.success(inspectInstrumentService.listInspectInstrumentType(searchKey));
  }

  @PostMapping("/examine/instrument/list")
  @ApiOperation("平台仪器列表查询")
  public BaseResultResponse<List<InspectInstrumentListResp>> list(
      @RequestBody InspectInstrumentListQuery req) {
    return BaseResultResponse.success(inspectInstrumentService.list(req));
  }

  @PostMapping("/examine/instrument/upload")
  @ApiOperation("上传图片接口")
  public BaseResultResponse<List<UploadFileVo>> upload(@RequestParam("file") MultipartFile file,
      @RequestParam(value = "directory", required = false) @ApiParam("文件目录") String directory) {
    // directory is optional, so null reaches uploadFile when it is missing; the result is a list
    // even though only one file is accepted.
    return BaseResultResponse.success(basicApiService.uploadFile(file, directory));
  }

  @GetMapping("/examine/instrument/detail/{id}")
  @ApiOperation("平台仪器详情")
  public BaseResultResponse<InspectInstrumentDetailResp> detail(@PathVariable Long id){
    // id comes from the path as a Long, so a segment that is not a number fails conversion before
    // this method runs.
    return BaseResultResponse.success(inspectInstrumentService.detail(id));
  }

  @PostMapping("/examine/instrument/update")
  @ApiOperation("平台仪器更新")
  public BaseResultResponse<?> update(@RequestBody InspectInstrumentUpdateReq req){
    // Update checks the id first, then brand, model, type and name. The first failing check
    // decides the message, so a request missing both id and brand reports only the id.
    if(req.isIdNull()){
      return BaseResultResponse.failure("id为空"+" 操作失败");
    }
    //校验brand,如果brand为空，则返回错误
    if(req.isBrandNullOrBlank()){
      return BaseResultResponse.failure("brand为空，操作失败");
    }
    //校验model,如果model为空，则返回错误
    if(req.isModelNull()){
      return BaseResultResponse.failure("model为空，操作失败");
    }
    //校验type(仪器类型),如果type为空，则返回错误
    if(req.isTypeNull()){
      return BaseResultResponse.failure("type为空，操作失败");
    }
    //校验name(仪器名称),如果name为空，则返回错误
    if(req.isNameNullOrBlank()){
      return BaseResultResponse.failure("name为空，操作失败");
    }
    // The instrument-specific exception is caught first so that its own message reaches the
    // client. Anything else is logged and answered with a fixed message instead of the exception
    // text.
    try{
      inspectInstrumentService.update(req);
    }catch (InspectInstrumentException e){
      log.error("更新仪器出现错误:",e);
      return BaseResultResponse.failure(e.getMessage());
    }catch (Exception e){
      log.error("更新仪器出现错误:",e);
      return BaseResultResponse.failure("后台出现未知异常，请联系技术支持");
    }
    // A payload-free success is returned only when the service call returned without throwing.
    return BaseResultResponse.success();
  }

  /**
   * Create takes the same request type as update but skips the id check. The other four checks run
   * in the same order and give the same messages, and the catch blocks map exceptions in the same
   * way, with log text worded for creation.
   */
  @PostMapping("/examine/instrument/create")
  @ApiOperation("平台仪器新增")
  public BaseResultResponse<?> create(@RequestBody InspectInstrumentUpdateReq req){
    //校验brand,如果brand为空，则返回错误
    if(req.isBrandNullOrBlank()){
      return BaseResultResponse.failure("brand为空，操作失败");
    }
    //校验model,如果model为空，则返回错误
    if(req.isModelNull()){
      return BaseResultResponse.failure("model为空，操作失败");
    }
    //校验type(仪器类型),如果type为空，则返回错误
    if(req.isTypeNull()){
      return BaseResultResponse.failure("type为空，操作失败");
    }
    //校验name(仪器名称),如果name为空，则返回错误
    if(req.isNameNullOrBlank()){
      return BaseResultResponse.failure("name为空，操作失败");
    }
    try{
      inspectInstrumentService.create(req);
    }catch (InspectInstrumentException e){
      log.error("新增仪器出现错误:",e);
      return BaseResultResponse.failure(e.getMessage());
    }catch (Exception e){
      log.error("新增仪器出现错误:",e);
      return BaseResultResponse.failure("后台出现未知异常，请联系技术支持");
    }
    return BaseResultResponse.success();
  }
}
