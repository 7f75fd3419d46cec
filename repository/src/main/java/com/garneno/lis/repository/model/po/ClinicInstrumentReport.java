/*
 * Maps one instrument test report, stored in table t_clinic_instrument_report, as a MyBatis-Plus
 * entity holding clinic, instrument, lab number, patient details and upload and inspection times.
 * Lombok generates getters and setters; the setters return this so calls can be chained, and
 * equality compares only this class's fields, not the superclass's.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 仪器报告 
 * </p>
 *
 */
@TableName("t_clinic_instrument_report")
@Accessors(chain = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class ClinicInstrumentReport extends BaseModel<ClinicInstrumentReport> {

    private static final long serialVersionUID = 1L;

    /**
     * When id is null at insert, MyBatis-Plus fills it with a generated Long under the ID_WORKER
     * strategy.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 医院编号
     */
    private Long clinicId;

    /**
     * 检测设备
     */
    private Long instrumentId;

    /**
     * 实验室编号
     */
    private String experimentNo;

    /**
     * 患者名字
     */
    private String patientName;

    /**
     * 患者出生日期
     */
    private LocalDateTime patientBirth;

    /**
     * 患者性别
     */
    private String patientSex;

    /**
     * 上传时间
     */
    private LocalDateTime uploadTime;

    /**
     * 仪器检测时间
     */
    private LocalDateTime inspectTime;

    @Override
    protected Serializable pkVal() {
        // Supplies id as this record's primary key value to the superclass; it is null until set
        // or generated.
        return this.id;
    }

}
