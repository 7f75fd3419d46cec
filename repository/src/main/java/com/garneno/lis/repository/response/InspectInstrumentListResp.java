/*
 * One platform instrument in a list response, carrying both the type code and its readable name,
 * plus brand, model, maker, picture and enable state.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 平台仪器列表
 */
@Data
@ApiModel("平台仪器列表")
public class InspectInstrumentListResp implements Serializable {

    /**
     * The fixed version id keeps serialized forms compatible across builds that keep the same
     * fields.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仪器id")
    private Long id;

    @ApiModelProperty("仪器名称")
    private String name;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("型号")
    private String model;

    @ApiModelProperty("生产厂家")
    private String manufacturers;

    @ApiModelProperty("仪器类型")
    private String type;

    @ApiModelProperty("仪器类型名称")
    private String typeName;

    @ApiModelProperty("仪器图片")
    private String picUrl;

    @ApiModelProperty("启用状态")
    private Integer enable;
}
