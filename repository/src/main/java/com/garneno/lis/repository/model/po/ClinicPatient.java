/*
 * Maps one clinic patient to a row of the t_clinic_patient table through MyBatis-Plus, with Lombok
 * generating getters, chainable setters (each returns this), toString, and equals/hashCode that
 * ignore inherited BaseModel state. The id is assigned by the database's auto-increment, so it is
 * null until the row is inserted. Fields marked updateStrategy IGNORED are written on every update
 * even when null, so leaving one unset clears that column. Unmarked fields, such as the visit
 * counters, last reception time, allergy history and owed amount, follow the global update
 * strategy instead. Coded fields like gender, source type and marital status keep the integer
 * meanings listed in their comments.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 患者表
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Accessors(chain = true)
@TableName("t_clinic_patient")
public class ClinicPatient extends BaseModel<ClinicPatient> {

    /**
     * Fixed so that serialized instances still match this class after edits that leave the
     * serialized form compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所ID（关联t_clinic.id）
     */
    private Long clinicId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 姓名首字母拼音
     */
    private String pinyinFirstLetter;

    /**
     * 姓名完整拼音
     */
    private String pinyinFull;

    /**
     * 性别：0-男；1-女；2-未知；
     */
    private Integer gender;

    /**
     * 出生日期
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private LocalDate birthday;

    /**
     * 临时出生日期
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private LocalDate birthdayTemp;

    /**
     * 电话
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String phone;

    /**
     * 身份证号
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String idCard;

    /**
     * 民族（国标码）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer nationCode;

    /**
     * 身高(cm)
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer height;

    /**
     * 体重(kg）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double weight;

    /**
     * 患者来源类型（1、自己找过来 2、到店有礼活动 3、朋友推荐）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer sourceType;

    /**
     * 推荐人（首选类型为朋友推荐时，记录该信息）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String sourceReference;

    /**
     * 其他来源（首选类型为以上3种都不是时，记录该信息）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String sourceOther;

    /**
     * 绩效工号
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String achieveNo;

    /**
     * 医保账号
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String medicalInsuranceAccount;

    /**
     * 婚姻状态（0、未婚 1、已婚 2、离异 3、丧偶）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer maritalStatus;

    /**
     * 省份（国标码）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer provinceCode;

    /**
     * 省份名称
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String provinceName;

    /**
     * 城市（国标码）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer cityCode;

    /**
     * 城市名称
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String cityName;

    /**
     * 县/区（国标码）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer areaCode;

    /**
     * 县/区名称
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String areaName;

    /**
     * 详细地址
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String detailAddress;

    /**
     * 患者既往史
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String pastHistory;

    /**
     * 就诊数量
     */
    private Integer outpatientTimes;

    /**
     * 取药次数
     */
    private Integer retailTimes;

    /**
     * 最近接诊时间
     */
    private LocalDateTime lastReceptionTime;

    /**
     * 备注
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String remark;

    /**
     * soaas客户id
     */
    private Long saasCustomerId;

    /**
     *  门诊棒棒糖导入零售总金额
     */
    private BigDecimal importRetailTotalAmount;

    /**
     * 过敏史
     */
    private String allergyHistory;

    /**
     * 欠费金额
     */
    private BigDecimal oweAmount;
    /**
     * Supplies the primary key to the inherited BaseModel, which declares this method, so that
     * record operations on the instance can find its row by id.
     */
    @Override
    protected Serializable pkVal() {
        // Returns null on a new object until the insert fills id from the auto-increment column,
        // so an id lookup made before that has no key to match.
        return this.id;
    }
}
