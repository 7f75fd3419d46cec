/*
 * One dictionary option for inspection items, given by its data id, its key and its value.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 检验项字典选项
 */
@Data
@ApiModel("检验项字典选项")
public class InspectDictQueryResp {

    @ApiModelProperty("字典数据id")
    private Long id;

    @ApiModelProperty("字典键")
    private String dataKey;

    @ApiModelProperty("字典值")
    private String dataValue;
}
