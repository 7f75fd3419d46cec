/*
 * Request body for recording a bond collection or refund; Jackson reads payTime with a fixed
 * pattern, and Bean Validation requires a reason for refunds.
 */
package com.garneno.lis.repository.model.workorder.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.validation.constraints.AssertTrue;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
@ApiModel("保证金收款对象")
public class BondPayDTO implements Serializable {
    @ApiModelProperty(value = "保证金收款记录ID")
    private Long id;

    @ApiModelProperty(value = "保证金记录ID")
    private Long bondId;

    @ApiModelProperty(value = "保证金标准id")
    private Long bondSettingId;

    @ApiModelProperty(value = "保证金标准")
    private String bondSetting;

    /**
     * Only the value 1 triggers the refund-reason check below; any other value, including null,
     * counts as a collection.
     */
    @ApiModelProperty(value = "缴费类型：0.收款，1.退款")
    private Integer payType;

    @ApiModelProperty(value = "保证金金额")
    private BigDecimal bondAmount;

    /**
     * Read and written as year-month-day hour:minute:second text in the GMT+8 time zone.
     */
    @ApiModelProperty(value = "收款时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "收款金额")
    private BigDecimal payAmount;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "退款原因")
    private String refundReasonCode;

    /**
     * 退款时退款原因必填，收款时不填
     */
    @AssertTrue(message = "退款原因不能为空")
    private boolean isRefundReasonGiven() {
        // Integer.valueOf(1).equals avoids unboxing a null payType; payType 1 with a blank reason
        // returns false and fails validation, while payType 0 always passes.
        return !Integer.valueOf(1).equals(payType) || StringUtils.isNotBlank(refundReasonCode);
    }
}
