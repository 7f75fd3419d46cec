/*
 * Raw report message uploaded for one clinic instrument. When validated, a missing id or a blank
 * message is rejected, and GlobalExceptionHandler returns the joined messages.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 仪器上传的报告报文
 */
@Data
@ApiModel("仪器上传的报告报文")
public class ClinicInstrumentReportDto {

    @NotNull(message = "诊所id不能为空")
    @ApiModelProperty("诊所id")
    private Long clinicId;

    @NotNull(message = "仪器id不能为空")
    @ApiModelProperty("诊所仪器id")
    private Long instrumentId;

    @NotBlank(message = "报文不能为空")
    @ApiModelProperty("仪器报文（HL7 或 ASTM E1394-97）")
    private String equipmentStr;
}
