/*
 * Input for saving an inspection bill: the bill id, auditor and inspector names and ids, their
 * times as strings, a remark, and two nested lists of item results and attachments. Each nested
 * entry carries its own delete flag, where 0 means kept and 1 means deleted. Of all the fields,
 * only the bill id has a validation constraint.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 检验单-保存入参
 */
@Data
@ApiModel(value = "检验单保存入参", description = "检验单保存入参")
public class ClinicInspectBillDTO {

    @ApiModelProperty(value = "检验单id")
    @NotNull(message = "检验单id不能为空")
    private Long id;

    @ApiModelProperty(value = "审核人姓名")
    private String billAuditor;

    @ApiModelProperty(value = "审核人ID")
    private Long billAuditorId;

    @ApiModelProperty(value = "审核时间")
    private String auditTime;

    @ApiModelProperty(value = "检验人姓名")
    private String billInspector;

    @ApiModelProperty(value = "检验人ID")
    private Long billInspectorId;

    @ApiModelProperty(value = "检验时间")
    private String inspectTime;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "检验项目")
    private List<ItemInfo> itemInfoList;

    /**
     * 检验单图片
     */
    @ApiModelProperty(value = "附件信息")
    private List<PicInfo> picInfoList;


    /**
     * Unlike the outer class, item entries have chained setters that return the entry itself.
     */
    @Data
    @Accessors(chain = true)
    @ApiModel(value = "检验项目明细信息-检验单模块")
    public static class ItemInfo {


        @ApiModelProperty(value = "主键ID")
        private Long id;

        @ApiModelProperty(value = "项目ID")
        private Long itemId;

        @ApiModelProperty(value = "检验结果")
        private String inspectResult;

        /**
         * Type sets how inspectResult is read: 0 numeric, 1 text, 2 positive/negative, 3 image.
         */
        @ApiModelProperty(value = "参考类型 0-数值型，1-文字型，2-阴阳型，3-图片型")
        private Integer type;

        @ApiModelProperty(value = "提示")
        private String tips;

        @ApiModelProperty(value = "删除状态 0：未删除 1：已删除")
        private Integer isDelete;
    }

    @Data
    @ApiModel(value = "附件信息-检验单模块")
    public static class PicInfo {

        @ApiModelProperty(value = "问诊单附件ID主键")
        private Long attachmentId;

        @ApiModelProperty(value = "是否删除 0：未删除 1：已删除")
        private Integer isDelete;

        @ApiModelProperty(value = "附件URL")
        private String fileUrl;

        @ApiModelProperty(value = "附件类型 eg: image pdf")
        private String fileType;
    }
}
