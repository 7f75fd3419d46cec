/*
 * Enables or disables one clinic inspection item. enable is 1 for on and 0 for off, and neither
 * field carries validation annotations.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 诊所检验项目启停用
 */
@Data
@ApiModel("诊所检验项目启停用")
public class ClinicInspectStatusUpdateDTO {

    @ApiModelProperty("检验项目id")
    private Long itemId;

    @ApiModelProperty("启用状态 1-启用 0-停用")
    private Integer enable;
}
