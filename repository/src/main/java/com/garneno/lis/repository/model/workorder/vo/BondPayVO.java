/*
 * Carries one bond payment or refund record back to API callers. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations document each
 * field. It holds only data, with no logic.
 */
package com.garneno.lis.repository.model.workorder.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 保证金收款返回VO
 *
 */
@ApiModel(value = "保证金收款返回VO")
@Data
public class BondPayVO implements Serializable {

    @ApiModelProperty(value = "保证金记录ID")
    private Long bondId;

    @ApiModelProperty(value = "诊所全称")
    private String clinicName;

    @ApiModelProperty(value = "保证金标准id")
    private String bondSettingId;

    @ApiModelProperty(value = "保证金标准")
    private String bondSetting;

    @ApiModelProperty(value = "保证金金额")
    private BigDecimal bondAmount;

    /**
     * Only 0 and 1 are described, and nothing here checks the value.
     */
    @ApiModelProperty(value = "支付方式：0.支付，1.退款")
    private Integer payType;

    /**
     * Jackson writes and parses this value with the given pattern, so clients must send the same
     * text format.
     */
    @ApiModelProperty(value = "收款时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "收款金额")
    private BigDecimal amount;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "退款原因编码")
    private String refundReasonCode;

    @ApiModelProperty(value = "退款原因描述")
    private String refundReasonDesc;

}
