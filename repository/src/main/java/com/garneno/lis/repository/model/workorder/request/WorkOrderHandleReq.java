/*
 * Carries a request to handle one work order, with the order id, a result code and a remark.
 * Lombok generates the accessors, and Swagger describes the fields.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("工单处理请求对象")
public class WorkOrderHandleReq implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "工单id")
    private Long id;

    /**
     * Only the codes 0 and 1 are documented. Nothing in this class checks the range.
     */
    @ApiModelProperty(value = "处理结果 0 结案 1 关闭")
    private Integer handleResult;

    @ApiModelProperty(value = "备注")
    private String handleRemark;

    /**
     * These null checks let a handler find out which fields the caller actually sent before it
     * acts on them.
     */
    public boolean isIdNull() {
        return this.id == null;
    }

    public boolean isHandleResultNull() {
        return this.handleResult == null;
    }

    public boolean isHandleRemarkNull() {
        return this.handleRemark == null;
    }

}
