/*
 * One medical insurance catalog entry to save against a clinic item: catalog id, code and name,
 * quantity, unit, prices and payment category.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 医保对码明细
 */
@Data
@ApiModel("医保对码明细")
public class ClinicItemRelationDetailSaveReq {

    @ApiModelProperty("目录id")
    private Long listId;

    @ApiModelProperty("医保编码")
    private String medListCode;

    @ApiModelProperty("医保名称")
    private String medListName;

    @ApiModelProperty("数量")
    private Integer cnt;

    @ApiModelProperty("单位")
    private String unt;

    /**
     * Both prices are BigDecimal so amounts keep exact decimal digits.
     */
    @ApiModelProperty("价格")
    private BigDecimal pric;

    @ApiModelProperty("销售价格")
    private BigDecimal salesPric;

    @ApiModelProperty("支付类别")
    private Integer payType;
}
