/*
 * One piece of hardware an instrument needs, with its id, name, picture and the quantity required.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 仪器所需硬件
 */
@Data
@ApiModel("仪器所需硬件")
public class InstrumentHardwareResponse {

    @ApiModelProperty("硬件id")
    private Long id;

    @ApiModelProperty("硬件名称")
    private String name;

    @ApiModelProperty("硬件图片")
    private String picUrl;

    @ApiModelProperty("所需数量")
    private Integer num;
}
