/*
 * Gathers everything returned for one inspection bill: the bill's header fields, a nested
 * PatientInfo and ReceptionInfo, and lists of ItemInfo results and PicInfo attachments. The class
 * only carries data, and whoever builds it fills each part. The nested types are static, so they
 * can be created without an outer instance. Times are Strings, so their format is set by the code
 * that fills them, not by Jackson.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检验单详情
 */
@Data
@ApiModel("检验单详情")
public class ClinicInspectBillDetailVO {

    /**
     * Long ids marked JsonFormat STRING are sent as quoted strings so every digit survives in
     * JavaScript; for example, id 1234567890123456789 goes out as "1234567890123456789".
     */
    @ApiModelProperty("检验单id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;

    @ApiModelProperty("诊所id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long clinicId;

    @ApiModelProperty("诊所名称")
    private String clinicName;

    @ApiModelProperty("收费单id")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long tradeBillId;

    @ApiModelProperty("检验单状态 0:待检验 1:待审核 2:已审核 3:已关闭")
    private Integer status;

    @ApiModelProperty("检验项目名称")
    private String itemName;

    @ApiModelProperty("样本条码")
    private String sampleBarcode;

    @ApiModelProperty("实验编号")
    private String experimentNo;

    /**
     * BigDecimal keeps the paid amount exact, so 0.10 plus 0.20 stays 0.30 rather than a binary
     * fraction.
     */
    @ApiModelProperty("实收金额")
    private BigDecimal paidAmount;

    @ApiModelProperty("采样组名称")
    private String sampleGroupName;

    @ApiModelProperty("采样组编号")
    private String serialNumber;

    @ApiModelProperty("样本类型")
    private String sampleType;

    @ApiModelProperty("采样管图片")
    private String samplePipePicUrl;

    @ApiModelProperty("平台仪器id")
    private Long instrumentId;

    @ApiModelProperty("申请时间")
    private String applyTime;

    @ApiModelProperty("检验人")
    private String billInspector;

    @ApiModelProperty("检验人id")
    private Long billInspectorId;

    @ApiModelProperty("检验时间")
    private String inspectTime;

    @ApiModelProperty("审核人")
    private String billAuditor;

    @ApiModelProperty("审核人id")
    private Long billAuditorId;

    @ApiModelProperty("审核时间")
    private String auditTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("异常数量")
    private Integer exceptionNum;

    @ApiModelProperty("患者信息")
    private PatientInfo patientInfo;

    @ApiModelProperty("项目及检验结果")
    private List<ItemInfo> itemInfoList;

    @ApiModelProperty("图片")
    private List<PicInfo> picInfoList;

    @ApiModelProperty("接诊信息")
    private ReceptionInfo receptionInfo;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PatientInfo {

        @JsonFormat(shape = JsonFormat.Shape.STRING)
        private Long patientId;

        private String patientName;

        private String phone;

        private String gender;

        /**
         * Age is text, so whatever format the filler chooses passes through unchanged.
         */
        private String age;
    }

    /**
     * One result row. The type code decides how inspectResult is read: as a number, text, a
     * positive or negative value, or an image. id is the report id, and itemId is the inspection
     * item.
     */
    @Data
    public static class ItemInfo {

        @ApiModelProperty("报告id")
        @JsonFormat(shape = JsonFormat.Shape.STRING)
        private Long id;

        @ApiModelProperty("检验项目id")
        @JsonFormat(shape = JsonFormat.Shape.STRING)
        private Long itemId;

        @ApiModelProperty("项目名称")
        private String itemName;

        @ApiModelProperty("项目代码")
        private String itemCode;

        @ApiModelProperty("结果类型 0数值 1文字 2阴阳 3图片")
        private Integer type;

        @ApiModelProperty("检验结果")
        private String inspectResult;

        @ApiModelProperty("上次检验结果")
        private String lastInspectResult;

        @ApiModelProperty("参考范围")
        private String referenceRanges;

        @ApiModelProperty("单位")
        private String unit;

        @ApiModelProperty("提示")
        private String tips;

        @ApiModelProperty("是否异常")
        private Integer isException;

        @ApiModelProperty("是否删除")
        private Integer isDelete;
    }

    @Data
    public static class PicInfo {

        @JsonFormat(shape = JsonFormat.Shape.STRING)
        private Long attachmentId;

        private String fileName;

        private String fileUrl;

        private String fileType;
    }

    /**
     * Uses the same builder and constructor pairing as PatientInfo, for the same reason.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ReceptionInfo {

        private String doctorName;

        private String departmentName;

        private String iptOtpNo;

        private String diagName;
    }
}
