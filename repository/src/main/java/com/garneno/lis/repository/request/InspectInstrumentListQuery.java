/*
 * Holds the search filters for listing platform instruments: a free-text keyword and an instrument
 * category id taken from the inspection dictionary.
 */
package com.garneno.lis.repository.request;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("平台仪器请求对象")
public class InspectInstrumentListQuery implements Serializable {

    @ApiModelProperty("查询关键字")
    private String searchKeyword;

    @ApiModelProperty("类型 参见检验字典表的仪器分类")
    private String typeId;

    @JsonIgnore
    public boolean isTypeIdNull() {
        return typeId == null || typeId.isEmpty();
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSearchKeyword() {
        return this.searchKeyword;
    }

    public String getTypeId() {
        return this.typeId;
    }
}
