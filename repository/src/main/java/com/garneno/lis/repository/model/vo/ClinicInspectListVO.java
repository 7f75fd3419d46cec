/*
 * Carries one sample barcode with its inspection bill and patient details for list responses;
 * Lombok generates the accessors, and Jackson writes the apply time as text.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

@ApiModel(value = "样本条码及患者信息VO", description = "样本条码及患者信息VO")
@Data
public class ClinicInspectListVO {

    @ApiModelProperty(value = "检验单Id")
    private Long inspectBillId;

    @ApiModelProperty(value = "样本条码")
    private String sampleBarcode;

    @ApiModelProperty(value = "患者姓名")
    private String name;

    @ApiModelProperty(value = "患者性别")
    private int gender;

    @ApiModelProperty(value = "患者年龄")
    private Integer age;

    @ApiModelProperty(value = "创建时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime applyTime;


    private String idCard;

    /**
     * 是否关联患者
     */
    @ApiModelProperty("是否关联患者  0:未关联 1.关联")
    private Integer isRelation;

}
