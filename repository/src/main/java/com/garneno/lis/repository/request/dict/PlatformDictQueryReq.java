/*
 * Two fuzzy filters, on dictionary type and on dictionary name, for listing platform dictionaries.
 */
package com.garneno.lis.repository.request.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 【平台字典】查询请求
 */
@Data
@ApiModel(value = "平台字典查询请求")
public class PlatformDictQueryReq {

    @ApiModelProperty(value = "字典类型（模糊匹配）")
    private String dictKey;

    @ApiModelProperty(value = "字典名称（模糊匹配）")
    private String dictName;
}
