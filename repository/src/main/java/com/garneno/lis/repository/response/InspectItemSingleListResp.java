/*
 * Carries one row of the single inspection item list to the client, as a Serializable bean with
 * setters, getters and Swagger field notes. Reference ranges come in two forms: the raw
 * InspectSingleRefResp list, which Jackson ignores, and the referenceRange, referenceRangeSize and
 * referenceRanges values, which Jackson does serialize. Code that fills this bean must set those
 * string-based fields for ranges to reach the JSON; setting only the list leaves the client with
 * none. The class has no logic beyond field access.
 */
package com.garneno.lis.repository.response;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("列表检验项查询返回对象")
public class InspectItemSingleListResp implements Serializable {
    /**
     * A Long id here, while InspectItemGroupListResp uses a String id.
     */
    @ApiModelProperty("id")
    private Long id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("是否启用")
    private Integer enable;
    @ApiModelProperty("项目代码")
    private String itemCode;
    @ApiModelProperty("排序字段")
    private Integer sortNum;
    @ApiModelProperty("项目分类中文")
    private String projectClassificationName;
    @ApiModelProperty("样本类型中文")
    private String sampleTypeName;
    /**
     * referenceUnit and referenceUnitName are separate properties although both carry the same
     * Swagger label; each one is set and read on its own.
     */
    @ApiModelProperty("参考单位中文")
    private String referenceUnit;
    @ApiModelProperty("参考单位中文")
    private String referenceUnitName;
    @ApiModelProperty("参考类型 0 数值型 1 文字型 2 阴阳型")
    private Integer referenceType;
    @ApiModelProperty("创建时间")
    private String createAt;
    @JsonIgnore
    private List<InspectSingleRefResp> inspectSingleRefAddReqList;
    @ApiModelProperty("参考值范围（单个）")
    private String referenceRange;
    /**
     * Set on its own and never compared with referenceRanges, so a caller that updates only one of
     * the two can leave the count and the list out of step.
     */
    @ApiModelProperty("参考值范围个数")
    private Integer referenceRangeSize;
    @ApiModelProperty("参考值范围（多个）")
    private List<String> referenceRanges;

    @ApiModelProperty("项目唯一标识")
    private String itemKey;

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

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setProjectClassificationName(String projectClassificationName) {
        this.projectClassificationName = projectClassificationName;
    }

    public void setSampleTypeName(String sampleTypeName) {
        this.sampleTypeName = sampleTypeName;
    }

    public void setReferenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
    }

    public void setReferenceUnitName(String referenceUnitName) {
        this.referenceUnitName = referenceUnitName;
    }

    public void setReferenceType(Integer referenceType) {
        this.referenceType = referenceType;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    @JsonIgnore
    public void setInspectSingleRefAddReqList(List<InspectSingleRefResp> inspectSingleRefAddReqList) {
        this.inspectSingleRefAddReqList = inspectSingleRefAddReqList;
    }

    public void setReferenceRange(String referenceRange) {
        this.referenceRange = referenceRange;
    }

    public void setReferenceRangeSize(Integer referenceRangeSize) {
        this.referenceRangeSize = referenceRangeSize;
    }

    public void setReferenceRanges(List<String> referenceRanges) {
        this.referenceRanges = referenceRanges;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public Long getId() {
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

    public Integer getSortNum() {
        return sortNum;
    }

    public String getProjectClassificationName() {
        return projectClassificationName;
    }

    public String getSampleTypeName() {
        return sampleTypeName;
    }

    public String getReferenceUnit() {
        return referenceUnit;
    }

    public String getReferenceUnitName() {
        return referenceUnitName;
    }

    public Integer getReferenceType() {
        return referenceType;
    }

    public String getCreateAt() {
        return createAt;
    }

    public List<InspectSingleRefResp> getInspectSingleRefAddReqList() {
        return inspectSingleRefAddReqList;
    }

    public String getReferenceRange() {
        return referenceRange;
    }

    public Integer getReferenceRangeSize() {
        return referenceRangeSize;
    }

    public List<String> getReferenceRanges() {
        return referenceRanges;
    }

    public String getItemKey() {
        return itemKey;
    }
}
