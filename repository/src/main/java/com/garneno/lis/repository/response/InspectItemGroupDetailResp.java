/*
 * Carries one item's detail, including its reference-range rows, to API callers as a
 * Swagger-documented bean. Jackson reads it through the getters and fills it through the setters.
 * Unlike the other responses in this package, it does not implement Serializable, and its id is a
 * String rather than a Long. The list of rows is stored and returned as the same reference the
 * setter received, so no copy is made.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("单个检验项查询返回对象")
public class InspectItemGroupDetailResp {

    /**
     * Text id, so code matching it against the Long ids of other responses has to convert one
     * side.
     */
    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Integer enable;

    @ApiModelProperty("项目代码")
    private String itemCode;

    /**
     * Held as the raw classification value only; this response has no companion display-name
     * field, unlike the grouped entries in the instrument detail.
     */
    @ApiModelProperty("项目分类")
    private String projectClassification;

    @ApiModelProperty("样本类型")
    private String sampleType;

    @ApiModelProperty("单位规格")
    private String unitSpecifications;

    /**
     * Sampling tube held as a Long value, not as display text.
     */
    @ApiModelProperty("采样管")
    private Long samplingPipe;

    @ApiModelProperty("检验方法")
    private String examineMethod;

    @ApiModelProperty("检验要求")
    private String examineRequirements;

    /**
     * Boxed Integer code; no values are documented or checked here, so null and any number pass.
     */
    @ApiModelProperty("性别限制")
    private Integer genderRestrictions;

    /**
     * The Swagger text lists 0 numeric, 1 text and 2 positive/negative, but the setter accepts any
     * Integer, including null.
     */
    @ApiModelProperty("参考类型 0 数值型 1 文字型 2 阴阳型")
    private Integer referenceType;

    @ApiModelProperty("参考单位")
    private String referenceUnit;

    /**
     * Holds InspectItemSingleListResp rows rather than plain strings; it stays null until the
     * setter runs.
     */
    @ApiModelProperty("参考值范围（多个）")
    private List<InspectItemSingleListResp> inspectSingleGroupRelList;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setProjectClassification(String projectClassification) {
        this.projectClassification = projectClassification;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public void setUnitSpecifications(String unitSpecifications) {
        this.unitSpecifications = unitSpecifications;
    }

    public void setSamplingPipe(Long samplingPipe) {
        this.samplingPipe = samplingPipe;
    }

    public void setExamineMethod(String examineMethod) {
        this.examineMethod = examineMethod;
    }

    public void setExamineRequirements(String examineRequirements) {
        this.examineRequirements = examineRequirements;
    }

    public void setGenderRestrictions(Integer genderRestrictions) {
        this.genderRestrictions = genderRestrictions;
    }

    public void setReferenceType(Integer referenceType) {
        this.referenceType = referenceType;
    }

    public void setReferenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in this response.
     */
    public void setInspectSingleGroupRelList(List<InspectItemSingleListResp> inspectSingleGroupRelList) {
        this.inspectSingleGroupRelList = inspectSingleGroupRelList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getProjectClassification() {
        return projectClassification;
    }

    public String getSampleType() {
        return sampleType;
    }

    public String getUnitSpecifications() {
        return unitSpecifications;
    }

    public Long getSamplingPipe() {
        return samplingPipe;
    }

    public String getExamineMethod() {
        return examineMethod;
    }

    public String getExamineRequirements() {
        return examineRequirements;
    }

    public Integer getGenderRestrictions() {
        return genderRestrictions;
    }

    public Integer getReferenceType() {
        return referenceType;
    }

    public String getReferenceUnit() {
        return referenceUnit;
    }

    public List<InspectItemSingleListResp> getInspectSingleGroupRelList() {
        return inspectSingleGroupRelList;
    }
}
