/*
 * Holds the fields of a bond record request as a Lombok @Data bean, which generates getters,
 * setters, equals, hashCode and toString, while each @ApiModelProperty label appears in the
 * Swagger model. Every field uses a reference type, so any value the caller does not supply stays
 * null rather than zero.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 保证金查询类
 */
@ApiModel(value = "保证金查询请求对象")
@Data
public class BondQueryReq implements Serializable {

    @ApiModelProperty(value = "诊所全称")
    private String clinicName;

    @ApiModelProperty(value = "联系人")
    private String liaison;

    @ApiModelProperty(value = "手机号")
    private String mobile;

    /**
     * The signing work order is a Long, but the refund work order below is a String, so the two
     * need conversion before they can be compared.
     */
    @ApiModelProperty(value = "签约工单")
    private Long workorder;

    @ApiModelProperty(value = "退款工单")
    private String refundWorkorder;

    @ApiModelProperty(value = "保证金记录ID")
    private Long bondId;

    @ApiModelProperty(value = "保证金设置ID")
    private Long bondSettingId;

    @ApiModelProperty(value = "保证金缴费状态")
    private Integer bondState;

    @ApiModelProperty(value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(value = "保证金支付方式")
    private Integer payType;

    @ApiModelProperty(value = "保证金支付流水")
    private String bondPayNo;

    @ApiModelProperty(value = "收款时间")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "退款状态")
    private Integer refundState;

    @ApiModelProperty("退款原因编码")
    private String refundReasonCode;
}
