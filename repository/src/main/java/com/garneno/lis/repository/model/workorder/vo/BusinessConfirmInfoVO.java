/*
 * Returns a status and a message that tell the caller whether a work order action can run at once
 * or needs a confirmation first.
 */
package com.garneno.lis.repository.model.workorder.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * 业务线工单操作前提示返回对象
 *
 */
@ApiModel(value = "业务线工单操作前提示返回对象")
@Data
@AllArgsConstructor
public class BusinessConfirmInfoVO implements Serializable {

    @ApiModelProperty(value = " 默认状态：-1 不需要处理 直接进行下一步操作 ，其他提示使用业务线businessDes展示，按照二次提示叫客户进行确认，成功后进行工单操作 ")
    private Integer status ;
    /**
     * Text shown for confirmation when status is anything other than -1.
     */
    private String businessDes;
}
