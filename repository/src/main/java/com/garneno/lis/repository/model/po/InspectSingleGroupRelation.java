/*
 * Maps one row of t_inspect_single_group_relation, which links one single inspection item to one
 * group item and carries a sort value for ordering; the chained setters from @Accessors let a
 * caller fill a row in one expression.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 检验单项和检验组合的关联关系
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_inspect_single_group_relation")
@Accessors(chain = true)
public class InspectSingleGroupRelation extends BaseModel<InspectSingleGroupRelation> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the id null until insert, when the database's auto-increment column
     * assigns it.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 组合项id
     */
    private Long groupId;

    /**
     * 单项id
     */
    private Long itemId;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * Gives the id to the inherited active-record methods so they know which row to target; an
     * unsaved object returns null.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
