/*
 * Carries one inspection bill's new status, plus who inspected or audited it and when; only the id
 * and the status are marked not-null, so the person and time fields may be left empty.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "检验单更新状态入参", description = "检验单更新状态入参")
@Data
public class ClinicInspectBillUpdateDTO {
	@NotNull(message = "检验单id不能为空")
	@ApiModelProperty(value = "检验单id")
	private Long id;
	@ApiModelProperty(value = "审核人姓名")
	private String billAuditor;
	@ApiModelProperty(value = "审核人ID")
	private Long billAuditorId;
	/**
	 * Times are plain strings, so no format is enforced at this level.
	 */
	@ApiModelProperty(value = "审核时间")
	private String auditTime;
	@ApiModelProperty(value = "检验人姓名")
	private String billInspector;
	@ApiModelProperty(value = "检验人ID")
	private Long billInspectorId;
	@ApiModelProperty(value = "检验时间")
	private String inspectTime;
	@NotNull(message = "检验单状态不能为空")
	@ApiModelProperty(value = "检验单状态 0:待检验 1:待审核 2:已审核")
	private Integer status;
}
