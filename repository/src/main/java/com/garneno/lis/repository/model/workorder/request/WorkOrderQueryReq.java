/*
 * Filters for listing work orders by clinic, type, status, a customer keyword and a creation date
 * range.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("工单列表查询")
public class WorkOrderQueryReq {

    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    @ApiModelProperty(value = "工单类型")
    private Integer orderType;

    @ApiModelProperty(value = "工单状态")
    private Integer orderStatus;

    @ApiModelProperty(value = "客户名称、姓名或手机号")
    private String customerKeyword;

    /**
     * Both dates stay as strings and are neither parsed nor checked here, so a malformed value
     * reaches the query code unchanged.
     */
    @ApiModelProperty(value = "创建时间起 yyyy-MM-dd")
    private String createTimeStart;

    @ApiModelProperty(value = "创建时间止 yyyy-MM-dd")
    private String createTimeEnd;
}
