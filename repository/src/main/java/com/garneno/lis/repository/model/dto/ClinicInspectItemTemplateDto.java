/*
 * Query for inspection item templates by name and by ItemType value (0 single, 1 group).
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 检验项目模板查询
 */
@Data
@ApiModel("检验项目模板查询")
public class ClinicInspectItemTemplateDto {

    @ApiModelProperty("项目名称")
    private String name;

    @ApiModelProperty("项目类型 0-单项 1-组合项")
    private Integer type;
}
