/*
 * Holds two optional search filters, a type code and a generic name, as a mutable bean whose
 * equals and hashCode both cover both fields.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "平台标品说明书查询DTO", description = "平台标品说明书查询DTO")
public class PlatformGoodsSpecificationSearchDTO{

    /**
     * The annotation lists codes 0 to 7, but nothing here enforces that range: any Integer, or
     * null, is accepted.
     */
    @ApiModelProperty(value = "说明书类型:（0=药品;1=中药;2=器械;3=保健食品;4=食品百货;5=化妆品;6=消毒药品;7=进口其他）")
    private Integer specificationType;

    @ApiModelProperty(value = "说明书通用名")
    private String genericName;

    public Integer getSpecificationType() {
        return this.specificationType;
    }

    public String getGenericName() {
        return this.genericName;
    }

    public void setSpecificationType(final Integer specificationType) {
        this.specificationType = specificationType;
    }

    public void setGenericName(final String genericName) {
        this.genericName = genericName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PlatformGoodsSpecificationSearchDTO)) return false;
        final PlatformGoodsSpecificationSearchDTO other = (PlatformGoodsSpecificationSearchDTO) o;
        // Checking canEqual on the other side keeps equals symmetric if a subclass narrows what it
        // will compare with.
        if (!other.canEqual(this)) return false;
        final Object this$specificationType = this.getSpecificationType();
        final Object other$specificationType = other.getSpecificationType();
        if (this$specificationType == null ? other$specificationType != null : !this$specificationType.equals(other$specificationType))
            return false;
        final Object this$genericName = this.getGenericName();
        final Object other$genericName = other.getGenericName();
        // When both fields are null on both objects, every check passes, so two empty searches are
        // equal.
        if (this$genericName == null ? other$genericName != null : !this$genericName.equals(other$genericName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PlatformGoodsSpecificationSearchDTO;
    }

    @Override
    public int hashCode() {
        // Worked through with both fields null: 1*59+43 = 102, then 102*59+43 = 6061, so every
        // empty search hashes to 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $specificationType = this.getSpecificationType();
        result = result * PRIME + ($specificationType == null ? 43 : $specificationType.hashCode());
        final Object $genericName = this.getGenericName();
        result = result * PRIME + ($genericName == null ? 43 : $genericName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw numeric code, not the label the annotation gives it.
        return "PlatformGoodsSpecificationSearchDTO(specificationType=" + this.getSpecificationType() + ", genericName=" + this.getGenericName() + ")";
    }

}
