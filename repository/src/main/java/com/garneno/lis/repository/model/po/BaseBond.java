/*
 * Maps one row of t_base_bond through MyBatis-Plus. Each row is a clinic's bond payment linked to
 * a work order and a bond setting, with paid and refunded amounts, their states and times, and
 * audit fields. Extending Model adds active-record CRUD methods to the instance, and these locate
 * their row through pkVal(). @TableLogic on isDelete makes the library's delete set that flag
 * instead of removing the row, and its queries skip flagged rows. The hand-written toString
 * replaces the Lombok one and prints every field through its getter.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * callSuper = false makes equals and hashCode compare only this class's fields. Chained accessors
 * make each setter return this, so new BaseBond().setId(1L).setWorkorder(2L) builds an instance in
 * one expression.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@TableName("t_base_bond")
public class BaseBond extends Model<BaseBond> {

    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;
    /**
     * 诊所名称
     */
    @TableField("clinic_name")
    private String clinicName;
    /**
     * 联系人
     */
    @TableField("liaison")
    private String liaison;
    /**
     * 联系手机
     */
    @TableField("mobile")
    private String mobile;
    /**
     * 保证金配置ID
     */
    @TableField("bond_setting_id")
    private Long bondSettingId;
    /**
     * 工单ID
     */
    @TableField("workorder")
    private Long workorder;
    /**
     * 实缴金额
     */
    @TableField("payAmount")
    private BigDecimal payAmount;
    /**
     * 实退金额
     */
    @TableField("refundAmount")
    private BigDecimal refundAmount;
    /**
     * 保证金缴纳状态：0待缴费，1无需缴费 ，2已缴费 3取消缴费
     */
    @TableField("bondState")
    private Integer bondState;
    /**
     * 付费方式 0：线上；1：线下
     */
    @TableField("payType")
    private Integer payType;
    /**
     * 保证金支付单号
     */
    @TableField("bondPayNo")
    private String bondPayNo;
    /**
     * 支付时间
     */
    @TableField("payTime")
    private LocalDateTime payTime;
    /**
     * 退款时间
     */
    @TableField("refundTime")
    private LocalDateTime refundTime;
    /**
     * 退款状态:0.申请退款，1.取消退款，2.已退款
     */
    @TableField("refundState")
    private Integer refundState;
    /**
     * 退款工单ID
     */
    @TableField("refund_workorder")
    private String refundWorkorder;
    /**
     * 逻辑删除标识
     */
    @TableLogic
    private Integer isDelete;
    /**
     * 创建人
     */
    private String createBy;
    /**
     * 更新人
     */
    private String updateBy;
    /**
     * 创建人ID
     */
    private String createUserId;
    /**
     * 更新人ID
     */
    private String updateUserId;

    private LocalDateTime createAt;

    private LocalDateTime updateAt;


    /**
     * Active-record calls on this instance, such as updateById or deleteById, use this value as
     * the key of the row they touch.
     */
    @Override
    protected Serializable pkVal() {
        // When id is null, those calls have no key to work with; insert fills id from the
        // ID_WORKER generator when it is unset.
        return id;
    }

    @Override
    public String toString() {
        // The text is built from the getters in declaration order, so a newly added field appears
        // here only if it is also added to this method by hand.
        return "BaseBond(" +
        "id=" + getId() +
        ", clinicName=" + getClinicName() +
        ", liaison=" + getLiaison() +
        ", mobile=" + getMobile() +
        ", bondSettingId=" + getBondSettingId() +
        ", workorder=" + getWorkorder() +
        ", payAmount=" + getPayAmount() +
        ", refundAmount=" + getRefundAmount() +
        ", bondState=" + getBondState() +
        ", payType=" + getPayType() +
        ", bondPayNo=" + getBondPayNo() +
        ", payTime=" + getPayTime() +
        ", refundTime=" + getRefundTime() +
        ", refundState=" + getRefundState() +
        ", refundWorkorder=" + getRefundWorkorder() +
        ", isDelete=" + getIsDelete() +
        ", createBy=" + getCreateBy() +
        ", updateBy=" + getUpdateBy() +
        ", createUserId=" + getCreateUserId() +
        ", updateUserId=" + getUpdateUserId() +
        ", createAt=" + getCreateAt() +
        ", updateAt=" + getUpdateAt() +
        ")";
    }
}
