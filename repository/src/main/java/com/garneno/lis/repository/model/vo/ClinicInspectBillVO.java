/*
 * Holds one inspection bill as listed for a clinic: bill, clinic and patient ids, patient details,
 * apply time, status, item name, sample barcode and abnormal-result count. Lombok @Data supplies
 * accessors for every field except applyTimeSrt, whose hand-written getter takes the place of the
 * generated one. Jackson serializes through that getter, so the applyTimeSrt text in the JSON is
 * whatever DateUtils.deduceCreateTime makes of applyTime.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.garneno.lis.repository.utils.DateUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.time.LocalDateTime;

@ApiModel(value = "诊所检验单列表VO", description = "诊所检验单列表VO")
@Data
public class ClinicInspectBillVO {
    /**
     * Like the other Long ids here, this is written to JSON as a string, not as a number.
     */
    @ApiModelProperty(value = "检验单ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;

    @ApiModelProperty(value = "诊所id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long clinicId;

    @ApiModelProperty(value = "患者id,0表示匿名患者,其它值表示患者id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long patientId;

    @ApiModelProperty(value = "患者姓名")
    private String patientName;

    @ApiModelProperty(value = "患者手机号")
    private String phone;

    /**
     * Serialized as text in the given pattern, while applyTimeSrt exposes the same moment in the
     * form DateUtils produces.
     */
    @ApiModelProperty(value = "申请时间（开单时间）")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime applyTime;

    /**
     * Lombok still generates a setter for this field, but the getter below never reads the value
     * it stores.
     */
    @ApiModelProperty("申请时间（开单时间）")
    private String applyTimeSrt;

    @ApiModelProperty(value = "检验单状态 0:待检验 1:待审核 2:已审核")
    private Integer status;

    @ApiModelProperty(value = "检验项目名称")
    private String itemName;

    @ApiModelProperty(value = "性别")
    private String gender;

    @ApiModelProperty(value = "样本条码")
    private String sampleBarcode;

    @ApiModelProperty(value = "异常数量")
    private Integer exceptionNum;

    // Always derived from applyTime; the stored field value is ignored
    public String getApplyTimeSrt(){
        return DateUtils.deduceCreateTime(applyTime);
    }

}
