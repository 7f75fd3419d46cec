/*
 * Holds one clinic staff record as a MyBatis-Plus entity mapped to table t_clinic_staff, with
 * Lombok generating accessors, equality and toString. Because of the chain accessor setting,
 * setters return this, so fields can be set in one chained call. The pkVal override passes the id
 * field to the inherited base model as the row's primary-key value.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 员工信息
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("t_clinic_staff")
public class ClinicStaff extends BaseModel<ClinicStaff> {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER makes MyBatis-Plus generate a numeric distributed id on insert when id is left
     * null.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    private Long   clinicId;

    private String name;

    private String mobile;

    /** 头像地址 */
    private String profilePhotoUrl;
    /** 执业证书地址 */
    private String practicingLicenseUrl;

    private String jobType;

    private String jobTitle;

    private String goodAt;

    private String description;

    private Boolean enabled;

    private Long departmentId;

    /** 上次登录时间 */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime lastLoginTime;
    /** 创建此条数据的员工id */
    private String createStaffId;
    /** 机构内门诊部门编码(专业组编码) */
    private String ospDeptCode;

    /** 签章设置,签名类型 */
    private Integer signPrintType;
    /** 手写签名地址 */
    private String handwritingSignUrl;

    /**
     * Returns null until an id is set or generated, so key-based record calls need the row to be
     * inserted or loaded first.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
