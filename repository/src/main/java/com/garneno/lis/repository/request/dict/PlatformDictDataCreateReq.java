/*
 * Holds one entry to add under a platform dictionary referenced by dictId, with its key, value,
 * order and group; Bean Validation enforces the bounds and Lombok supplies accessors.
 */
package com.garneno.lis.repository.request.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 平台字典数据创建请求
 */
@Data
@ApiModel(value = "平台字典数据创建请求")
public class PlatformDictDataCreateReq{

    @NotNull(message = "字典主键不能为空")
    @ApiModelProperty(value = "字典主键")
    private Long dictId;

    @NotBlank(message = "字典键不能为空")
    @Size(min = 1, max = 64, message = "字典键长度不合法")
    @ApiModelProperty(value = "字典键")
    private String dataKey;

    /**
     * A value like "  " has a legal length but still fails NotBlank.
     */
    @Size(min = 1, max = 100, message = "字典值长度不合法")
    @NotBlank(message = "字典值不能为空")
    @ApiModelProperty(value = "字典值")
    private String dataValue;

    /**
     * Null skips both bounds, so sort is optional; a given value must lie in 0..999999999, so -1
     * is rejected.
     */
    @Min(value = 0, message = "排序值不合法")
    @Max(value = 999999999, message = "排序值不合法")
    @ApiModelProperty(value = "排序")
    private Integer sort;

    /**
     * Unlike sort, the group may be negative, and null is allowed.
     */
    @Min(value = -999999999, message = "分组值不合法")
    @Max(value = 999999999, message = "分组值不合法")
    @ApiModelProperty(value = "分组")
    private Integer dataGroup;
    /** 默认启用 */
    @ApiModelProperty(value = "启用状态:1-启用,0-禁用")
    private Integer enabled = 1;

}
