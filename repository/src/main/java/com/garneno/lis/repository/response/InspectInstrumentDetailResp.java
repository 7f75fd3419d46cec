/*
 * Carries the detail view of one instrument back to API callers as a Swagger-documented bean that
 * Jackson writes through its getters. The outer object holds the instrument id, one basic-info
 * block and two lists of linked items: single items and grouped items. The basic-info block in
 * turn holds a list of hardware entries, each with a count. Nothing here computes or validates. A
 * service fills each part through setters or the builder, and the JSON mapper reads it back. Every
 * setter stores the reference it is given, so lists are shared with the caller, not copied.
 */
package com.garneno.lis.repository.response;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@ApiModel("平台仪器详情返回对象")
public class InspectInstrumentDetailResp implements Serializable {

    @ApiModelProperty("仪器id")
    private Long id;

    @ApiModelProperty("仪器基础信息")
    private InspectInstrumentBasicInfo basicInfo;

    /**
     * Items linked to the instrument one by one; each entry carries its own reference-range data.
     */
    @ApiModelProperty("关联单检验项")
    private List<InspectItemInfo> inspectItemInfoList;

    /**
     * Grouped items linked to the instrument; these entries carry identity, sample type and
     * classification but no reference ranges.
     */
    @ApiModelProperty("关联组检查项")
    private List<InspectItemGroupInfo> inspectItemGroupInfoList;

    public void setId(Long id) {
        this.id = id;
    }

    public void setBasicInfo(InspectInstrumentBasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    /**
     * Keeps the caller's list itself, so later adds or removes on that list also change this
     * response.
     */
    public void setInspectItemInfoList(List<InspectItemInfo> inspectItemInfoList) {
        this.inspectItemInfoList = inspectItemInfoList;
    }

    public void setInspectItemGroupInfoList(List<InspectItemGroupInfo> inspectItemGroupInfoList) {
        this.inspectItemGroupInfoList = inspectItemGroupInfoList;
    }

    public Long getId() {
        return id;
    }

    public InspectInstrumentBasicInfo getBasicInfo() {
        return basicInfo;
    }

    public List<InspectItemInfo> getInspectItemInfoList() {
        return inspectItemInfoList;
    }

    public List<InspectItemGroupInfo> getInspectItemGroupInfoList() {
        return inspectItemGroupInfoList;
    }

    @ApiModel("仪器基础信息")
    @Getter
    @Setter
    @Builder
    public static class InspectInstrumentBasicInfo implements Serializable {

        /**
         * Boxed Integer flag whose Swagger text documents 0 for disabled and 1 for enabled;
         * nothing here limits it to those values, and null is possible.
         */
        @ApiModelProperty("是否启用 0否 1是")
        private Integer enable;

        @ApiModelProperty("图片地址")
        private String picUrl;

        @ApiModelProperty("仪器名称")
        private String name;

        @ApiModelProperty("品牌")
        private String brand;

        @ApiModelProperty("厂家")
        private String manufacturers;

        @ApiModelProperty("型号")
        private String model;

        /**
         * Holds the dictionary key of the instrument type, while typeName beside it holds the
         * display text; the two are set separately and nothing here keeps them consistent.
         */
        @ApiModelProperty("仪器类型 参加仪器字典表")
        private String type;

        @ApiModelProperty("仪器类型名称")
        private String typeName;

        @ApiModelProperty("使用标本")
        private String useSpecimens;

        @ApiModelProperty("工作原理")
        private String workPrinciple;

        @ApiModelProperty("测试速度")
        private String testSpeed;

        @ApiModelProperty("原理")
        private String principle;

        @ApiModelProperty("优势")
        private String goodness;

        @ApiModelProperty("检验项目")
        private String testItems;

        @ApiModelProperty("试剂")
        private String reagent;

        @ApiModelProperty("意义")
        private String meaning;

        /**
         * Hardware entries for the instrument, each an id with a count; a builder that never sets
         * this field leaves it null, not an empty list, because no default is declared.
         */
        @ApiModelProperty("仪器对应硬件集合")
        private List<HardwareRefInfo> hardwareRefInfoList;

    }

    /**
     * Single linked item with hand-written accessors instead of Lombok; every field is a boxed
     * type or reference, so any of them may be null.
     */
    @ApiModel("关联单检查项")
    public static class InspectItemInfo implements Serializable {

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

        @ApiModelProperty("参考单位中文")
        private String referenceUnit;

        @ApiModelProperty("参考单位中文")
        private String referenceUnitName;

        /**
         * Integer code whose Swagger text lists 0 numeric, 1 text and 2 positive/negative; the
         * setter accepts any Integer, including null.
         */
        @ApiModelProperty("参考类型 0 数值型 1 文字型 2 阴阳型")
        private Integer referenceType;

        /**
         * Creation time kept as text; its format is whatever the filling code writes, and no
         * parsing happens here.
         */
        @ApiModelProperty("创建时间")
        private String createAt;

        @JsonIgnore
        private List<InspectSingleRefResp> inspectSingleRefAddReqList;

        /**
         * Single-range text; referenceRangeSize and referenceRanges are set independently, and
         * nothing here keeps the count equal to the list size or in step with this field.
         */
        @ApiModelProperty("参考值范围（单个）")
        private String referenceRange;

        @ApiModelProperty("参考值范围个数")
        private Integer referenceRangeSize;

        @ApiModelProperty("参考值范围（多个）")
        private List<String> referenceRanges;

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

        /**
         * Repeating the ignore marker on the setter means JSON input can never set this list.
         */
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

        /**
         * Stores the given list reference as is; an empty list and null stay distinct.
         */
        public void setReferenceRanges(List<String> referenceRanges) {
            this.referenceRanges = referenceRanges;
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
    }

    /**
     * Grouped item as linked to an instrument; sample type and classification each appear both as
     * a code and as display text, filled by separate setters.
     */
    @ApiModel("关联分组检查项")
    public static class InspectItemGroupInfo implements Serializable{

        @ApiModelProperty("id")
        private Long id;

        @ApiModelProperty("名称")
        private String name;

        @ApiModelProperty("样本类型，取字典表")
        private String sampleType;

        @ApiModelProperty("样本类型中文，取字典表")
        private String sampleTypeName;

        @ApiModelProperty("项目分类，取字典表")
        private String projectClassification;

        @ApiModelProperty("项目分类中文，取字典表")
        private String projectClassificationName;


        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSampleType(String sampleType) {
            this.sampleType = sampleType;
        }

        public void setSampleTypeName(String sampleTypeName) {
            this.sampleTypeName = sampleTypeName;
        }

        public void setProjectClassification(String projectClassification) {
            this.projectClassification = projectClassification;
        }

        public void setProjectClassificationName(String projectClassificationName) {
            this.projectClassificationName = projectClassificationName;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSampleType() {
            return sampleType;
        }

        public String getSampleTypeName() {
            return sampleTypeName;
        }

        public String getProjectClassification() {
            return projectClassification;
        }

        public String getProjectClassificationName() {
            return projectClassificationName;
        }
    }

    /**
     * One hardware link of an instrument: the hardware id and how many units of it it has.
     */
    @ApiModel("仪器对应硬件信息")
    public static class HardwareRefInfo implements Serializable{

        @ApiModelProperty("id")
        private Long id;

        @ApiModelProperty("硬件个数")
        private Integer num;

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * Count is boxed, so it may be null, and no range check applies; zero or negative values
         * pass unchanged.
         */
        public void setNum(Integer num) {
            this.num = num;
        }

        public Long getId() {
            return id;
        }

        public Integer getNum() {
            return num;
        }
    }


}
