/*
 * Value object describing an uploaded file and its video cover image; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @Description: 上传文件
 */
@Data
public class UploadFileVo {
    @ApiModelProperty("源文件名")
    private String originalFileName;

    @ApiModelProperty("上传文件地址")
    private String fileUrl;

    @ApiModelProperty("源地址")
    private String originalUrl;

    @ApiModelProperty("文件类型")
    private String contentType;

    @ApiModelProperty("视频封面图")
    private String coverImage;
}
