/*
 * Carries one instrument's row in a clinic inspection-bill list, holding its id, its name, a count
 * of bills still awaiting inspection or review, and a count of all bills, with Lombok builder and
 * accessors.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

@ApiModel(value = "诊所检验单列表VO", description = "诊所检验单列表VO")
@Builder
@Data
public class ClinicInspectBillInstrumentVO {
    /**
     * The Long id is written to JSON as a string, not as a number.
     */
    @ApiModelProperty(value = "仪器ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long instrumentId;
    @ApiModelProperty(value = "仪器名称")
    private String instrumentName;
    @ApiModelProperty(value = "（待检验+待审核）数量")
    private Integer num;
    @ApiModelProperty(value = "全部数量")
    private Integer totalNum;
}
