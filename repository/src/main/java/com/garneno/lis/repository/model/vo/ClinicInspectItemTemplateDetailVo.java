/*
 * Bundles one inspection item template for a detail view: the item, its single sub-items, and its
 * code-matching type and source with the relation rows. Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.garneno.lis.repository.model.vo;

import com.garneno.lis.repository.model.dto.ClinicItemRelationDetailDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("检验项目模板明细")
public class ClinicInspectItemTemplateDetailVo {

    @ApiModelProperty("检验项目详情")
    private ClinicInspectItemVo clinicInspectItem;

    private List<ClinicInspectSingleItemVo> clinicInspectSingleItemList;

    @ApiModelProperty("对码类型 1-未对码 2-非医保、无编码 3-已对码")
    private Integer type;

    @ApiModelProperty("来源 1-继承标品 2-大数据智能匹配 3-人工匹配")
    private Integer source;

    @ApiModelProperty("检验项目对码明细")
    List<ClinicItemRelationDetailDTO> itemRelationDetailDTOList;

}
