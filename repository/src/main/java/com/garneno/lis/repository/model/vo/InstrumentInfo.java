/*
 * Describes one requested instrument by platform id, name, model and serial number, with num
 * giving the requested quantity.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 申请的仪器
 */
@Data
@ApiModel("申请的仪器")
public class InstrumentInfo {

    @ApiModelProperty("平台仪器id")
    private Long id;

    @ApiModelProperty("仪器名称")
    private String name;

    @ApiModelProperty("型号")
    private String model;

    @ApiModelProperty("序号")
    private String serialNo;

    @ApiModelProperty("数量")
    private Integer num;
}
