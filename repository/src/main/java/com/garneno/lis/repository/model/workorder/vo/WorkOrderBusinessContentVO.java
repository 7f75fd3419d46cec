/*
 * Holds one work order's id, status, business text lines and creation time for display. Lombok
 * generates accessors, a no-argument constructor, a five-argument constructor and a builder. Three
 * hand-written constructors fill only some fields and leave the rest null.
 */
package com.garneno.lis.repository.model.workorder.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "工单业务内容详情")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WorkOrderBusinessContentVO implements Serializable {

    @ApiModelProperty(value = "工单id")
    private Long workOrderId;
    @ApiModelProperty(value = "工单状态")
    private Integer workOrderStatus;
    @ApiModelProperty(value = "工单业务信息")
    private List<String> businessContentList;
    @ApiModelProperty(value = "工单业务拓展信息")
    private List<String> businessAddtionalContentList;
    @ApiModelProperty(value = "工单创建时间")
    private Date createTime;
    /**
     * Leaves workOrderStatus, the additional content list and createTime null, and stores the
     * given list reference as is.
     */
    public WorkOrderBusinessContentVO(Long workOrderId,List<String> businessContentList) {
        this.workOrderId = workOrderId;
        this.businessContentList = businessContentList;
    }
    /**
     * Does the same as the two-argument form and also sets status, while the additional content
     * list and createTime stay null.
     */
    public WorkOrderBusinessContentVO(Long workOrderId,Integer workOrderStatus,List<String> businessContentList) {
        this.workOrderId = workOrderId;
        this.workOrderStatus = workOrderStatus;
        this.businessContentList = businessContentList;
    }
    /**
     * Fills every field except businessAddtionalContentList, which stays null. This differs from
     * the Lombok five-argument constructor, which also takes that list.
     */
    public WorkOrderBusinessContentVO(Long workOrderId,Integer workOrderStatus,List<String> businessContentList,Date createTime) {
        this.workOrderId = workOrderId;
        this.workOrderStatus = workOrderStatus;
        this.businessContentList = businessContentList;
        this.createTime = createTime;
    }
}
