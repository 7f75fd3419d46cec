/*
 * Flat row joining one clinic inspection item with its sample pipe, sample group and platform
 * instrument details.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 检验项目及其采样组、仪器信息
 */
@Data
@ApiModel("检验项目及其采样组、仪器信息")
public class InspectItemDTO {

    @ApiModelProperty("诊所检验项目id")
    private Long id;

    @ApiModelProperty("项目名称")
    private String itemName;

    @ApiModelProperty("项目代码")
    private String itemCode;

    /**
     * Follows ItemType: 0 single, 1 group.
     */
    @ApiModelProperty("项目类型 0-单项 1-组合项")
    private Integer itemType;

    @ApiModelProperty("样本类型")
    private String sampleType;

    @ApiModelProperty("采样管id")
    private Long samplePipeId;

    @ApiModelProperty("采样管名称")
    private String samplePipeName;

    @ApiModelProperty("采样管图片")
    private String samplePipePicUrl;

    @ApiModelProperty("采样组id")
    private Long sampleGroupId;

    @ApiModelProperty("采样组名称")
    private String sampleGroupName;

    /**
     * The sample group's number, not the item's.
     */
    @ApiModelProperty("采样组编号")
    private String serialNumber;

    /**
     * Platform instrument id, the same id kind used by InspectBillCountDTO and
     * ClinicInspectSearchDTO.
     */
    @ApiModelProperty("平台仪器id")
    private Long instrumentId;

    @ApiModelProperty("仪器名称")
    private String instrumentName;

    @ApiModelProperty("仪器型号")
    private String instrumentModel;

    @ApiModelProperty("仪器品牌")
    private String instrumentBrand;
}
