/*
 * Records the single items that make up a group item on a bill. Each row links to the reception
 * bill and trade bill, and sort orders the items within the group.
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
 * 检验单组合项目包含的单项
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_inspect_bill_group")
@Accessors(chain = true)
public class ClinicInspectBillGroup extends BaseModel<ClinicInspectBillGroup> {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER id, generated by MyBatis-Plus on insert rather than by the database.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 组合项目id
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
     * 就诊单id
     */
    private Long receptionBillId;

    /**
     * 收费单id
     */
    private Long tradeBillId;

    /**
     * Returns id so that ActiveRecord operations address this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
