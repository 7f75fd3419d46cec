/*
 * Holds two flags saying whether an inspector and a reviewer must be filled in, as plain fields
 * with value-based equals, hashCode and toString.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 检验人审核人规则设置DTO
 */
@ApiModel(value = "诊所检验人审核人规则设置DTO", description = "诊所检验人审核人规则设置DTO")
public class ClinicInspectPersonConfigDTO {

    /**
     * Nullable and unvalidated, so null or any value other than 0 or 1 reaches callers unchanged
     * and they must decide how to read it.
     */
    @ApiModelProperty(value = "检验人是否必填，0非必填，1必填")
    private Integer mustInspector;

    /**
     * Same rules as mustInspector: no default value and no range check.
     */
    @ApiModelProperty(value = "审核人是否必填，0非必填，1必填")
    private Integer mustReviewer;

    public Integer getMustInspector() {
        return mustInspector;
    }

    public Integer getMustReviewer() {
        return mustReviewer;
    }

    public void setMustInspector(Integer mustInspector) {
        this.mustInspector = mustInspector;
    }

    public void setMustReviewer(Integer mustReviewer) {
        this.mustReviewer = mustReviewer;
    }

    /**
     * Compares both flags null-safely through the getters; a null flag equals only another null,
     * so null and 0 count as different configurations here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClinicInspectPersonConfigDTO)) return false;
        final ClinicInspectPersonConfigDTO other = (ClinicInspectPersonConfigDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mustInspector = this.getMustInspector();
        final Object other$mustInspector = other.getMustInspector();
        if (this$mustInspector == null ? other$mustInspector != null : !this$mustInspector.equals(other$mustInspector))
            return false;
        final Object this$mustReviewer = this.getMustReviewer();
        final Object other$mustReviewer = other.getMustReviewer();
        if (this$mustReviewer == null ? other$mustReviewer != null : !this$mustReviewer.equals(other$mustReviewer))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ClinicInspectPersonConfigDTO;
    }

    /**
     * With mustInspector=1 and mustReviewer=0 the result is (1*59+1)*59+0 = 3540; both null give
     * 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mustInspector = this.getMustInspector();
        result = result * PRIME + ($mustInspector == null ? 43 : $mustInspector.hashCode());
        final Object $mustReviewer = this.getMustReviewer();
        result = result * PRIME + ($mustReviewer == null ? 43 : $mustReviewer.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ClinicInspectPersonConfigDTO(mustInspector=" + this.getMustInspector() + ", mustReviewer=" + this.getMustReviewer() + ")";
    }
}
