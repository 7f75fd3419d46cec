/*
 * Carries one bond record: related ids, a bond standard name and id, three BigDecimal amounts, a
 * payment state code, a refund state code and a creation Date. Only some fields have Swagger
 * descriptions, and nothing here validates values, ranges or how fields relate to each other.
 * equals and hashCode cover all eleven fields, but in a different order from the declarations: ids
 * and states first, then the name, the amounts and the time. toString follows declaration order.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

public class SigningBaseBondSettingDTO {
    /**
     * These three Long ids carry no annotation. Like every wrapper field here they may be null,
     * and nothing links them to one another.
     */
    private Long workOrder;
    private Long refundWorkorder;
    private Long bondId;

    @ApiModelProperty(value = "保证金标准名称")
    private String bondSetting;

    /**
     * Nothing keeps this id consistent with the bondSetting name; both are set independently.
     */
    private Long bondSettingId;

    /**
     * BigDecimal.equals and hashCode take scale into account, so an amount of 10.0 and one of
     * 10.00 make two otherwise identical objects unequal, with different hashes.
     */
    @ApiModelProperty(value = "保证金标准金额")
    private BigDecimal amount;

    @ApiModelProperty(value = "保证金支付金额")
    private BigDecimal payAmount;

    /**
     * Nothing here ties payAmount or refundAmount to amount; the class never compares or sums
     * them.
     */
    @ApiModelProperty(value = "保证金退款金额")
    private BigDecimal refundAmount;

    /**
     * The codes 0 to 3 in the annotation are documentation only; any Integer, or null, is stored.
     */
    @ApiModelProperty(value = "保证金缴纳状态 ：0待缴费1无需缴费，2已缴费，3取消缴费")
    private Integer bondState;

    /**
     * As with bondState, the listed refund codes 0 to 3 are not checked here.
     */
    @ApiModelProperty(value = "退款状态：0.申请退款，1.取消退款,2.已退款 3未退款")
    private Integer refundState;

    /**
     * Date is mutable, and the getter returns the stored instance. Changing it through either
     * reference changes equals and hashCode for this object.
     */
    private Date createTime;

    public Long getWorkOrder() {
        return this.workOrder;
    }

    public Long getRefundWorkorder() {
        return this.refundWorkorder;
    }

    public Long getBondId() {
        return this.bondId;
    }

    public String getBondSetting() {
        return this.bondSetting;
    }

    public Long getBondSettingId() {
        return this.bondSettingId;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    public Integer getBondState() {
        return this.bondState;
    }

    public Integer getRefundState() {
        return this.refundState;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setWorkOrder(final Long workOrder) {
        this.workOrder = workOrder;
    }

    public void setRefundWorkorder(final Long refundWorkorder) {
        this.refundWorkorder = refundWorkorder;
    }

    public void setBondId(final Long bondId) {
        this.bondId = bondId;
    }

    public void setBondSetting(final String bondSetting) {
        this.bondSetting = bondSetting;
    }

    public void setBondSettingId(final Long bondSettingId) {
        this.bondSettingId = bondSettingId;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setBondState(final Integer bondState) {
        this.bondState = bondState;
    }

    public void setRefundState(final Integer refundState) {
        this.refundState = refundState;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SigningBaseBondSettingDTO)) return false;
        final SigningBaseBondSettingDTO other = (SigningBaseBondSettingDTO) o;
        if (!other.canEqual(this)) return false;
        // The comparison order differs from the declaration order. That affects only which
        // mismatch returns first, never the result.
        final Object this$workOrder = this.getWorkOrder();
        final Object other$workOrder = other.getWorkOrder();
        if (this$workOrder == null ? other$workOrder != null : !this$workOrder.equals(other$workOrder)) return false;
        final Object this$refundWorkorder = this.getRefundWorkorder();
        final Object other$refundWorkorder = other.getRefundWorkorder();
        if (this$refundWorkorder == null ? other$refundWorkorder != null : !this$refundWorkorder.equals(other$refundWorkorder))
            return false;
        final Object this$bondId = this.getBondId();
        final Object other$bondId = other.getBondId();
        if (this$bondId == null ? other$bondId != null : !this$bondId.equals(other$bondId)) return false;
        final Object this$bondSettingId = this.getBondSettingId();
        final Object other$bondSettingId = other.getBondSettingId();
        if (this$bondSettingId == null ? other$bondSettingId != null : !this$bondSettingId.equals(other$bondSettingId))
            return false;
        final Object this$bondState = this.getBondState();
        final Object other$bondState = other.getBondState();
        if (this$bondState == null ? other$bondState != null : !this$bondState.equals(other$bondState)) return false;
        final Object this$refundState = this.getRefundState();
        final Object other$refundState = other.getRefundState();
        if (this$refundState == null ? other$refundState != null : !this$refundState.equals(other$refundState))
            return false;
        final Object this$bondSetting = this.getBondSetting();
        final Object other$bondSetting = other.getBondSetting();
        if (this$bondSetting == null ? other$bondSetting != null : !this$bondSetting.equals(other$bondSetting))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        // Because of BigDecimal scale, this check fails for numerically equal amounts written with
        // different scales.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so two Dates for the same instant are equal
        // here.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SigningBaseBondSettingDTO;
    }

    @Override
    public int hashCode() {
        // With eleven fields the running value passes the int range after about five steps and
        // wraps. The result is still deterministic for equal field values, which is all a hash
        // needs.
        final int PRIME = 59;
        int result = 1;
        final Object $workOrder = this.getWorkOrder();
        result = result * PRIME + ($workOrder == null ? 43 : $workOrder.hashCode());
        final Object $refundWorkorder = this.getRefundWorkorder();
        result = result * PRIME + ($refundWorkorder == null ? 43 : $refundWorkorder.hashCode());
        final Object $bondId = this.getBondId();
        result = result * PRIME + ($bondId == null ? 43 : $bondId.hashCode());
        final Object $bondSettingId = this.getBondSettingId();
        result = result * PRIME + ($bondSettingId == null ? 43 : $bondSettingId.hashCode());
        final Object $bondState = this.getBondState();
        result = result * PRIME + ($bondState == null ? 43 : $bondState.hashCode());
        final Object $refundState = this.getRefundState();
        result = result * PRIME + ($refundState == null ? 43 : $refundState.hashCode());
        final Object $bondSetting = this.getBondSetting();
        result = result * PRIME + ($bondSetting == null ? 43 : $bondSetting.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, which differs from the order equals and hashCode use;
        // amounts show through BigDecimal.toString with their scale.
        return "SigningBaseBondSettingDTO(workOrder=" + this.getWorkOrder() + ", refundWorkorder=" + this.getRefundWorkorder() + ", bondId=" + this.getBondId() + ", bondSetting=" + this.getBondSetting() + ", bondSettingId=" + this.getBondSettingId() + ", amount=" + this.getAmount() + ", payAmount=" + this.getPayAmount() + ", refundAmount=" + this.getRefundAmount() + ", bondState=" + this.getBondState() + ", refundState=" + this.getRefundState() + ", createTime=" + this.getCreateTime() + ")";
    }


}
