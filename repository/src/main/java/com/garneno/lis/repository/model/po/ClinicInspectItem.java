/*
 * Maps one row of t_clinic_inspect_item, an inspection item that a clinic offers, to a
 * MyBatis-Plus entity whose accessors, chained setters and field-only equality come from Lombok.
 * The update strategies decide which columns an update writes: fields marked IGNORED are written
 * even when null, so a null clears the stored value, type is never written after insert, and
 * unmarked fields follow the global default. The id uses the ID_WORKER generator when not set
 * before insert.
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
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 诊所送检项目表
 * </p>
 */
@TableName("t_clinic_inspect_item")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class ClinicInspectItem extends BaseModel<ClinicInspectItem> {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 主键id */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 诊所id（送检渠道）
     */
    private Long clinicId;

    /**
     * Has no update strategy annotation, so it follows the global default rather than being
     * written as null like the IGNORED fields below.
     */
    private Long platformItemId;

    /** 送检项目是否启用 0 禁用 1启用 */
    private Integer enable;

    /** 项目类型 0医嘱 1试管 */
    @TableField(updateStrategy = FieldStrategy.NEVER)
    private Integer type;

    /** 试管名称/通用项目名称 */
    private String name;

    /** 项目全拼 */
    private String nameFullPinyin;

    /** 项目简拼 */
    private String nameSimplePinyin;

    /** 项目代码 */
    private String itemCode;

    /** 采样容器 */
    private Integer dockingDevice;

    /** 单位规格 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String unitSpecifications;

    /** 样本类型 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String sampleType;

    /** 项目分类 */
    private String projectClassification;

    /** 体检要求 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String examineRequirements;

    /** 样本分组 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long sampleGroupId;

    /** 执行科室 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String inspectOrg;

    /** 性别限制【1男，2女，3不限】 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer genderRestrictions;

    /** 是否现卖 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer saleOut;

    /** 检验费用 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private BigDecimal price;

    /** 采购价格 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private BigDecimal purchasePrice;

    /** 默认仪器 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long instrumentId;

    /** 国家标识码 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String uniqueCode;

    /** 样本管类型 */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long samplePipeId;

    /** JSON> {"项目代码":"项目ID"} */
    private String itemKey;

    /**
     * Supplies the primary key value the base model uses to address this row; it is null until an
     * id is set or generated on insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
