/*
 * Holds the filters for listing inspection bills: the owning clinic and patient, one free-text
 * key, a date range, the wanted statuses and an instrument; Lombok generates the accessors.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "检验单列表查询入参", description = "检验单列表查询入参")
@Data
public class ClinicInspectBillQueryDTO {
	@ApiModelProperty(value = "诊所id")
	private Long clinicId;
	@ApiModelProperty(value = "患者id")
	private Long patientId;
	@ApiModelProperty(value = "患者姓名、患者手机号、检验项目名称")
	String searchKey;
	/**
	 * Both dates stay raw strings, so nothing here checks their format or that the start comes
	 * before the end.
	 */
	@ApiModelProperty(value = "开始日期，格式 yyyy-MM-dd，如 2024-01-12")
	String startDate;
	@ApiModelProperty(value = "结束日期，格式 yyyy-MM-dd，如 2024-01-12")
	String endDate;
	@ApiModelProperty(value = "检验单状态列表 0:待检验 1:待审核 2:已审核")
	private List<Integer> statusList;
	@ApiModelProperty(value = "仪器ID")
	private Long instrumentId;
}
