package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>说明书请求参数 DTO</p>
 *
 */

@Data
@ApiModel("说明书请求参数")
public class PlatformInstructionsRequest {

    /***
      * 产品通用名称
      */
    @ApiModelProperty("产品通用名称")
    private  String genericName;
    /***
     * 一级类目code
     */
    @ApiModelProperty("一级类目code")
    private  String firstCategoryCode;
    /***
     * 说明书ID
     */
    @ApiModelProperty("说明书ID")
    private  Long id;

}
