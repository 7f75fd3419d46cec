/*
 * Describes one single item on an inspection order, with its nested reference values. Lombok
 * generates the accessors, and chained setters return this so several values can be set in one
 * expression.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@ApiModel(value = "检验单单项详情", description = "检验单单项详情")
@Accessors(chain = true)
public class ClinicInspectSingleItemVo {
    @ApiModelProperty("主键")
    private Long id;
    @ApiModelProperty("平台单项id")
    private Long platformItemId;
    @ApiModelProperty("诊所单项id")
    private Long itemId;
    /**
     * Per its annotation, 1 marks a platform item and 2 a clinic item, matching the two id fields
     * above.
     */
    @ApiModelProperty("项目类型 1：平台；2：诊所")
    private Integer platformType;
    @ApiModelProperty("项目编号")
    private String itemNumber;
    @ApiModelProperty("项目名称")
    private String name;
    @ApiModelProperty("项目代码")
    private String itemCode;
    @ApiModelProperty("检验项目参考值")
    private List<InspectItemRefVo> clinicInspectItemRefs;
}
