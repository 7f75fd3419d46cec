/*
 * Carries the data for creating a group inspection item: descriptive fields, a reference type and
 * unit, and a list of single-to-group relation entries. Two Bean Validation constraints mark the
 * name as required and the project classification as non-null. They run only where a caller
 * triggers validation, for example with @Valid on a controller parameter. The other fields are
 * optional and are stored as given.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel("组合检查项新增命令")
public class InspectItemGroupAddReq implements Serializable {
    /**
     * Nothing in this class requires the id to be absent on creation; any value set here is simply
     * carried along.
     */
    private Long id;

    @NotEmpty(message = "项目名称不能为空")
    private String name;

    private Integer enable;

    private String unitSpecifications;

    private String sampleType;

    @NotNull(message = "项目分类不能为空")
    private String projectClassification;

    private Long samplingPipe;

    private String examineMethod;

    private String examineRequirements;

    /**
     * Documented codes: 0 numeric, 1 text, 2 positive/negative. Nothing restricts the value to
     * these three.
     */
    @ApiModelProperty("参考类型 0 数值型 1 文字型 2 阴阳型")
    private Integer referenceType;

    @ApiModelProperty("参考单位")
    private String referenceUnit;

    private String genderRestrictions;

    /**
     * Relations linking single items to this group. The list carries no constraint, so null and
     * empty lists both pass validation, and entries are not validated here.
     */
    private List<InspectSingleGroupRelationAddReq> inspectSingleGroupRelList;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setUnitSpecifications(String unitSpecifications) {
        this.unitSpecifications = unitSpecifications;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public void setProjectClassification(String projectClassification) {
        this.projectClassification = projectClassification;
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

    public void setReferenceType(Integer referenceType) {
        this.referenceType = referenceType;
    }

    public void setReferenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
    }

    public void setGenderRestrictions(String genderRestrictions) {
        this.genderRestrictions = genderRestrictions;
    }

    public void setInspectSingleGroupRelList(List<InspectSingleGroupRelationAddReq> inspectSingleGroupRelList) {
        this.inspectSingleGroupRelList = inspectSingleGroupRelList;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getEnable() {
        return this.enable;
    }

    public String getUnitSpecifications() {
        return this.unitSpecifications;
    }

    public String getSampleType() {
        return this.sampleType;
    }

    public String getProjectClassification() {
        return this.projectClassification;
    }

    public Long getSamplingPipe() {
        return this.samplingPipe;
    }

    public String getExamineMethod() {
        return this.examineMethod;
    }

    public String getExamineRequirements() {
        return this.examineRequirements;
    }

    public Integer getReferenceType() {
        return this.referenceType;
    }

    public String getReferenceUnit() {
        return this.referenceUnit;
    }

    public String getGenderRestrictions() {
        return this.genderRestrictions;
    }

    public List<InspectSingleGroupRelationAddReq> getInspectSingleGroupRelList() {
        return this.inspectSingleGroupRelList;
    }
}
