/*
 * One platform dictionary entry as returned to the client, with the owning dictionary's id and
 * dictKey copied in beside the entry's own key, value, sort, group and state.
 */
package com.garneno.lis.repository.response.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 【平台字典数据】响应
 */
@Data
@ApiModel(value = "平台字典数据")
public class PlatformDictDataResp {

    @ApiModelProperty(value = "字典数据主键")
    private Long id;

    @ApiModelProperty(value = "字典主键")
    private Long dictId;

    @ApiModelProperty(value = "字典类型")
    private String dictKey;

    @ApiModelProperty(value = "字典键")
    private String dataKey;

    @ApiModelProperty(value = "字典值")
    private String dataValue;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "分组")
    private Integer dataGroup;

    @ApiModelProperty(value = "启用状态:1-启用,0-禁用")
    private Integer enabled;

    /**
     * LocalDateTime carries no time zone; its JSON form depends on how Jackson is set up.
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createAt;
}
