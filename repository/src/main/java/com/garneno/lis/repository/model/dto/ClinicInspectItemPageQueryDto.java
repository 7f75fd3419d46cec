/*
 * Filter for paging a clinic's inspection items. Every field is a nullable wrapper, so any of them
 * can be left unset.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 诊所检验项目分页查询
 */
@Data
@ApiModel("诊所检验项目分页查询")
public class ClinicInspectItemPageQueryDto {

    @ApiModelProperty("诊所id")
    private Long clinicId;

    @ApiModelProperty("名称、代码或拼音")
    private String searchKey;

    /**
     * Uses ItemType values: 0 single, 1 group.
     */
    @ApiModelProperty("项目类型 0-单项 1-组合项")
    private Integer type;

    @ApiModelProperty("项目分类")
    private String projectClassification;

    @ApiModelProperty("启用状态")
    private Integer enable;

    @ApiModelProperty("仪器id")
    private Long instrumentId;

    @ApiModelProperty("医保对码状态 1-未对码 2-无需对码 3-已对码")
    private Integer chsStatus;
}
