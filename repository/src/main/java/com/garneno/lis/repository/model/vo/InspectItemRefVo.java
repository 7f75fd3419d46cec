/*
 * Holds one reference-value rule for a clinic inspection item: the patients it covers, by age
 * range and gender, and the expected result, given as a number range, text or yin/yang value.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@ApiModel(value = "诊所检验项目参考值", description = "诊所检验项目参考值")
@Data
public class InspectItemRefVo {

	@ApiModelProperty("主键")
	private Long id;

	@ApiModelProperty("诊所检验项目ID，当前仅限单项")
	private Long itemId;

	/**
	 * The type decides which field holds the reference: minVal and maxVal for 0,
	 * textReferenceValue for 1, yinOrYang for 2.
	 */
	@ApiModelProperty("参考类型 0-数值型，1-文字型，2-阴阳型")
	private Integer type;

	@ApiModelProperty("参考单位  对应字典 检验值单位(inspectValueUnit)")
	private String unit;

	@ApiModelProperty("参考单位名称")
	private String unitName;

	/**
	 * startAge and endAge are counted in the unit that ageUnit gives.
	 */
	@ApiModelProperty("开始年龄")
	private Integer startAge;

	@ApiModelProperty("结束年龄")
	private Integer endAge;

	@ApiModelProperty("年龄单位 0-岁，1-月，2-天")
	private Integer ageUnit;

	@ApiModelProperty("性别限制 0-女，1-男，2-不限")
	private Integer genderRestrictions;

	@ApiModelProperty("数字类型最小值")
	private BigDecimal minVal;

	@ApiModelProperty("数字类型最大值")
	private BigDecimal maxVal;

	@ApiModelProperty("文字类型对应的参考值")
	private String textReferenceValue;

	@ApiModelProperty("阴阳类型 0-阴，1-阳，2-弱阳性")
	private Integer yinOrYang;

}
