/*
 * One single item within a group, identified by both its clinic id and platform id. sort gives its
 * position within the group.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 组合项包含的单项
 */
@Data
@ApiModel("组合项包含的单项")
public class InspectSingleGroupRelationDto {

    @ApiModelProperty("诊所单项id")
    private Long itemId;

    @ApiModelProperty("平台单项id")
    private Long platformItemId;

    @ApiModelProperty("排序")
    private Integer sort;
}
