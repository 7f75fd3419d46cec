/*
 * Holds one single item's id, name, code and reference ranges in single, count and list form;
 * Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class InspectSingleGroupRelResp {
    @ApiModelProperty("单项id")
    private Long itemId;
    @ApiModelProperty("单项名称")
    private String singleName;
    @ApiModelProperty("单项编码")
    private String singleItemCode;
    @ApiModelProperty("参考值范围（单个）")
    private String referenceRange;
    @ApiModelProperty("参考值范围个数")
    private Integer referenceRangeSize;
    @ApiModelProperty("参考值范围（多个）")
    private List<String> referenceRanges;
}
