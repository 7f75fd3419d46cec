/*
 * Links a reception bill item to its inspection bill and records that bill's review status: 0 not
 * reviewed, 1 reviewed.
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
 * 就诊单项目
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_reception_bill_item")
@Accessors(chain = true)
public class ClinicReceptionBillItem extends BaseModel<ClinicReceptionBillItem> {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER id, generated by MyBatis-Plus on insert.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 就诊单id
     */
    private Long receptionBillId;

    /**
     * 检验单状态 0-未审核 1-已审核
     */
    private Integer inspectBillStatus;

    /**
     * 检验单id
     */
    private Long inspectBillId;

    /**
     * Returns id so that ActiveRecord updates and deletes hit this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
