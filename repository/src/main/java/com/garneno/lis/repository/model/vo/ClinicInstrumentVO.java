/*
 * A list row for test runs on instruments, pairing the inspection bill and instrument report ids
 * with sample, patient and status fields; Lombok's @Data generates the accessors.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
* @description: 上机检验列表VO
*/
@ApiModel(value = "上机检验列表VO", description = "上机检验列表VO")
@Data
public class ClinicInstrumentVO {


    @ApiModelProperty("检验单id")
    private Long inspectBillId;

    @ApiModelProperty("仪器检验报告id")
    private Long instrumentReportId;

    @ApiModelProperty("项目名称")
    private String itemName;

    @ApiModelProperty("样本条码")
    private String sampleBarcode;

    @ApiModelProperty("实验编号")
    private String experimentNo;

    @ApiModelProperty("患者姓名")
    private String name;

    @ApiModelProperty("实验状态")
    private String experimentStatus;

    /**
     * Boxed Integer, so null can occur alongside the two documented codes.
     */
    @ApiModelProperty("是否关联患者  0:未关联 1.关联")
    private Integer isRelation;

    /**
     * Jackson reads and writes this field as text in the given pattern, with a 24-hour HH clock,
     * so 2 PM appears as 14.
     */
    @ApiModelProperty("检验时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime inspectTime;

}
