/*
 * Maps one row of t_clinic_workorder as a MyBatis-Plus active-record entity. Lombok generates
 * accessors whose setters return this for chaining, and equals/hashCode that ignore Model's state.
 * Model's own CRUD methods find the row through pkVal.
 */
package com.garneno.lis.repository.model.po.workorder;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;

/**
 * 就诊者：工单
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_workorder")
public class ClinicWorkorder extends Model<ClinicWorkorder> {

    /**
     * Needed because Model is Serializable; keep it fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 自增主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 就诊者
     */
    private Long clinicId;

    /**
     * 工单类型
     */
    private Integer orderType;

    /**
     * 微信用户标识
     */
    private String openId;

    /**
     * 当前状态
     */
    private Integer status;

    /**
     * 第三方工单号
     */
    private String outOrderNo;

    /**
     * 第三方工单状态
     */
    private Integer outOrderStatus;

    /**
     * 第三方工单问诊状态
     */
    private Integer outOrderStatus2;

    /**
     * 就诊人姓名
     */
    private String customerName;

    /**
     * 紧急联系人
     */
    private String customerPerson;

    /**
     * 就诊人手机号
     */
    private String customerPhone;

    /**
     * 负责人id
     */
    private Integer followUserId;

    /**
     * 负责人姓名
     */
    private String followUserName;

    /**
     * 推荐注册信息
     */
    private String referrers;

    /**
     * 筛查机构
     */
    private String orgName;

    /**
     * 接单时间
     */
    private LocalDateTime followTime;

    /**
     * 转单说明
     */
    private String distributeRemark;

    /**
     * 工单备注
     */
    private String handleRemark;

    /**
     * 是否删除
     */
    private Integer isDelete;

    /**
     * Audit columns; nothing in this class fills them, so whoever saves the entity must set them.
     */
    private String createBy;

    private String updateBy;

    private String createUserId;

    private String updateUserId;

    /**
     * Audit times use java.util.Date, unlike followTime, which uses LocalDateTime.
     */
    private Date createAt;

    private Date updateAt;

    /**
     * With IdType.AUTO, id stays null until insert writes back the database-generated key, so
     * Model's by-id methods work only after that.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
