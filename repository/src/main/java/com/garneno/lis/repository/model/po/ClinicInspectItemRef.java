/*
 * Maps one row of t_clinic_inspect_item_ref, a reference-range rule for an inspection item. The
 * rule can be narrowed by age band, gender and unit, and gives either numeric min/max bounds or a
 * qualitative text value. Every column except itemId and type has updateStrategy IGNORED, so an
 * update by id writes those fields even when they are null. A caller can therefore clear a bound
 * or restriction by setting it to null.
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

/**
 * Lombok makes setters return this so calls can be chained, and equals/hashCode compare only this
 * class's fields, ignoring those of BaseModel.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@TableName("t_clinic_inspect_item_ref")
@Accessors(chain = true)
public class ClinicInspectItemRef extends BaseModel<ClinicInspectItemRef> {

	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

	/**
	 * 项目ID
	 */
	private Long itemId;
	/**
	 * 参考值类型
	 */
	private Integer type;
	/**
	 * 项目单位
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private String unit;
	/**
	 * 年龄段：开始年龄
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer startAge;
	/**
	 * 年龄段：结束年龄
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer endAge;
	/**
	 * 年龄段：单位
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer ageUnit;
	/**
	 * 性别限制
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer genderRestrictions;
	/**
	 * 最小值
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private BigDecimal minVal;
	/**
	 * 最大值
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private BigDecimal maxVal;
	/**
	 * 定性参考值
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private String textReferenceValue;
	/**
	 * 阴阳性定义：0表示"+-", 1表示"-+"
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer yinOrYang;

	/**
	 * Returns id as the primary-key value for the record operations inherited through BaseModel;
	 * with IdType.ID_WORKER, MyBatis-Plus generates id on insert when it is null.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}

}
