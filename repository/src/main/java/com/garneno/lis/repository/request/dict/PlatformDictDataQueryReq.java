/*
 * Gathers optional filters and ordering switches for listing dictionary entries; it has no
 * validation constraints, so any field, or all of them, may be null.
 */
package com.garneno.lis.repository.request.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 【平台字典数据】查询请求
 */
@Data
@ApiModel(value = "平台字典数据查询请求")
public class PlatformDictDataQueryReq {

    @ApiModelProperty(value = "字典Id")
    private Long dictId;

    @ApiModelProperty(value = "字典类型: inspectUnit-单位规格；sampleType-样本类型；inspectCategory-项目分类；inspectValueUnit-参考单位；...")
    private String dictKey;

    @ApiModelProperty(value = "字典数据键（精确匹配）")
    private String dictDataKey;

    @ApiModelProperty(value = "字典数据值（模糊匹配）")
    private String dictDataValue;

    @ApiModelProperty(value = "启用状态")
    private Integer enableStatus;

    /**
     * The four order flags are independent Booleans, so several may be set together or none at
     * all.
     */
    @ApiModelProperty(value = "根据sort升序排序")
    private Boolean orderBySortAsc;
    @ApiModelProperty(value = "根据sort倒序排序")
    private Boolean orderBySortDesc;
    @ApiModelProperty(value = "根据创建时间升序排序")
    private Boolean orderByCreateTimeAsc;
    @ApiModelProperty(value = "根据创建时间倒序排序")
    private Boolean orderByCreateTimeDesc;
}
