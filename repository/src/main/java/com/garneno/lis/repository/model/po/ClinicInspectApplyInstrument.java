/*
 * Entity for a clinic's instrument application. It maps only the id plus BaseModel's delete and
 * audit columns.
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
 * 诊所检验仪器申请
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_inspect_apply_instrument")
@Accessors(chain = true)
public class ClinicInspectApplyInstrument extends BaseModel<ClinicInspectApplyInstrument> {

    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus generates this id itself on insert (ID_WORKER), so the entity holds it without
     * reading it back from the database.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
