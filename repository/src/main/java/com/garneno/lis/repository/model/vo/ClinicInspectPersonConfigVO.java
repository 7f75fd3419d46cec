/*
 * Holds one clinic's rule on whether the inspector and the reviewer must be filled in, each stored
 * as a 0/1 flag.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 诊所检验人审核人设置
 */
@ApiModel(value = "诊所检验人审核人设置VO", description = "诊所检验人审核人设置VO")
@Data
public class ClinicInspectPersonConfigVO {

    @ApiModelProperty(value = "ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;


    @ApiModelProperty(value = "诊所id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long clinicId;

    @ApiModelProperty(value = "检验人是否必填，0非必填，1必填")
    private Integer mustInspector;

    @ApiModelProperty(value = "审核人是否必填，0非必填，1必填")
    private Integer mustReviewer;

}
