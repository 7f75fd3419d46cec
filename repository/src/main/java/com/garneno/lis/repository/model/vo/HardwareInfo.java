/*
 * One hardware line in an application: which hardware it is and how many are wanted; the id is
 * sent as a plain JSON number.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 申请的硬件
 */
@Data
@ApiModel("申请的硬件")
public class HardwareInfo {

    @ApiModelProperty("硬件id")
    private Long id;

    @ApiModelProperty("硬件名称")
    private String name;

    @ApiModelProperty("数量")
    private Integer num;
}
