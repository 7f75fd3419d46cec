/*
 * Holds the filter values for searching inspection items: name, code, classification, a
 * creation-time range as plain strings, an enable flag, a combined search key and a unique item
 * key. Only itemKey carries a constraint, a 50-character limit, and it applies only when Bean
 * Validation is run on the object.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel("检验项查询请求对象")
public class InspectItemQueryReq implements Serializable {
    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("项目代码")
    private String itemCode;

    @ApiModelProperty("项目类别 取字典")
    private String projectClassification;

    /**
     * Kept as a String, so no date format or begin-before-end order is enforced here.
     */
    @ApiModelProperty("创建时间开始")
    private String createTimeBegin;

    @ApiModelProperty("创建时间结束")
    private String createTimeEnd;

    /**
     * Documented as 0 for not enabled and 1 for enabled; null leaves the value unset.
     */
    @ApiModelProperty("启用状态 0未启用 1 已启用")
    private Integer enable;

    /**
     * Documented as matching either the item name or the item code, unlike name and itemCode,
     * which each hold one field.
     */
    @ApiModelProperty("项目名称或项目代码")
    private String searchKey;

    @Size(max = 50,message = "项目唯一标识长度不能超过50")
    @ApiModelProperty("项目唯一标识")
    private String itemKey;

    public void setName(String name) {
        this.name = name;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setProjectClassification(String projectClassification) {
        this.projectClassification = projectClassification;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getName() {
        return this.name;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getProjectClassification() {
        return this.projectClassification;
    }

    public String getCreateTimeBegin() {
        return this.createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Integer getEnable() {
        return this.enable;
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public String getItemKey() {
        return this.itemKey;
    }
}
