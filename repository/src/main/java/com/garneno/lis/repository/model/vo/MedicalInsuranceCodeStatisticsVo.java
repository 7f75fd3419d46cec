/*
 * Holds medicine counts for one category in insurance-code statistics. Chained setters return
 * this, so a row can be built in one expression. The Long counts stay null until set, not zero.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
@EqualsAndHashCode
public class MedicalInsuranceCodeStatisticsVo implements Serializable {

    @ApiModelProperty("类别")
    private String drugType;

    @ApiModelProperty("类别名称")
    private String drugTypeName;

    @ApiModelProperty("在售数量")
    private Long saleQuantity;

    @ApiModelProperty("无编码数量")
    private Long noCodeQuantity;

    @ApiModelProperty("国家编码对应数量")
    private Long codeQuantity;

    @ApiModelProperty("未贯标数量")
    private Long unqualifiedQuantity;

    @ApiModelProperty("对码关系上传数量")
    private Long medListMatchQuantity;
}
