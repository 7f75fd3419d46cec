/*
 * Describes one result line of an instrument report, where the type code tells which result field
 * is meant to hold the value: numberResult with its minVal and maxVal bounds, textReferenceResult,
 * yinOrYangResult or picResult. Lombok's @Data supplies the accessors and value methods.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
* @description: 仪器检验报告结果
*/
@ApiModel(value = "仪器检验报告结果VO",description = "仪器检验报告结果VO")
@Data
public class ClinicInstrumentItemListVO {

    @ApiModelProperty("项目名称")
    private String itemName;

    @ApiModelProperty("项目代码")
    private String itemCode;

    @ApiModelProperty("参考类型 0-数值型，1-文字型，2-阴阳型，3-图片型")
    private Integer type;

    @ApiModelProperty("参考单位  对应字典 检验值单位(inspectValueUnit)")
    private String unit;

    @ApiModelProperty("参考范围")
    private String refer;

    /**
     * BigDecimal keeps decimal bounds and results exact, so a value like 0.1 stays 0.1 rather than
     * a binary approximation.
     */
    @ApiModelProperty("数字类型最小值")
    private BigDecimal minVal;

    @ApiModelProperty("数字类型最大值")
    private BigDecimal maxVal;

    @ApiModelProperty("数字类型结果")
    private BigDecimal numberResult;

    @ApiModelProperty("文字类型结果")
    private String textReferenceResult;

    @ApiModelProperty("阴阳类型结果 0-阴，1-阳，2-弱阳性")
    private Integer yinOrYangResult;

    @ApiModelProperty("图片类型结果")
    private String picResult;
}
