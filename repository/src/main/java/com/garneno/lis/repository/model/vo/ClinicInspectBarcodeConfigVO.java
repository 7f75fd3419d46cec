/*
 * Carries a clinic's sample barcode settings, namely prefix, date format and serial number format,
 * to the client.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 诊所检验样本条码配置
 */
@Data
@ApiModel("诊所检验样本条码配置")
public class ClinicInspectBarcodeConfigVO {

    /**
     * Written as a JSON string so an id above 2^53 (9007199254740992) reaches JavaScript clients
     * without rounding; clinicId follows the same rule.
     */
    @ApiModelProperty("id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;

    @ApiModelProperty("诊所id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long clinicId;

    @ApiModelProperty("条码前缀")
    private String prefix;

    @ApiModelProperty("日期格式")
    private String dateFormat;

    @ApiModelProperty("流水号格式")
    private String suffix;
}
