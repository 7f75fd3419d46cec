/*
 * One result row of an inspection bill. It pairs an item's current result with its previous one,
 * reference range, unit, tip text and abnormal flag.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 检验单项目结果
 */
@Data
@ApiModel("检验单项目结果")
public class ClinicInspectBillReportDTO {

    @ApiModelProperty("报告id")
    private Long id;

    @ApiModelProperty("检验项目id")
    private Long itemId;

    @ApiModelProperty("项目名称")
    private String itemName;

    @ApiModelProperty("项目代码")
    private String itemCode;

    @ApiModelProperty("收费项目id")
    private Long tradeBillItemId;

    /**
     * Value 3 (image) has no ReferenceType counterpart, because that enum stops at 2.
     */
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

    @ApiModelProperty("提示（偏高/偏低）")
    private String tips;

    /**
     * An Integer flag rather than a Boolean. Its values are not defined in this class.
     */
    @ApiModelProperty("是否异常")
    private Integer isException;
}
