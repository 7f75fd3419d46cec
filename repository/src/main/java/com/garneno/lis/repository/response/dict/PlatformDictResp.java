/*
 * One platform dictionary header in a response, with its type, its name, its enable state, and who
 * created it and when.
 */
package com.garneno.lis.repository.response.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 【平台字典】响应
 */
@Data
@ApiModel(value = "平台字典")
public class PlatformDictResp {

    @ApiModelProperty(value = "字典主键")
    private Long id;

    @ApiModelProperty(value = "字典类型")
    private String dictKey;

    @ApiModelProperty(value = "字典名称")
    private String dictName;

    @ApiModelProperty(value = "启用状态:1-启用,0-禁用")
    private Integer enabled;

    @ApiModelProperty(value = "创建人")
    private String createBy;

    /**
     * Holds no time zone, like the other LocalDateTime fields.
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createAt;
}
