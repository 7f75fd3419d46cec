package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台标品说明书联想结果
 */
@ApiModel(value = "平台标品说明书联想结果VO", description = "平台标品说明书联想结果VO")
@Data
@EqualsAndHashCode
public class PlatformInstructionsSearchVO {
    /**
     * 主数据说明书id
     */
    @ApiModelProperty(value = "主数据说明书id", required = false)
    private Long specificationId;

    /**
     * 说明书通用名
     */
    @ApiModelProperty(value = "说明书通用名", required = false)
    private String genericName;
}
