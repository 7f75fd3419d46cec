/*
 * Describes one sampling group of a clinic: its identity, enable flag, number and name, sample
 * type, tube, sampling amount, additive, minimum amount and a description. When bean validation
 * runs, it requires a non-empty number and a non-empty name of at most 20 characters and leaves
 * every other field optional. Amounts and units are kept as strings. equals, hashCode and toString
 * read all thirteen fields through the getters and treat those amounts as text, not numbers.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

@ApiModel(value = "诊所检验采样组设置DTO", description = "诊所检验采样组设置DTO")
public class ClinicInspectSampleConfigDTO {

    /**
     * Nullable and unconstrained; because equals includes it, two otherwise identical groups with
     * different ids are not equal.
     */
    @ApiModelProperty(value = "ID")
    private Long id;

    /**
     * Not required by validation, so a group can arrive without a clinic id; like every other
     * field, it takes part in equals and hashCode.
     */
    @ApiModelProperty(value = "诊所ID")
    private Long clinicId;

    /**
     * Not validated, so null or codes outside 0 and 1 pass through unchanged.
     */
    @ApiModelProperty(value = "启用状态 0-否,1-是")
    private Integer enable;

    @NotEmpty(message = "采样组编号不能为空")
    @ApiModelProperty(value = "采样组编号")
    private String serialNumber;

    @NotEmpty(message = "采样组名称不能为空")
    @Size(max = 20, message = "采样组名称不能超过20个字符")
    @ApiModelProperty(value = "采样组名称")
    private String name;

    /**
     * Holds a dictionary code as text, and nothing here checks it against a known entry.
     */
    @ApiModelProperty(value = "样本类型 对应字典 样本类型(sampleType)")
    private String sampleType;

    /**
     * Only an id; nothing here checks that a tube with this id exists.
     */
    @ApiModelProperty(value = "采样管ID")
    private Long samplePipeId;

    /**
     * A String, not a number, so "5" and "5.0" are different values to equals and hashCode, and no
     * numeric range is enforced.
     */
    @ApiModelProperty(value = "采样值")
    private String samplingValue;

    /**
     * Held apart from samplingValue, and neither is validated, so a value can arrive without a
     * unit or a unit without a value.
     */
    @ApiModelProperty(value = "采样管单位 对应字典 检验值单位(inspectValueUnit)")
    private String samplingValueUnit;

    @ApiModelProperty(value = "添加剂 对应字典 样本添加剂(sampleAdditive)")
    private String sampleAdditive;

    /**
     * Also textual and unvalidated, so comparing it with samplingValue needs parsing by the
     * consumer; no rule here ties the two together.
     */
    @ApiModelProperty(value = "最少样本量值")
    private String minimumValue;

    /**
     * Separate unit for minimumValue, likewise unchecked, so a minimum in a different unit from
     * samplingValueUnit is not detected here.
     */
    @ApiModelProperty(value = "最少样本量单位 对应字典 检验值单位(inspectValueUnit)")
    private String minimumValueUnit;

    @ApiModelProperty(value = "采样组描述")
    private String remark;

    public Long getId() {
        return id;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }

    public String getSampleType() {
        return sampleType;
    }

    public Long getSamplePipeId() {
        return samplePipeId;
    }

    public String getSamplingValue() {
        return samplingValue;
    }

    public String getSamplingValueUnit() {
        return samplingValueUnit;
    }

    public String getSampleAdditive() {
        return sampleAdditive;
    }

    public String getMinimumValue() {
        return minimumValue;
    }

    public String getMinimumValueUnit() {
        return minimumValueUnit;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public void setSamplePipeId(Long samplePipeId) {
        this.samplePipeId = samplePipeId;
    }

    public void setSamplingValue(String samplingValue) {
        this.samplingValue = samplingValue;
    }

    public void setSamplingValueUnit(String samplingValueUnit) {
        this.samplingValueUnit = samplingValueUnit;
    }

    public void setSampleAdditive(String sampleAdditive) {
        this.sampleAdditive = sampleAdditive;
    }

    public void setMinimumValue(String minimumValue) {
        this.minimumValue = minimumValue;
    }

    public void setMinimumValueUnit(String minimumValueUnit) {
        this.minimumValueUnit = minimumValueUnit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Compares the thirteen fields null-safely, the four numeric fields first and then the
     * strings; the order only changes how early a mismatch returns, not the outcome. Strings
     * compare case-sensitively, so names "A1" and "a1" differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClinicInspectSampleConfigDTO)) return false;
        final ClinicInspectSampleConfigDTO other = (ClinicInspectSampleConfigDTO) o;
        // Delegating to the other object's canEqual lets a subclass that overrides it refuse
        // equality in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$clinicId = this.getClinicId();
        final Object other$clinicId = other.getClinicId();
        if (this$clinicId == null ? other$clinicId != null : !this$clinicId.equals(other$clinicId)) return false;
        final Object this$enable = this.getEnable();
        final Object other$enable = other.getEnable();
        if (this$enable == null ? other$enable != null : !this$enable.equals(other$enable)) return false;
        final Object this$samplePipeId = this.getSamplePipeId();
        final Object other$samplePipeId = other.getSamplePipeId();
        if (this$samplePipeId == null ? other$samplePipeId != null : !this$samplePipeId.equals(other$samplePipeId))
            return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$sampleType = this.getSampleType();
        final Object other$sampleType = other.getSampleType();
        if (this$sampleType == null ? other$sampleType != null : !this$sampleType.equals(other$sampleType))
            return false;
        final Object this$samplingValue = this.getSamplingValue();
        final Object other$samplingValue = other.getSamplingValue();
        if (this$samplingValue == null ? other$samplingValue != null : !this$samplingValue.equals(other$samplingValue))
            return false;
        final Object this$samplingValueUnit = this.getSamplingValueUnit();
        final Object other$samplingValueUnit = other.getSamplingValueUnit();
        if (this$samplingValueUnit == null ? other$samplingValueUnit != null : !this$samplingValueUnit.equals(other$samplingValueUnit))
            return false;
        final Object this$sampleAdditive = this.getSampleAdditive();
        final Object other$sampleAdditive = other.getSampleAdditive();
        if (this$sampleAdditive == null ? other$sampleAdditive != null : !this$sampleAdditive.equals(other$sampleAdditive))
            return false;
        final Object this$minimumValue = this.getMinimumValue();
        final Object other$minimumValue = other.getMinimumValue();
        if (this$minimumValue == null ? other$minimumValue != null : !this$minimumValue.equals(other$minimumValue))
            return false;
        final Object this$minimumValueUnit = this.getMinimumValueUnit();
        final Object other$minimumValueUnit = other.getMinimumValueUnit();
        if (this$minimumValueUnit == null ? other$minimumValueUnit != null : !this$minimumValueUnit.equals(other$minimumValueUnit))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    /**
     * Any instance of this class or of a subclass qualifies, unless the subclass overrides this
     * method.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClinicInspectSampleConfigDTO;
    }

    /**
     * Thirteen rounds of result*59 plus each field's hash, using 43 for null, in the same field
     * order as equals; int arithmetic overflows and wraps silently. Changing any field through a
     * setter changes the hash, so an instance must not be mutated while it sits in a HashSet or
     * serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        final Object $enable = this.getEnable();
        result = result * PRIME + ($enable == null ? 43 : $enable.hashCode());
        final Object $samplePipeId = this.getSamplePipeId();
        result = result * PRIME + ($samplePipeId == null ? 43 : $samplePipeId.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $sampleType = this.getSampleType();
        result = result * PRIME + ($sampleType == null ? 43 : $sampleType.hashCode());
        final Object $samplingValue = this.getSamplingValue();
        result = result * PRIME + ($samplingValue == null ? 43 : $samplingValue.hashCode());
        final Object $samplingValueUnit = this.getSamplingValueUnit();
        result = result * PRIME + ($samplingValueUnit == null ? 43 : $samplingValueUnit.hashCode());
        final Object $sampleAdditive = this.getSampleAdditive();
        result = result * PRIME + ($sampleAdditive == null ? 43 : $sampleAdditive.hashCode());
        final Object $minimumValue = this.getMinimumValue();
        result = result * PRIME + ($minimumValue == null ? 43 : $minimumValue.hashCode());
        final Object $minimumValueUnit = this.getMinimumValueUnit();
        result = result * PRIME + ($minimumValueUnit == null ? 43 : $minimumValueUnit.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Prints every field, remark included, in full, with null fields shown as null, so the output
     * grows with the description text.
     */
    @Override
    public String toString() {
        return "ClinicInspectSampleConfigDTO(id=" + this.getId() + ", clinicId=" + this.getClinicId() + ", enable=" + this.getEnable() + ", serialNumber=" + this.getSerialNumber() + ", name=" + this.getName() + ", sampleType=" + this.getSampleType() + ", samplePipeId=" + this.getSamplePipeId() + ", samplingValue=" + this.getSamplingValue() + ", samplingValueUnit=" + this.getSamplingValueUnit() + ", sampleAdditive=" + this.getSampleAdditive() + ", minimumValue=" + this.getMinimumValue() + ", minimumValueUnit=" + this.getMinimumValueUnit() + ", remark=" + this.getRemark() + ")";
    }
}
