/*
 * One count row: how many inspection bills a platform instrument has.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 仪器的检验单数
 */
@Data
@ApiModel("仪器的检验单数")
public class InspectBillCountDTO {

    @ApiModelProperty("平台仪器id")
    private Long instrumentId;

    @ApiModelProperty("检验单数")
    private Integer num;
}
