/*
 * Request to confirm the business side of a work order, naming the order, its type and the kind of
 * confirmation as integer codes.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("工单业务确认请求")
public class BusinessConfirmReq {

    @ApiModelProperty(value = "工单id")
    private Long orderId;

    @ApiModelProperty(value = "工单类型")
    private Integer workOrderType;

    @ApiModelProperty(value = "业务确认类型")
    private Integer workOrderBusinessConfirmType;
}
