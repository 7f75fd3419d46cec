/*
 * Carries the editable fields of one platform instrument, together with its hardware links and its
 * linked single and group inspection items, as an update request. Several boolean helpers report
 * whether key fields are missing, and @JsonIgnore keeps these helpers out of the JSON. Hardware
 * links are nested HardwareRefUpdateInfo entries, each pairing an id with a count. The class
 * defines no equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.garneno.lis.repository.request;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is optional at this level; callers are expected to consult the is...Null helpers
 * before acting on the values.
 */
@ApiModel("平台仪器更新请求对象")
public class InspectInstrumentUpdateReq implements Serializable {

    @ApiModelProperty("仪器id")
    private Long id;

    /**
     * Documented as 0 for disabled and 1 for enabled; other values and null are stored unchanged.
     */
    @ApiModelProperty("是否启用 0否 1是")
    private Integer enable;

    @ApiModelProperty("图片地址")
    private String picUrl;

    @ApiModelProperty("仪器名称")
    private String name;

    @ApiModelProperty("厂家")
    private String manufacturers;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("型号")
    private String model;

    @ApiModelProperty("仪器类型 参考仪器字典表")
    private String type;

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

    /**
     * A single string documented as several item names separated by semicolons; nothing here
     * splits it or checks its format.
     */
    @ApiModelProperty("检验项目，多个，分号隔开")
    private String testItems;

    @ApiModelProperty("试剂")
    private String reagent;

    @ApiModelProperty("意义")
    private String meaning;

    /**
     * Each entry names one hardware id and how many of it the instrument uses; null and empty
     * lists are both stored as given.
     */
    @ApiModelProperty("对应硬件id集合list ")
    private List<HardwareRefUpdateInfo> hardwareRefList;

    /**
     * Ids of single inspection items linked to the instrument, kept apart from the group item ids
     * below.
     */
    @ApiModelProperty("关联单检验项")
    private List<Long> itemIdList;

    @ApiModelProperty("关联组检查项")
    private List<Long> groupItemIdList;

    /**
     * One hardware link on the instrument: the hardware id plus a unit count. Like the outer class
     * it is Serializable, so it can travel inside a serialised request.
     */
    @ApiModel("仪器对应硬件更新信息")
    public static class HardwareRefUpdateInfo implements Serializable {

        @ApiModelProperty("id")
        private Long id;

        /**
         * Number of units of this hardware; no range is enforced, so null, zero or negative values
         * pass through.
         */
        @ApiModelProperty("硬件个数")
        private Integer num;

        public void setId(Long id) {
            this.id = id;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public Long getId() {
            return this.id;
        }

        public Integer getNum() {
            return this.num;
        }
    }

    @JsonIgnore
    public boolean isIdNull() {
        return this.id == null;
    }

    /**
     * Counts null and "" as missing. A whitespace-only brand such as " " is not empty by
     * String.isEmpty and so passes as present.
     */
    @JsonIgnore
    public boolean isBrandNullOrBlank() {
        return this.brand == null || this.brand.isEmpty();
    }

    /**
     * Despite its name this also returns true for the empty string, in the same way as the brand
     * check.
     */
    @JsonIgnore
    public boolean isModelNull() {
        return this.model == null || this.model.isEmpty();
    }

    /**
     * Checks only for null, so an empty type "" counts as present, unlike brand, model and name.
     */
    @JsonIgnore
    public boolean isTypeNull() {
        return this.type == null;
    }

    /**
     * Counts null and "" as missing; whitespace-only names such as " " are reported as present.
     */
    @JsonIgnore
    public boolean isNameNullOrBlank() {
        return  this.name == null || this.name.isEmpty();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setManufacturers(String manufacturers) {
        this.manufacturers = manufacturers;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseSpecimens(String useSpecimens) {
        this.useSpecimens = useSpecimens;
    }

    public void setWorkPrinciple(String workPrinciple) {
        this.workPrinciple = workPrinciple;
    }

    public void setTestSpeed(String testSpeed) {
        this.testSpeed = testSpeed;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public void setGoodness(String goodness) {
        this.goodness = goodness;
    }

    public void setTestItems(String testItems) {
        this.testItems = testItems;
    }

    public void setReagent(String reagent) {
        this.reagent = reagent;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setHardwareRefList(List<HardwareRefUpdateInfo> hardwareRefList) {
        this.hardwareRefList = hardwareRefList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public void setGroupItemIdList(List<Long> groupItemIdList) {
        this.groupItemIdList = groupItemIdList;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getEnable() {
        return this.enable;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getManufacturers() {
        return this.manufacturers;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getModel() {
        return this.model;
    }

    public String getType() {
        return this.type;
    }

    public String getUseSpecimens() {
        return this.useSpecimens;
    }

    public String getWorkPrinciple() {
        return this.workPrinciple;
    }

    public String getTestSpeed() {
        return this.testSpeed;
    }

    public String getPrinciple() {
        return this.principle;
    }

    public String getGoodness() {
        return this.goodness;
    }

    public String getTestItems() {
        return this.testItems;
    }

    public String getReagent() {
        return this.reagent;
    }

    public String getMeaning() {
        return this.meaning;
    }

    public List<HardwareRefUpdateInfo> getHardwareRefList() {
        return this.hardwareRefList;
    }

    public List<Long> getItemIdList() {
        return this.itemIdList;
    }

    public List<Long> getGroupItemIdList() {
        return this.groupItemIdList;
    }
}
