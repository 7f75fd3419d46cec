/*
 * Carries one row of an inspection item list query back to the client, as a mutable bean whose
 * private fields are filled through setters and read through getters, with Swagger annotations
 * describing each field. Classification, sample type and sampling pipe appear as display names,
 * not codes or ids, and the class has no logic beyond plain field access.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, and both are Serializable, so the whole object can go
 * through Java serialization as declared.
 */
@ApiModel("列表检验项查询返回对象")
public class InspectItemGroupListResp implements Serializable {
    @ApiModelProperty("id")
    private String id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("项目代码")
    private String itemCode;
    /**
     * An Integer rather than an int, so the flag is null until set; nothing here limits which
     * values it may hold.
     */
    @ApiModelProperty("是否启用")
    private Integer enable;
    @ApiModelProperty("项目分类中文")
    private String projectClassificationName;
    @ApiModelProperty("样本类型中文")
    private String sampleTypeName;
    @ApiModelProperty("采样管")
    private String samplingPipeName;
    /**
     * createAt is kept as text, so whatever fills this bean decides the date format; nothing here
     * parses or checks it.
     */
    @ApiModelProperty("创建时间")
    private String createAt;
    @ApiModelProperty("项目唯一标识")
    private String itemKey;
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public void setEnable(Integer enable) {
        this.enable = enable;
    }
    public void setProjectClassificationName(String projectClassificationName) {
        this.projectClassificationName = projectClassificationName;
    }
    public void setSampleTypeName(String sampleTypeName) {
        this.sampleTypeName = sampleTypeName;
    }
    public void setSamplingPipeName(String samplingPipeName) {
        this.samplingPipeName = samplingPipeName;
    }
    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getItemCode() {
        return itemCode;
    }
    public Integer getEnable() {
        return enable;
    }
    public String getProjectClassificationName() {
        return projectClassificationName;
    }
    public String getSampleTypeName() {
        return sampleTypeName;
    }
    public String getSamplingPipeName() {
        return samplingPipeName;
    }
    public String getCreateAt() {
        return createAt;
    }
    public String getItemKey() {
        return itemKey;
    }
}
