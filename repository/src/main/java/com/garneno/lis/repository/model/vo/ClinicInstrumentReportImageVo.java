/*
 * Describes one image-type report item from an instrument: its code, the picture address and a 1/0
 * flag for whether an image was uploaded.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 仪器报告图片项目
 */
@Data
@ApiModel("仪器报告图片项目")
public class ClinicInstrumentReportImageVo {

    /**
     * Quoted in JSON so 64-bit ids stay exact on JavaScript clients.
     */
    @ApiModelProperty("报告项目id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;

    @ApiModelProperty("项目代码")
    private String itemCode;

    @ApiModelProperty("图片地址")
    private String picResult;

    @ApiModelProperty("是否已上传图片 1是 0否")
    private Integer uploaded;
}
