/*
 * Query for picking single items, optionally limited to one platform instrument and matched by
 * name or code.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 选择单项查询
 */
@Data
@ApiModel("选择单项查询")
public class ClinicInspectSearchDTO {

    @ApiModelProperty("平台仪器id")
    private Long instrumentId;

    @ApiModelProperty("名称或代码")
    private String name;
}
