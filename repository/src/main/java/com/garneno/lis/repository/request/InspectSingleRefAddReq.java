/*
 * Holds one reference-value row for an inspection item: an age range with its unit code, a numeric
 * min/max pair, a text value, a yin-yang code and a gender code. It declares no validation
 * constraints, so every field may arrive null. It only stores and returns values, without checking
 * ranges or combinations.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("参考类型新增命令")
public class InspectSingleRefAddReq implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 开始年龄
     */
    @ApiModelProperty("开始年龄")
    private Integer startAge;

    /**
     * 结束年龄
     */
    @ApiModelProperty("结束年龄")
    private Integer endAge;

    /**
     * 年龄单位 0-岁 1-月 2-天
     */
    @ApiModelProperty("年龄单位 0-岁 1-月 2-天")
    private Integer ageUnit;

    /**
     * 数字类型最小值
     */
    @ApiModelProperty("数字类型最小值")
    private BigDecimal minVal;

    /**
     * 数字类型最大值
     */
    @ApiModelProperty("数字类型最大值")
    private BigDecimal maxVal;

    /**
     * 参考单位
     */
    @ApiModelProperty("参考单位")
    private Integer unit;

    /**
     * 文字类型对应的参考值
     */
    @ApiModelProperty("文字类型对应的参考值")
    private String textReferenceValue;
    
    
    /**
     * 阴阳类型
     * 阴
     * 阳
     * 弱阳
     */
    @ApiModelProperty("阴阳类型 0-阴 1-阳 2-弱阳")
    private Integer yinOrYang;

    /**
     * 性别限制 0 女 1 男 2 不限
     */
    @ApiModelProperty("性别限制 0 女 1 男 2 不限")
    private Integer genderRestrictions;

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * startAge and endAge are read in the unit given by ageUnit; for example, startAge 0, endAge
     * 28 and ageUnit 2 describe ages from 0 to 28 days by the field's code list.
     */
    public void setStartAge(Integer startAge) {
        this.startAge = startAge;
    }

    public void setEndAge(Integer endAge) {
        this.endAge = endAge;
    }

    public void setAgeUnit(Integer ageUnit) {
        this.ageUnit = ageUnit;
    }

    /**
     * minVal and maxVal are BigDecimal, whose equals also compares scale: 1.0 and 1.00 are not
     * equal, though compareTo returns 0 for them, so compare bounds with compareTo.
     */
    public void setMinVal(BigDecimal minVal) {
        this.minVal = minVal;
    }

    public void setMaxVal(BigDecimal maxVal) {
        this.maxVal = maxVal;
    }

    /**
     * unit is an Integer code here, while the parent request's referenceUnit is a String.
     */
    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public void setTextReferenceValue(String textReferenceValue) {
        this.textReferenceValue = textReferenceValue;
    }

    public void setYinOrYang(Integer yinOrYang) {
        this.yinOrYang = yinOrYang;
    }

    public void setGenderRestrictions(Integer genderRestrictions) {
        this.genderRestrictions = genderRestrictions;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getStartAge() {
        return this.startAge;
    }

    public Integer getEndAge() {
        return this.endAge;
    }

    public Integer getAgeUnit() {
        return this.ageUnit;
    }

    public BigDecimal getMinVal() {
        return this.minVal;
    }

    public BigDecimal getMaxVal() {
        return this.maxVal;
    }

    public Integer getUnit() {
        return this.unit;
    }

    public String getTextReferenceValue() {
        return this.textReferenceValue;
    }

    public Integer getYinOrYang() {
        return this.yinOrYang;
    }

    public Integer getGenderRestrictions() {
        return this.genderRestrictions;
    }
}
