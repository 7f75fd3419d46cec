/*
 * Holds one match between a clinic's item and a clinic: a source code for how the match was made,
 * a type code for its matching state, and an administrative division value. Lombok generates the
 * accessors, and its setters return the object so calls can be chained.
 */
package com.garneno.lis.repository.model.dto;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * ChsClinicItemRelation对象
 */
@Data
@Accessors(chain = true)
@ApiModel(value="ChsClinicItemRelation对象", description="诊所诊疗项目对码")
public class ChsClinicItemRelationDTO{

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "诊所项目id")
    private Long clinicItemId;

    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    @ApiModelProperty(value = "来源 1-继承平台项目 2-大数据智能匹配 3-人工匹配")
    private Integer source;

    @ApiModelProperty(value = "1-未对码 2-非医保、无编码 3-已对码")
    private Integer type;

    @ApiModelProperty(value = "使用医保行政区划")
    private String usedAdmdvs;


}
