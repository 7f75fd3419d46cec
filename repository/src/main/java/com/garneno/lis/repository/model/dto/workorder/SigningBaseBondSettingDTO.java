/*
 * Carries one bond record together with its bond standard for a signing work order: the standard
 * amount, the paid and refunded amounts, and the payment and refund status codes. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.garneno.lis.repository.model.dto.workorder;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class SigningBaseBondSettingDTO {

    private Long workOrder;//签约工单ID
    private Long refundWorkorder;//退款工单ID

    private Long bondId;//保证金ID

    @ApiModelProperty("保证金标准名称")
    private String bondSetting;
    private Long bondSettingId;//保证金标准ID

    @ApiModelProperty("保证金标准金额")
    private BigDecimal amount;

    @ApiModelProperty("保证金支付金额")
    private BigDecimal payAmount;
    @ApiModelProperty("保证金退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty("保证金缴纳状态 ：0待缴费1无需缴费，2已缴费，3取消缴费")
    private Integer bondState;
    @ApiModelProperty("退款状态：0.申请退款，1.取消退款,2.已退款 3未退款")
    private Integer refundState;

    private Date createTime;

}
