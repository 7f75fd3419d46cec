/*
 * Carries a request to link or unlink an instrument report and an inspection bill, and bean
 * validation requires every field. The three fields are read and written through plain accessors.
 * equals, hashCode and toString are built from all three fields in declaration order.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 关联患者dto
 */
@ApiModel(value = "关联患者dto", description = "关联患者dto")
public class ClinicInspectRelationDto {

    @NotNull(message = "检验单id不能为空")
    @ApiModelProperty(value = "检验单id")
    private Long inspectBillId;

    @NotNull(message = "仪器检验报告id不能为空")
    @ApiModelProperty(value = "仪器检验报告id")
    private Long instrumentReportId;

    /**
     * Required, but only null is rejected: any integer, not just 0 or 1, passes validation, so
     * consumers see whatever code was sent.
     */
    @NotNull(message = "是否关联不能为空")
    @ApiModelProperty(value = "关联操作 0.解除；1.关联")
    private Integer isRelation;

    public Long getInspectBillId() {
        return inspectBillId;
    }

    public Long getInstrumentReportId() {
        return instrumentReportId;
    }

    public Integer getIsRelation() {
        return isRelation;
    }

    public void setInspectBillId(Long inspectBillId) {
        this.inspectBillId = inspectBillId;
    }

    public void setInstrumentReportId(Long instrumentReportId) {
        this.instrumentReportId = instrumentReportId;
    }

    public void setIsRelation(Integer isRelation) {
        this.isRelation = isRelation;
    }

    /**
     * All three fields must match null-safely, so the same bill and report with isRelation 0 and
     * with isRelation 1 are different requests.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClinicInspectRelationDto)) return false;
        final ClinicInspectRelationDto other = (ClinicInspectRelationDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$inspectBillId = this.getInspectBillId();
        final Object other$inspectBillId = other.getInspectBillId();
        if (this$inspectBillId == null ? other$inspectBillId != null : !this$inspectBillId.equals(other$inspectBillId))
            return false;
        final Object this$instrumentReportId = this.getInstrumentReportId();
        final Object other$instrumentReportId = other.getInstrumentReportId();
        if (this$instrumentReportId == null ? other$instrumentReportId != null : !this$instrumentReportId.equals(other$instrumentReportId))
            return false;
        final Object this$isRelation = this.getIsRelation();
        final Object other$isRelation = other.getIsRelation();
        if (this$isRelation == null ? other$isRelation != null : !this$isRelation.equals(other$isRelation))
            return false;
        return true;
    }

    /**
     * Checked from the other object's side in equals, so a subclass can refuse equality with this
     * type and keep the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClinicInspectRelationDto;
    }

    /**
     * Three rounds of result*59 plus the field hash, using 43 for null: all null gives 357642, and
     * ids 1 and 2 with isRelation 1 give ((59+1)*59+2)*59+1 = 208979.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inspectBillId = this.getInspectBillId();
        result = result * PRIME + ($inspectBillId == null ? 43 : $inspectBillId.hashCode());
        final Object $instrumentReportId = this.getInstrumentReportId();
        result = result * PRIME + ($instrumentReportId == null ? 43 : $instrumentReportId.hashCode());
        final Object $isRelation = this.getIsRelation();
        result = result * PRIME + ($isRelation == null ? 43 : $isRelation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ClinicInspectRelationDto(inspectBillId=" + this.getInspectBillId() + ", instrumentReportId=" + this.getInstrumentReportId() + ", isRelation=" + this.getIsRelation() + ")";
    }
}
