/*
 * Carries one clinic inspection item to API clients, with most coded fields (sample type, unit,
 * category, coding status) paired with a separate name field. It holds data only: Lombok generates
 * its accessors and the Swagger annotations describe fields in the API documentation. Both prices
 * go through a custom Jackson serializer when written as JSON.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.garneno.lis.repository.utils.jsonformat.Decimal4Serializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel(value="检验项目", description="检验项目")
public class ClinicInspectItemVo {

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "平台项目Id")
    private Long platformItemId;

    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    /**
     * Single items use 0 and combination items 1; Integer lets the value stay null when unset.
     */
    @ApiModelProperty(value = "0-单项,1-组合项")
    private Integer type;

    @ApiModelProperty(value = "项目名称")
    private String name;

    @ApiModelProperty(value = "项目代码")
    private String itemCode;

    @ApiModelProperty(value = "是否对接设备 1对接设备 0不对接设备")
    private Integer dockingDevice;

    @ApiModelProperty(value = "项目分类 对应字典 检验项类目(inspectCategory)")
    private String projectClassification;

    @ApiModelProperty(value = "项目分类名称")
    private String projectClassificationName;

    @ApiModelProperty(value = "仪器ID")
    private Long instrumentId;

    @ApiModelProperty(value = "仪器图标Url")
    private String instrumentPicUrl;

    @ApiModelProperty(value = "仪器唯一识别码")
    private String instrumentUniqueCode;

    @ApiModelProperty(value = "仪器名称")
    private String instrumentName;

    @ApiModelProperty(value = "样本类型 对应字典 样本类型(sampleType)")
    private String sampleType;

    @ApiModelProperty(value = "样本类型名称")
    private String sampleTypeName;

    @ApiModelProperty(value = "采样管ID")
    private Long samplePipeId;

    @ApiModelProperty(value = "采样管名称")
    private String samplePipeName;

    @ApiModelProperty(value = "采样管图标")
    private String samplePipePicUrl;

    @ApiModelProperty(value = "采样组ID")
    private Long sampleGroupId;

    @ApiModelProperty(value = "采样组编号")
    private String sampleGroupNumber;

    @ApiModelProperty(value = "采样组名称")
    private String sampleGroupName;

    /**
     * Has no ApiModelProperty, so it shows in the API model without a description.
     */
    private String sampleGroupSerialNumber;

    @ApiModelProperty(value = "检验机构")
    private String inspectOrg;

    @ApiModelProperty(value = "销售价")
    @JsonSerialize(using = Decimal4Serializer.class)
    private BigDecimal price;

    @ApiModelProperty(value = "成本价")
    @JsonSerialize(using = Decimal4Serializer.class)
    private BigDecimal purchasePrice;

    @ApiModelProperty(value = "对码状态 1-未对码 2-非医保、无编码 3-已对码 4-已上传 5-已过期")
    private Integer chsStatus;

    /**
     * String companion to chsStatus, which keeps the numeric code.
     */
    @ApiModelProperty(value = "对码状态 1-未对码 2-非医保、无编码 3-已对码 4-已上传 5-已过期")
    private String chsStatusName;

    @ApiModelProperty(value = "医保码")
    private String chsMedListCode;

    @ApiModelProperty(value = "启用状态 0-否,1-是")
    private Integer enable;

    @ApiModelProperty(value = "单位规格 对应字典 项目单位(inspectUnit)")
    private String unitSpecifications;

    @ApiModelProperty(value = "单位规格名称")
    private String unitSpecificationsName;

    @ApiModelProperty(value = "检验要求")
    private String examineRequirements;

    @ApiModelProperty(value = "性别限制 0-女,1-男,2-全部")
    private Integer genderRestrictions;

    @ApiModelProperty(value = "对外销售 0-否, 1-是")
    private Integer saleOut;

    @ApiModelProperty(value = "最后更新时间")
    private LocalDateTime updateAt;

    @ApiModelProperty(value = "对码信息更新时间")
    private LocalDateTime chsUpdateAt;

    /**
     * Nothing initializes this list, so null and an empty list remain distinct states for callers.
     */
    @ApiModelProperty(value = "诊所检验项目参考值")
    private List<InspectItemRefVo> clinicInspectItemRefs;

    /**
     * Typed Long, unlike the Integer flag fields, and carries no description in the API docs.
     */
    private Long isDelete;

    @ApiModelProperty(value = "项目唯一标识")
    private String itemKey;
}
