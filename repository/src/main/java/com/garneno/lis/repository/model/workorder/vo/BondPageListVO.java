/*
 * Holds one row of a paged deposit list. Each row combines the clinic and its contact, the deposit
 * standard and amounts, the payment details and the refund details. Lombok supplies the accessors,
 * toString and equality over all fields, and the Swagger annotations describe each column.
 */
package com.garneno.lis.repository.model.workorder.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel("保证金列表返回VO")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BondPageListVO {

    @ApiModelProperty("保证金id")
    private Long bondId;
    @ApiModelProperty("诊所全称")
    private String clinicName;
    @ApiModelProperty("诊所联系人")
    private String liaison;
    @ApiModelProperty("手机号")
    private String mobile;
    @ApiModelProperty("保证金标准id")
    private String bondSettingId;
    @ApiModelProperty("保证金标准")
    private String bondSetting;
    @ApiModelProperty("保证金金额")
    private BigDecimal bondAmount;
    @ApiModelProperty("收款金额")
    private BigDecimal payAmount;
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmount;
    @ApiModelProperty("签约工单")
    private String workorder;
    @ApiModelProperty("保证金缴纳状态 ：0待缴费，1无需缴费，2已缴费，3取消缴费")
    private Integer bondState;
    @ApiModelProperty("支付方式：0.在线支付，1.对公转账")
    private Integer payType;
    @ApiModelProperty("保证金支付流水")
    private String bondPayNo;
    @ApiModelProperty("收款时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime payTime;
    @ApiModelProperty("退款状态：0.申请退款，1.取消退款,2.已退款 3未退款,4待退款")
    private Integer refundState;
    @ApiModelProperty("退款原因编码")
    private String refundReasonCode;
    @ApiModelProperty("退款原因描述")
    private String refundReasonDesc;
    @ApiModelProperty("退款工单")
    private String refundWorkorder;



}
