/*
 * Criteria for checking whether a matching work order already exists for a clinic. They can be
 * narrowed by type, by a list of status enum values, or by the openId and phone used in QR-code
 * signing.
 */
package com.garneno.lis.repository.model.workorder.request;

import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel("工单是否存在查询")
public class WorkOrderExistsQueryDTO {

    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    @ApiModelProperty(value = "工单类型")
    private Integer orderType;

    @ApiModelProperty(value = "工单状态，为空时不限")
    private List<WorkOrderStatusEnum> statusList;

    @ApiModelProperty(value = "微信openId（扫码签约）")
    private String openId;

    @ApiModelProperty(value = "客户手机号（扫码签约）")
    private String customerPhone;
}
