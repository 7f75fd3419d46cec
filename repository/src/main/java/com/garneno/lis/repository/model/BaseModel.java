/*
 * Abstract MyBatis-Plus ActiveRecord base that gives entities a delete flag and creator and
 * updater audit fields. initCreateBy and initUpdateBy fill these from ContextHolder's current
 * account and user id and from the local clock. The stored values therefore depend on which user
 * context is active when they are called before a save. Equality ignores Model's own state because
 * callSuper is false.
 */
package com.garneno.lis.repository.model;

import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.garneno.lis.repository.utils.ContextHolder;

import java.time.LocalDateTime;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实体基类：MyBatis-Plus ActiveRecord，带通用的删除标记与创建/修改信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class BaseModel<T extends Model<?>> extends Model<T> {

    /**
     * 1--删除状态;0--正常状态
     */
    private Long isDelete;

    /**
     * 创建人名称
     */
    private String createBy;

    /**
     * 修改人名称
     */
    private String updateBy;

    /**
     * 创建人userId
     */
    private String createUserId;

    /**
     * 修改人userId
     */
    private String updateUserId;

    /**
     * 创建时间
     */
    private LocalDateTime createAt;

    /**
     * 修改时间
     */
    private LocalDateTime updateAt;

    /**
     * 以当前用户填写创建人和创建时间
     */
    public void initCreateBy() {
        this.createBy = ContextHolder.getUserAccount();
        // Objects.toString with a null default leaves createUserId null, not the string "null",
        // when there is no current user id. The same applies to updateUserId below.
        this.createUserId = Objects.toString(ContextHolder.getCurrentUserId(), null);
        this.createAt = LocalDateTime.now();
    }

    /**
     * 以当前用户填写修改人和修改时间
     */
    public void initUpdateBy() {
        this.updateBy = ContextHolder.getUserAccount();
        this.updateUserId = Objects.toString(ContextHolder.getCurrentUserId(), null);
        this.updateAt = LocalDateTime.now();
    }
}
