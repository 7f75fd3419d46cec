/*
 * Visit details shown on an inspection bill: ordering doctor, department, outpatient number and
 * diagnosis text. All are plain strings with no validation.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 检验单的接诊信息
 */
@Data
@ApiModel("检验单的接诊信息")
public class InspectReceptionInfoDTO {

    @ApiModelProperty("开单医生")
    private String doctorName;

    @ApiModelProperty("科室")
    private String departmentName;

    @ApiModelProperty("门诊号")
    private String iptOtpNo;

    @ApiModelProperty("诊断")
    private String diagName;
}
