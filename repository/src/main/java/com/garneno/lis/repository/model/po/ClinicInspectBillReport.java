/*
 * Maps one row of t_clinic_inspect_bill_report: a single inspection result tied to a parent bill
 * and an order item. It holds the item's reference range, age and gender limits, and the recorded
 * result in whichever form the type code selects. Lombok generates the accessors, setters that
 * return this for chaining, and equals and hashCode that ignore superclass fields.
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
import java.math.BigDecimal;

@TableName("t_clinic_inspect_bill_report")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class ClinicInspectBillReport extends BaseModel<ClinicInspectBillReport> {

    /**
     * Fixed so serialized instances stay readable after fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ID_WORKER, MyBatis-Plus fills in a generated 64-bit id on insert when this field is
     * still null.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

	/**
	 * 主表id
	 */
	private Long inspectBillId;

    /**
     * 订单项id
     */
	private Long tradeBillItemId;

    /**
     * 项目ID
     */
	private Long itemId;

    /**
     * 项目名称
     */
	private String itemName;

	/**
	 * 项目编码
	 */
	private String itemCode;

    /**
     * 项目类型 1数值型、2文字型、3阴阳型、4图片
     */
	private Integer type;

	/**
	 * 单位
	 */
	private String unit;

	/**
	 * 开始年龄
	 */
	private Integer startAge;

	/**
	 * 结束年龄
	 */
	private Integer endAge;

	/**
	 * 年龄单位
	 */
	private Integer ageUnit;

	/**
	 * 性別限制 0-不限 1-男 2-女
	 */
	private Integer genderRestrictions;

	/**
	 * 参考值/文字参考值/阴阳参考值
	 */
	private String refer;

	/**
	 * 数值型参考值范围最小值
	 */
	private BigDecimal minVal;

	/**
	 * 数值型参考值范围最大值
	 */
	private BigDecimal maxVal;

	/**
	 * 文字参考值
	 */
	private String textReferenceValue;

	/**
	 * 阴阳参考值 1-弱阳(+) 2-阴性(-) 3-阳性(++)
	 */
	private Integer yinOrYang;

	/**
	 * 报告单号
	 */
	private String experimentNo;

	/**
	 * 条码号码
	 */
	private String sampleBarcode;

	/**
	 * 结果数值
	 */
	private BigDecimal numberResult;

	/**
	 * 文字型结果
	 */
	private String textReferenceResult;

	/**
	 * 阴阳型结果  1 阳性 2阴性
	 */
	private Integer yinOrYangResult;

	/**
	 * 图片结果
	 */
	private String picResult;

	/**
	 * 结果注释
	 */
	private String tips;

	/**
	 * 检验报复单id
	 */
	private Long lastResultId;

	/**
	 * 结果是否异常 0-正常 1-高于参考值上限 2-低于参考值下限 3-阳性
	 */
	private Integer isException;

    @Override
    protected Serializable pkVal() {
        // Returns null until an id has been assigned, as on a new record before insert.
        return this.id;
    }

}
