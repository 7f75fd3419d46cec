/*
 * Request to create a work order for a clinic, with its type, its creator and a list of JSON
 * business payloads; the is...Null helpers let callers reject missing fields one at a time.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("工单创建请求对象")
public class WorkOrderCreateReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    @ApiModelProperty(value = "工单类型")
    private Integer orderType;

    @ApiModelProperty(value = "创建人id")
    private String createUserId;

    @ApiModelProperty(value = "创建人名称")
    private String createUserName;

    /**
     * This list has no helper check here, so null or empty passes through.
     */
    @ApiModelProperty(value = "业务内容（JSON）列表")
    private List<String> businessParameterJsonList;

    public boolean isClinicIdNull() {
        return this.clinicId == null;
    }

    public boolean isOrderTypeNull() {
        return this.orderType == null;
    }

    public boolean isCreateUserIdNull() {
        return this.createUserId == null;
    }

    /**
     * Only null counts as missing; an empty or blank name returns false.
     */
    public boolean isCreateUserNameNull() {
        return this.createUserName == null;
    }
}
