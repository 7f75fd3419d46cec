/*
 * Persisted barcode format for one clinic. It holds the same three fields as
 * ClinicInspectBarcodeConfigDTO plus clinicId, id and BaseModel's audit columns. This entity
 * carries no validation, so it relies on the DTO's checks.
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
 * 诊所检验样本条码配置
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_inspect_barcode_config")
@Accessors(chain = true)
public class ClinicInspectBarcodeConfig extends BaseModel<ClinicInspectBarcodeConfig> {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER id, generated by MyBatis-Plus rather than the database.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 条码前缀
     */
    private String prefix;

    /**
     * 日期格式，如 yyyyMMdd
     */
    private String dateFormat;

    /**
     * 流水号格式，其长度为流水号位数，如 0001
     */
    private String suffix;

    /**
     * Used by ActiveRecord to locate this row for updates and deletes.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
