/*
 * Reports one instrument-type dictionary entry, with its display name and the number of
 * instruments under it, as a Swagger-documented bean for JSON responses.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("仪器字典类型返回对象")
public class InspectInstrumentTypeResp implements Serializable {

    /**
     * The dictionary id is text here, unlike the Long instrument ids in the detail response.
     */
    @ApiModelProperty("字典id")
    private String id;

    @ApiModelProperty("仪器类型名称")
    private String typeName;

    /**
     * Boxed count; if it is left unset, it is null rather than 0.
     */
    @ApiModelProperty("仪器个数")
    private Integer instrumentCount;

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setInstrumentCount(Integer instrumentCount) {
        this.instrumentCount = instrumentCount;
    }

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public Integer getInstrumentCount() {
        return instrumentCount;
    }
}
