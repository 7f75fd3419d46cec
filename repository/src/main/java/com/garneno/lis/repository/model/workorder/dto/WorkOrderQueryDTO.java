/*
 * Filter criteria for a paged work order query (clinic, order type and accepted statuses), with
 * accessors generated by Lombok @Data.
 */
package com.garneno.lis.repository.model.workorder.dto;

import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description: 分页查询工单DTO
 */
@ApiModel(value = "分页查询工单DTO", description = "分页查询工单DTO")
@Data
public class WorkOrderQueryDTO {
    @ApiModelProperty("诊所ID")
    private Long clinicId;

    @ApiModelProperty("工单类型")
    private WorkOrderTypes workOrderType;

    /**
     * A list, so several statuses can be given, unlike the single type above.
     */
    @ApiModelProperty("工单状态")
    private List<WorkOrderStatusEnum> workOrderStatus;
}
