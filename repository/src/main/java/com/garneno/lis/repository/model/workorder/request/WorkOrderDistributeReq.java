/*
 * Request to assign a work order to a handler, with null checks for the order id, the handler id
 * and the remark.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("工单分配请求对象")
public class WorkOrderDistributeReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "工单id")
    private Long id;

    @ApiModelProperty(value = "处理人id")
    private Long handlerUserId;

    /**
     * handlerName has no check of its own.
     */
    @ApiModelProperty(value = "处理人名称")
    private String handlerName;

    @ApiModelProperty(value = "分配备注")
    private String distributeRemark;

    public boolean isIdNull() {
        return this.id == null;
    }

    public boolean isHandlerUserIdNull() {
        return this.handlerUserId == null;
    }

    /**
     * Only null fails this check; an empty remark counts as present.
     */
    public boolean isDistributeRemarkNull() {
        return this.distributeRemark == null;
    }
}
