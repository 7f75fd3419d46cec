/*
 * One platform instrument returned by a list query, with brand, model, maker, type and picture.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 平台仪器
 */
@Data
@ApiModel("平台仪器")
public class PlatformInstrumentListQueryResponse {

    @ApiModelProperty("平台仪器id")
    private Long id;

    @ApiModelProperty("仪器名称")
    private String name;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("型号")
    private String model;

    @ApiModelProperty("生产厂家")
    private String manufacturers;

    @ApiModelProperty("仪器类型")
    private String type;

    @ApiModelProperty("仪器图片")
    private String picUrl;

    /**
     * Described as brand and model combined; this class only carries the value and does not build
     * it.
     */
    @ApiModelProperty("仪器唯一编码（品牌+型号）")
    private String uniqueCode;
}
