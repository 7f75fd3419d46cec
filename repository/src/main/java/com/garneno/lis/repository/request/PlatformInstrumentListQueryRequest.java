/*
 * Filters platform instruments by type and by one text that can match brand, name or model.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 平台仪器查询
 */
@Data
@ApiModel("平台仪器查询")
public class PlatformInstrumentListQueryRequest {

    @ApiModelProperty("仪器类型")
    private String type;

    @ApiModelProperty("品牌、名称或型号")
    private String name;
}
