package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 诊所检验单列表VO
 */
@ApiModel(value = "诊所患者检验单列表VO", description = "诊所患者检验单列表VO")
@Data
public class ClinicPatientInspectBillVO {

	/**
	 * 检验单ID
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING)
	@ApiModelProperty("检验单ID")
	private Long id;

	/**
	 * 诊所id
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING)
	@ApiModelProperty("诊所id")
	private Long clinicId;

	/**
	 * 患者id,0表示匿名患者,其它值表示患者id
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING)
	@ApiModelProperty("患者id,0表示匿名患者,其它值表示患者id")
	private Long patientId;

	/**
	 * 申请时间（开单时间）
	 */
	@ApiModelProperty("申请时间（开单时间）")
	@DateTimeFormat(pattern = "yyy-MM-dd HH:mm:ss")
	@JsonFormat(timezone = "GMT+8",pattern = "yyyy-MM-dd HH:mm:ss")
	private Date applyTime;
	/**
	 * 检验单状态 0:待检验 1:待审核 2:已审核
	 */
	@ApiModelProperty("检验单状态 0:待检验 1:待审核 2:已审核")
	private Integer status;

	/**
	 * 检验项目名称
	 */
	@ApiModelProperty("检验项目名称")
	private String itemName;

	/**
	 * 开单员
	 */
	@ApiModelProperty("开单员")
	private String billCreator;

	/**
	 * 开单员id
	 */
	@ApiModelProperty("开单员id")
	private Long billCreatorId;
	/**
	 * 门店名称
	 */
	@ApiModelProperty("门店名称")
	private String clinicName;
}
