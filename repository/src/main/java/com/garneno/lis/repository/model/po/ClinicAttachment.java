/*
 * A file attached to one of a clinic's inspection bills, recording its name, URL and type. Audit
 * fields come from BaseModel, and chain = true makes setters return the entity.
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
 * 诊所附件
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic_attachment")
@Accessors(chain = true)
public class ClinicAttachment extends BaseModel<ClinicAttachment> {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER has MyBatis-Plus generate a snowflake-style Long on insert, unlike the AUTO ids
     * that the database assigns.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 所属单据id（检验单）
     */
    private Long billId;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String fileUrl;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * Returns id so that ActiveRecord updates and deletes target this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
