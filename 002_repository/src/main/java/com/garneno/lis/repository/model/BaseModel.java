package com.garneno.lis.repository.model;

import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.time.LocalDateTime;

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
}
