/*
 * Holds one trade bill row of table t_trade_bill as a MyBatis-Plus entity whose accessors, builder
 * and constructors Lombok generates. It carries the bill's amounts, discounts, pay, refund and
 * medical-insurance data, and the people and patient it belongs to. pkVal hands the id to the
 * BaseModel parent, and needDivide reports whether the discount field holds a non-zero value.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Setters return this because of chain = true, so calls can be strung together, and equals and
 * hashCode compare only this class's fields, not those of BaseModel.
 */
@TableName("t_trade_bill")
@Builder
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class TradeBill extends BaseModel<TradeBill> {

    /**
     * Fixed so the serialized form does not change when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ID_WORKER, MyBatis-Plus fills in a generated numeric id on insert when none is set.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;
    /**
     * 诊所id
     */
    private Long clinicId;
    /**
     * saas客户id
     */
    private Long saasCustomerId;
    /**
     * 挂号单id
     */
    private Long receptionBillId;

    /**
     * 账单来源 0-新开单  1-老账单迁移
     */
    private Integer source;
    /**
     * 是否为挂单 0-否 1-是
     */
    private Integer isPendingOrder;
    /**
     * 是否为欠款单 0-否 1-是
     */
    private Integer isOweOrder;
    /**
     * 管理员折扣
     */
    private BigDecimal discount;
    /**
     * 抹单优惠
     */
    private BigDecimal bargainDiscount;
    /**
     * 单品折扣
     */
    private BigDecimal singleDiscount;
    /**
     * 促销折扣
     */
    private BigDecimal promotionDiscount;
    /**
     * 是否带药
     */
    private Boolean sendDrug;
    /**
     * 优惠券id
     */
    private Long couponId;
    /**
     * 优惠券活动Id
     */
    private Long couponActId;
    /**
     * 账单明细合计金额 不含挂号费、邮费 单位“元（RMB）”
     */
    private BigDecimal amount;
    /**
     * 原始金额
     */
    private BigDecimal originalAmount;
    /**
     * 欠款金额
     */
    private BigDecimal oweAmount;
    /**
     * 积分
     */
    private BigDecimal points;
    /**
     * 积分抵现金额
     */
    private BigDecimal pointsDeductionCash;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 退款状态
     */
    private String refundStatus;
    /**
     * 实付
     */
    private BigDecimal paidAmount;
    /**
     * 挂号费
     */
    private BigDecimal registrationFee;
    /**
     * 邮费
     */
    private BigDecimal postFee;
    /**
     * 支付方式
     */
    private Integer payType;
    /**
     * 支付时间
     */
    private LocalDateTime payTime;
    /**
     * 欠款支付时间
     */
    private LocalDateTime owePayTime;
    /**
     * 退款时间
     */
    private LocalDateTime refundTime;
    /**
     * 就诊时间
     */
    private LocalDateTime receptionTime;
    /**
     * 是否医保支付
     */
    private Boolean chsPay;
    /**
     * 是否医保退款
     */
    private Boolean chsRefund;
    /**
     * 医保账单号
     */
    private String chsBillNo;
    /**
     * 医保退款账单号
     */
    private String chsBillRefundNo;
    /**
     * 医保账单支付时间
     */
    private LocalDateTime chsBillPayTime;
    /**
     * 医保实付金额
     */
    private BigDecimal chsPaidAmount;

    /**
     * 状态
     */
    private Integer status;
    /**
     * 患者id
     */
    private Long patientId;
    /**
     * 挂号流水号
     */
    private Long receptionNo;
    /**
     * 开单人
     */
    private String billCreator;
    /**
     * 开单人id
     */
    private Long billCreatorId;
    /**
     * 收款人
     */
    private String billCollector;
    /**
     * 收款人id
     */
    private Long billCollectorId;

    /**
     * Tells the BaseModel parent which value is the primary key.
     */
    @Override
    protected Serializable pkVal() {
        // Null until the id is set or generated on insert.
        return this.id;
    }

    /**
     * 是否需要平摊discount字段 true 要平摊  false不需要平摊
     */
    public boolean needDivide() {
        // Uses compareTo rather than equals so that scale is ignored: a discount of 0.00 compares
        // equal to ZERO and gives false, where equals would see a different scale. A null discount
        // gives false, and 5 gives true.
        return !(this.discount == null || this.discount.compareTo(BigDecimal.ZERO) == 0);
    }
}
