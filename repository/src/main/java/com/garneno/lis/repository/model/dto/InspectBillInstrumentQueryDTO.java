/*
 * Clinic and date window for counting bills per instrument. Dates are plain yyyy-MM-dd strings, so
 * a wrong format is not rejected when the request is bound.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 检验单仪器统计查询
 */
@Data
@ApiModel("检验单仪器统计查询")
public class InspectBillInstrumentQueryDTO {

    @ApiModelProperty("诊所id")
    private Long clinicId;

    @ApiModelProperty("开始日期 yyyy-MM-dd")
    private String startDate;

    @ApiModelProperty("结束日期 yyyy-MM-dd")
    private String endDate;
}
