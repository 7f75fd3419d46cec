/*
 * Carries a patient's name, age with its unit and sex for a test-run detail view; Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: 上机检验详情信息
 */
@ApiModel(value = "上机检验详情信息VO",description = "上机检验详情信息VO")
@Data
public class ClinicInstrumentDetailInfoVO {

    @ApiModelProperty("患者姓名")
    private String patientName;


    @ApiModelProperty("患者年龄")
    private Integer patientAge;

    /**
     * Read together with patientAge, since the age number alone does not carry its unit.
     */
    @ApiModelProperty("年龄单位")
    private String ageUnit;

    @ApiModelProperty("患者性别")
    private String patientSex;


}
