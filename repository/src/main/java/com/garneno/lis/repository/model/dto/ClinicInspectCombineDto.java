/*
 * Carries the fields of a lab test combination item in a create or edit request, with Bean
 * Validation constraints checked on input. The id check runs only under the Edit validation group,
 * while the other constraints name no group and so run in the default group. Lombok @Data supplies
 * the accessors, equals, hashCode and toString, and the Swagger annotations describe each field
 * for the API docs.
 */
package com.garneno.lis.repository.model.dto;

import com.garneno.lis.repository.request.ClinicItemRelationDetailSaveReq;
import com.garneno.lis.repository.utils.ValidGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

@ApiModel("检验组合项请求")
@Data
public class ClinicInspectCombineDto {

    /**
     * Required only when validating with the Edit group, so a create request may leave it null.
     */
    @ApiModelProperty("主键")
    @NotNull(message = "主键不能为空", groups = ValidGroup.Edit.class)
    private Long id;

    @ApiModelProperty("启用状态 0-否,1-是")
    @NotNull(message = "启用状态不能为空")
    private Integer enable;

    @ApiModelProperty("仪器ID")
    private Long instrumentId;

    @ApiModelProperty("仪器唯一识别码")
    private String uniqueCode;

    @ApiModelProperty("项目名称")
    @NotBlank(message = "项目名称不能为空")
    private String name;

    @ApiModelProperty("采样组ID")
    private Long sampleGroupId;

    @ApiModelProperty("采样管ID")
    private Long samplePipeId;

    @ApiModelProperty("单位规格 对应字典 项目单位(inspectUnit)")
    private String unitSpecifications;

    @ApiModelProperty("样本类型 对应字典 样本类型(sampleType)")
    private String sampleType;

    @ApiModelProperty("样本类型名称")
    private String sampleTypeName;

    /**
     * Up to 50 characters pass, and null also passes because no NotBlank is present.
     */
    @ApiModelProperty("检验要求")
    @Length(max = 50, message = "检验要求最多可输入50个字")
    private String examineRequirements;

    @ApiModelProperty("项目分类 对应字典 检验项类目(inspectCategory)")
    @NotBlank(message = "项目分类不能为空")
    private String projectClassification;

    @ApiModelProperty("项目分类名称")
    private String projectClassificationName;

    @ApiModelProperty("检验机构")
    private String inspectOrg;

    @ApiModelProperty("性别限制 0-女,1-男,2-全部")
    private Integer genderRestrictions;

    @ApiModelProperty("成本价")
    private BigDecimal purchasePrice;

    /**
     * Starts at 1, so an instance whose setter is never called counts as sold externally.
     */
    @ApiModelProperty("对外销售 0-否, 1-是")
    private Integer saleOut = 1;

    @ApiModelProperty("销售价")
    private BigDecimal price;

    @ApiModelProperty("来源 1-继承平台项目 2-大数据智能匹配 3-人工匹配")
    private Integer source;

    @ApiModelProperty("1-未对码 2-非医保、无编码 3-已对码")
    @NotNull(message = "对码类型不能为空")
    private Integer type;

    /**
     * Must hold at least one element, so a null or empty list fails validation.
     */
    @ApiModelProperty("检验单项项目")
    @NotEmpty(message = "检验单项项目不能为空")
    private List<InspectSingleGroupRelationDto> inspectSingleGroupRelationDtoList;

    @ApiModelProperty("医保项目关系DTO")
    private List<ClinicItemRelationDetailSaveReq> clinicItemRelationDetailSaveReqList;

    /**
     * Starts at TRUE and is hidden from the API docs; its description says that false lets a
     * combination meeting the uniqueness condition pass without a duplicate error.
     */
    @ApiModelProperty(value = "重复异常提示,兼容绑定仪器时创建组合项目,如果存在满足唯一条件组合项不报重复异常错误",hidden = true)
    private Boolean reminderRepeatException = Boolean.TRUE;


}
