/*
 * Maps one row of t_clinic_workorder_log, a log entry recording an operation on the work order
 * given by orderId: its scene, content, time, operator and any related person chosen, plus a
 * soft-delete flag and audit fields. Lombok generates the accessors, with setters that return this
 * for chaining. Extending the MyBatis-Plus Model lets an instance persist itself through
 * active-record calls.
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
import java.util.Date;

/**
 * <p>
 * 临床工单日志表
 * </p>
 */
@TableName("t_clinic_workorder_log")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class ClinicWorkOrderLog extends Model<ClinicWorkOrderLog> {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID=1L;

    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 工单id
     */
    private Long orderId;

    /**
     * 操作场景
     */
    private String scene;

    /**
     * 操作用户的昵称
     */
    private String operUser;

    /**
     * 操作时间
     */
    private Date operTime;

    /**
     * 操作内容
     */
    private String operContent;

    /**
     * 操作用户的id
     */
    private String operUserId;

    /**
     * 操作所选关联人员的id
     */
    private String operRelationUserId;

    /**
     * 操作所选关联人员的昵称
     */
    private String operRelationUserName;

    /**
     * 删除标识（0否1是）
     */
    private Integer isDelete;

    /**
     * 创建人名称
     */
    private String createBy;

    /**
     * 更新人名称
     */
    private String updateBy;

    /**
     * 创建用户id
     */
    private String createUserId;

    /**
     * 更新用户id
     */
    private String updateUserId;

    /**
     * 创建时间
     */
    private Date createAt;

    /**
     * 更新时间
     */
    private Date updateAt;


    /**
     * Model's by-id active-record calls use this value to locate the row; with IdType.AUTO it
     * stays null until the database assigns it on insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
