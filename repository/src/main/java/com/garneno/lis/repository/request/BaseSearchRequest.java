/*
 * Search input: a keyword plus an optional item type filter that selects single or group items.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 搜索请求
 */
@Data
@ApiModel("搜索请求")
public class BaseSearchRequest {

    @ApiModelProperty("项目类型（0-单项 1-组合项）")
    private Integer type;

    @ApiModelProperty("搜索关键词")
    private String searchKey;
}
