/*
 * Carries the fields of one inspection item to be created, together with its list of
 * reference-value rows, as a Serializable request body with plain getters and setters. Bean
 * Validation constraints mark name, itemCode and the reference list as non-empty, and
 * referenceRadio and projectClassification as non-null. These constraints take effect only when a
 * validator checks the object. Nothing in the class reads or cross-checks fields: each setter
 * stores its argument unchanged and each getter returns it.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel("单个检查项新增命令")
public class InspectItemSingleAddReq implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 项目名
     */
    @NotEmpty(message = "项目名称不能为空")
    private String name;

    /**
     * 启用状态
     */
    private Integer enable;

    /**
     * 项目代码
     */
    @NotEmpty(message = "项目代码不能为空")
    private String itemCode;

    /**
     * 单位及规格
     */
    private String unitSpecifications;

    /**
     * 标本类型
     */
    private String sampleType;

    /**
     * 性别限制
     */
    private String genderRestrictions;

    /**
     * 参考类型 0 数值型 1 文字型 2 阴阳型
     */
    @ApiModelProperty("参考类型 0 数值型 1 文字型 2 阴阳型")
    private Integer referenceType;

    /**
     * 参考单位
     */
    @ApiModelProperty("参考单位")
    private String referenceUnit;

    /**
     * 单组/多组
     */
    @NotNull(message = "单组/多组不能为空")
    private Integer referenceRadio;

    /**
     * 项目分类
     */
    @NotNull(message = "项目分类不能为空")
    private String projectClassification;

    /**
     * 检查要求
     */
    private String examineRequirements;

    /**
     * 采样管ID
     */
    private Long samplingPipe;

    /**
     * 检测方法
     */
    private String examineMethod;
    /**
     * 参考值列表
     */
    @NotEmpty(message = "参考值不能为空")
    private List<InspectSingleRefAddReq> inspectSingleRefAddReqList;

    /**
     * Defaults to false, so a request whose setter is never called reads false rather than null;
     * passing null to setIsOnlyRepeatCheck replaces that default, and no validation constraint
     * guards it.
     */
    private Boolean isOnlyRepeatCheck=false;

    public void setId(Long id) {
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

    /**
     * The row class's field comments pair numeric (0) with minVal/maxVal, text (1) with
     * textReferenceValue and yin-yang (2) with yinOrYang; no code here enforces that pairing.
     */
    public void setReferenceType(Integer referenceType) {
        this.referenceType = referenceType;
    }

    public void setReferenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
    }

    /**
     * This is a free-form String here, while each reference row in the list holds its own gender
     * restriction as an Integer code; this class does not relate the two.
     */
    public void setGenderRestrictions(String genderRestrictions) {
        this.genderRestrictions = genderRestrictions;
    }

    public void setReferenceRadio(Integer referenceRadio) {
        this.referenceRadio = referenceRadio;
    }

    public void setInspectSingleRefAddReqList(List<InspectSingleRefAddReq> inspectSingleRefAddReqList) {
        this.inspectSingleRefAddReqList = inspectSingleRefAddReqList;
    }

    public void setIsOnlyRepeatCheck(Boolean isOnlyRepeatCheck) {
        this.isOnlyRepeatCheck = isOnlyRepeatCheck;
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

    public String getItemCode() {
        return this.itemCode;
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

    public Integer getReferenceRadio() {
        return this.referenceRadio;
    }

    /**
     * Returns the same list reference the request holds, so changes made through it are seen by
     * later readers of this object.
     */
    public List<InspectSingleRefAddReq> getInspectSingleRefAddReqList() {
        return this.inspectSingleRefAddReqList;
    }

    public Boolean getIsOnlyRepeatCheck() {
        return this.isOnlyRepeatCheck;
    }
}
