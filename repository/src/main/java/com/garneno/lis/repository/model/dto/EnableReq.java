/*
 * Generic enable or disable request for a record by id. Both fields are required when validated,
 * and enable is meant to be 1 or 0, with no range check here.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 启用状态修改
 */
@Data
@ApiModel("启用状态修改")
public class EnableReq {

    @NotNull(message = "id不能为空")
    @ApiModelProperty("id")
    private Long id;

    @NotNull(message = "启用状态不能为空")
    @ApiModelProperty("启用状态 1启用 0停用")
    private Integer enable;
}
