/*
 * Request to create a clinic single item from a platform item. Callers send clinicId and
 * platformItemId. itemId, name and price are filled back after creation.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 由平台单项创建诊所单项
 */
@Data
@ApiModel("由平台单项创建诊所单项")
public class ClinicInspectSingleCreateDto {

    @ApiModelProperty("诊所id")
    private Long clinicId;

    @ApiModelProperty("平台检验项id")
    private Long platformItemId;

    @ApiModelProperty("平台检验项id（创建后回填）")
    private Long itemId;

    @ApiModelProperty("项目名称（创建后回填）")
    private String name;

    @ApiModelProperty("价格（创建后回填）")
    private BigDecimal price;
}
