/*
 * Flat list row for an inspection item template, with its clinic, name, method and sample tube
 * display data; @Data generates the accessors.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("检验项目模板列表")
public class ClinicInspectItemTemplateVo {

    @ApiModelProperty("主键")
    private Long id;
    @ApiModelProperty("诊所id")
    private Long clinicId;
    /**
     * Uses 0/1 codes, unlike the 1-3 matching type in the detail VO.
     */
    @ApiModelProperty("0-单项,1-组合项")
    private Integer type;
    @ApiModelProperty("项目名称")
    private String name;
    @ApiModelProperty("检验方法")
    private String examineMethod;
    @ApiModelProperty("采样管ID")
    private String samplePipeId;
    @ApiModelProperty("采样管名称")
    private String samplePipeName;
    @ApiModelProperty("采样管图标")
    private String samplePipePicUrl;
}
