/*
 * A comment posted on a work order, stored in t_clinic_workorder_comments; it extends MyBatis-Plus
 * Model directly, so each instance can insert, update and select itself. The commenter's name is
 * stored as a copy beside userId, and six audit fields record who created or changed the row and
 * when.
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
 * 工单评论
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_workorder_comments")
public class ClinicWorkorderComments extends Model<ClinicWorkorderComments> {

    private static final long serialVersionUID = 1L;

    /**
     * 自增主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 工单id
     */
    private Long orderId;

    /**
     * 评论人id
     */
    private Long userId;

    /**
     * 评论人
     */
    private String userName;

    /**
     * 评论内容
     */
    private String content;

    private Integer isDelete;

    private String createBy;

    private String updateBy;

    private String createUserId;

    private String updateUserId;

    private Date createAt;

    private Date updateAt;

    /**
     * Auto-increment id, null before insert, used as the key by the active-record methods.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
