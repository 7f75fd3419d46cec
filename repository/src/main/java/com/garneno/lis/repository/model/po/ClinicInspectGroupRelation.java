/*
 * A clinic's catalogue link from a group item to one of its single items, with sort for ordering.
 * Unlike ClinicInspectBillGroup, it is scoped per clinic rather than per bill.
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
 * 诊所检验组合项与单项的关联关系
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_inspect_group_relation")
@Accessors(chain = true)
public class ClinicInspectGroupRelation extends BaseModel<ClinicInspectGroupRelation> {

    private static final long serialVersionUID = 1L;

    /**
     * Database auto-increment id, so it is null until the row has been inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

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

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
