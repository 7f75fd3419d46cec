/*
 * Carries one clinic sampling-group setting through the API. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and the Jackson and Swagger annotations shape its JSON form and
 * documentation. Each dictionary code travels beside a matching Str field for its display text.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "诊所检验采样组设置", description = "诊所检验采样组设置")
public class ClinicInspectSampleConfigVO {

    /**
     * Jackson writes this Long as a JSON string, so clients that parse numbers as doubles keep all
     * digits past 2^53; clinicId below is written the same way.
     */
    @ApiModelProperty("ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;
    @ApiModelProperty("诊所ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long clinicId;
    @ApiModelProperty("启用状态 0-否,1-是")
    private Integer enable;
    @ApiModelProperty("采样组编号")
    private String serialNumber;
    @ApiModelProperty("采样组名称")
    private String name;
    @ApiModelProperty("样本类型 对应字典 样本类型(sampleType)")
    private String sampleType;
    @ApiModelProperty("样本类型")
    private String sampleTypeStr;
    /**
     * Unlike id and clinicId, this Long has no string shape and is written as a plain JSON number.
     */
    @ApiModelProperty("采样管ID")
    private Long samplePipeId;
    @ApiModelProperty("采样管名称")
    private String samplePipeName;
    @ApiModelProperty("采样管图片url")
    private String samplePipePicUrl;
    @ApiModelProperty("采样值")
    private String samplingValue;
    @ApiModelProperty("采样管单位 对应字典 检验值单位(inspectValueUnit)")
    private String samplingValueUnit;
    @ApiModelProperty("采样管单位")
    private String samplingValueUnitStr;
    @ApiModelProperty("添加剂 对应字典 样本添加剂(sampleAdditive)")
    private String sampleAdditive;
    @ApiModelProperty("添加剂")
    private String sampleAdditiveStr;
    @ApiModelProperty("最少样本量值")
    private String minimumValue;
    @ApiModelProperty("最少样本量单位 对应字典 检验值单位(inspectValueUnit)")
    private String minimumValueUnit;
    @ApiModelProperty("最少样本量单位")
    private String minimumValueUnitStr;
    @ApiModelProperty("采样组描述")
    private String remark;


}
