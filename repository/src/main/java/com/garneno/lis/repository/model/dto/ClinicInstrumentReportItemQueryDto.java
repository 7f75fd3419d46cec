/*
 * Looks up the item rows of one instrument report by the report's id.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 仪器报告项目查询
 */
@Data
@ApiModel("仪器报告项目查询")
public class ClinicInstrumentReportItemQueryDto {

    @ApiModelProperty("仪器报告id")
    private Long instrumentReportId;
}
