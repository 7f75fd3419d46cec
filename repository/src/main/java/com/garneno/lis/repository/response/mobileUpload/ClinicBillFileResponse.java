/*
 * One attachment of a bill: its id, file name, address and type.
 */
package com.garneno.lis.repository.response.mobileUpload;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 单据附件
 */
@Data
@ApiModel("单据附件")
public class ClinicBillFileResponse {

    /**
     * Sent as a JSON string so long ids stay exact in JavaScript.
     */
    @ApiModelProperty("附件id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long attachmentId;

    @ApiModelProperty("文件名")
    private String fileName;

    @ApiModelProperty("文件地址")
    private String fileUrl;

    @ApiModelProperty("文件类型")
    private String fileType;
}
