/*
 * Holds the criteria for a clinic's instrument test reports as a Lombok @Data bean with generated
 * accessors, equality and toString, documented for Swagger. Only inspectTime carries a validation
 * rule.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.Pattern;

/**
 * 诊所仪器检验报告
 */
@Data
@ApiModel(value = "诊所仪器检验报告", description = "诊所仪器检验报告")
public class ClinicInstrumentDto {

    @ApiModelProperty(value = "仪器id")
    private Long instrumentId;

    @ApiModelProperty(value = "患者姓名")
    private String name;

    @ApiModelProperty(value = "实验编号")
    private String experimentNo;

    @ApiModelProperty(value = "样本条码")
    private String sampleBarcode;

    @ApiModelProperty(value = "检验单ID")
    private String inspectBillId;

    /**
     * The pattern checks only the digit layout, so a value like 2024-13-45 still passes, and a
     * null value is accepted because Bean Validation treats null as valid.
     */
    @Pattern(regexp = "^[0-9]{4}-[0-9]{2}-[0-9]{2}$", message = "日期格式格式必须为 yyyy-MM-dd")
    @ApiModelProperty(value = "检查时间，格式 yyyy-MM-dd，如何 2024-01-12")
    private String inspectTime;

    private Long clinicId;

    private List<Long> instrumentIdList;


}
