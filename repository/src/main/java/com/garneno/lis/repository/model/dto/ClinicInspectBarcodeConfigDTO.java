/*
 * Request body for a clinic's sample barcode format. Prefix may be null, while dateFormat and
 * suffix must be non-blank once validated.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 诊所检验样本条码配置
 */
@Data
@ApiModel("诊所检验样本条码配置")
public class ClinicInspectBarcodeConfigDTO {

    @ApiModelProperty("条码前缀")
    private String prefix;

    @NotBlank(message = "日期格式不能为空")
    @ApiModelProperty("日期格式，如 yyyyMMdd")
    private String dateFormat;

    /**
     * Only the length of suffix matters for the serial width: 0001 means four-digit serials.
     */
    @NotBlank(message = "流水号格式不能为空")
    @ApiModelProperty("流水号格式，其长度为流水号位数，如 0001")
    private String suffix;
}
