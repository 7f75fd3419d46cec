/*
 * Holds query parameters for looking up product instructions by generic name, optionally narrowed
 * by manufacturer, with limit defaulting to one result.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel("说明书请求参数")
public class PlatformInstructionsQueryRequest {

    /***
      * 产品通用名称
      */
    @ApiModelProperty("产品通用名称")
    @NotBlank(message = "产品通用名称不能为空")
    private String genericName;
    /***
     * 生产厂家
     */
    @ApiModelProperty("生产厂家")
    private String manufacturer;
    /***
     * 查询条数
     */
    @ApiModelProperty("查询条数 默认仅查询1条")
    private Integer limit=1;

}
