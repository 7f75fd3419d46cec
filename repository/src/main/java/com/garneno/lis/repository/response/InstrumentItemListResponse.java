/*
 * Holds an instrument's detail response as two lists, combined groups and single items typed as
 * the group response's nested GroupItem; Lombok generates accessors and both constructors.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "仪器详情返回")
public class InstrumentItemListResponse {
    @ApiModelProperty("组合项目")
    private List<PlatformInstrumentGroupResponse> groupInspectList;
    @ApiModelProperty("单项项目")
    private List<PlatformInstrumentGroupResponse.GroupItem> sigleInspectList;
}
