/*
 * Identifies one instrument test report image by clinic and report id, with both ids marked
 * required.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 查询仪器检验报告图片
 */
@ApiModel(value = "查询仪器检验报告图片", description = "查询仪器检验报告图片")
@Data
public class ClinicInstrumentReportImageQueryDto {
    @ApiModelProperty(value = "诊所id")
    @NotNull(message = "诊所id不能为空")
    private Long clinicId; // 诊所id
    @ApiModelProperty(value = "检验报告单id")
    @NotNull(message = "检验报告单id不能为空")
    private Long instrumentReportId; // 检验报告单id
}
