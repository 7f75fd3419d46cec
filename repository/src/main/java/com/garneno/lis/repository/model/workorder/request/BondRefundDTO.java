/*
 * Carries one bond refund record as a Lombok @Data bean labelled for Swagger, keeping the bond
 * setting both as an id and as its text label alongside the amounts.
 */
package com.garneno.lis.repository.model.workorder.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 保证金退款对象
 */
@ApiModel(value = "保证金退款对象")
@Data
public class BondRefundDTO implements Serializable {

    @ApiModelProperty(value = "保证金记录ID")
    private Long bondId;

    @ApiModelProperty(value = "诊所全称")
    private String clinicName;

    @ApiModelProperty(value = "保证金标准id")
    private Long bondSettingId;

    @ApiModelProperty(value = "保证金标准")
    private String bondSetting;

    @ApiModelProperty(value = "保证金金额")
    private BigDecimal bondAmount;

    /**
     * When Jackson handles this DTO, it reads and writes the value as text in the yyyy-MM-dd
     * HH:mm:ss pattern, so clients must send exactly that form; the annotation also names GMT+8 as
     * the zone.
     */
    @ApiModelProperty(value = "退款时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime refundTime;

    @ApiModelProperty(value = "收款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "备注")
    private String remark;
}
