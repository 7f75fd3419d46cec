/*
 * One reference-range rule for a clinic item, chosen by age band and gender. Which value fields
 * apply depends on type. minVal and maxVal go with numeric, textReferenceValue with text, and
 * yinOrYang with type 2.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 诊所检验项目参考范围
 */
@Data
@ApiModel("诊所检验项目参考范围")
public class ClinicInspectItemRefDto {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("参考类型 0 数值型 1 文字型 2 阴阳型")
    private Integer type;

    @ApiModelProperty("参考单位")
    private String unit;

    /**
     * startAge and endAge are counted in ageUnit. For example, 1 to 6 with ageUnit 1 means months,
     * not years.
     */
    @ApiModelProperty("开始年龄")
    private Integer startAge;

    @ApiModelProperty("结束年龄")
    private Integer endAge;

    @ApiModelProperty("年龄单位 0岁 1月 2天")
    private Integer ageUnit;

    @ApiModelProperty("性别限制 0 女 1 男 2 不限")
    private Integer genderRestrictions;

    @ApiModelProperty("最小值")
    private BigDecimal minVal;

    @ApiModelProperty("最大值")
    private BigDecimal maxVal;

    @ApiModelProperty("文字类型对应的参考值")
    private String textReferenceValue;

    @ApiModelProperty("阴阳类型 0 阴 1阳 2弱阳")
    private Integer yinOrYang;
}
