/*
 * Describes one bond setting as a Lombok @Data bean documented for Swagger, pairing a text label
 * with an amount, a sort value and an exemption flag.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 保证金设置对象
 */
@ApiModel(value = "保证金设置对象")
@Data
public class BondSettingDTO implements Serializable {

    @ApiModelProperty(value = "保证金设置id")
    private Long bondSettingId;

    @ApiModelProperty(value = "保证金标准")
    private String bondSetting;

    @ApiModelProperty(value = "保证金金额")
    private BigDecimal bondAmount;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    /**
     * Going by its label, 0 marks an exempt setting and 1 a non-exempt one, so zero means exempt.
     */
    @ApiModelProperty(value = "是否限免：0.是，1.否")
    private Integer limitedExemption;
}
