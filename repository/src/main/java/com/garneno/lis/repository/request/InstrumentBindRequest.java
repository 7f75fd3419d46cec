/*
 * Binds one platform instrument id to a list of item ids; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "绑定仪器")
public class InstrumentBindRequest {

    @ApiModelProperty("平台仪器id")
    private Long platformInspectId;

    @ApiModelProperty("绑定组合项目")
    private List<Long> itemIdList;
}
