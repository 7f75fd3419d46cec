/*
 * Carries one clinic instrument-integration work order to API clients, with Swagger annotations
 * documenting each field. Jackson writes id and clinicId as JSON strings, which keeps 64-bit
 * values exact for JavaScript clients; Lombok supplies accessors, equals and hashCode over every
 * field, including both nested lists.
 */
package com.garneno.lis.repository.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 诊所仪器对接类工单VO
 */
@ApiModel(value = "诊所仪器对接类工单VO", description = "诊所仪器对接类工单VO")
@Data
@EqualsAndHashCode
public class InstrumentWorkOrderVO {
    /**
     * ID
     */
    @ApiModelProperty(value = "工单ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long id;
    /**
     * 诊所ID
     */
    @ApiModelProperty(value = "诊所ID")
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    private Long clinicId;
    /**
     * 申请时间
     */
    @ApiModelProperty("创建时间")
    private String createTime;
    /**
     * 申请对接仪器
     */
    @ApiModelProperty("申请对接仪器")
    private String instrumentName;
    /**
     * 联系人
     */
    @ApiModelProperty("工单联系人")
    private String contactName;
    /**
     * 联系电话
     */
    @ApiModelProperty("工单联系电话")
    private String contactPhone;
    /**
     * 状态
     */
    @ApiModelProperty("工单状态 0 待分配 1 待处理 2 已完成 3 已关闭")
    private Integer status;

    /**
     * Equality compares this list element by element in order, so the same instruments listed in
     * another order make two VOs unequal.
     */
    @ApiModelProperty("仪器信息列表")
    private List<InstrumentInfo> instrumentInfoList;

    /**
     * Compared like the instrument list; a null list and an empty list count as different values.
     */
    @ApiModelProperty("硬件信息列表")
    private List<HardwareInfo> hardwareInfoList;
}
