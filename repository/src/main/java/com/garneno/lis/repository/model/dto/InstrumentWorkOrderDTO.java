/*
 * Carries one instrument work order request: a clinic id and name, a contact name and phone, a
 * request time kept as text, and lists of instrument and hardware entries. Callers fill it through
 * the setters. The Swagger annotations only describe fields for the API docs, and the two
 * @NotEmpty constraints take effect only when a Bean Validation validator runs on the object.
 * equals, hashCode and toString all read the seven fields through their getters in declaration
 * order, so a field added later must go into all three, or equal objects may hash differently.
 */
package com.garneno.lis.repository.model.dto;

import com.garneno.lis.repository.model.vo.HardwareInfo;
import com.garneno.lis.repository.model.vo.InstrumentInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "诊所仪器对接类工单DTO", description = "诊所仪器对接类工单DTO")
public class InstrumentWorkOrderDTO {

    @ApiModelProperty(value = "诊所ID")
    private Long clinicId;

    @ApiModelProperty(value = "诊所名称")
    private String clinicName;

    @NotEmpty(message = "工单联系人不能为空")
    @ApiModelProperty(value = "工单联系人")
    private String contactName;

    @NotEmpty(message = "工单联系电话不能为空")
    @ApiModelProperty(value = "工单联系电话")
    private String contactPhone;

    /**
     * Kept as a String, so nothing here parses or checks a format. equals compares the raw text,
     * so the same moment written two ways makes the objects unequal.
     */
    @ApiModelProperty(value = "申请时间")
    private String createTime;

    /**
     * The setter stores the caller's list reference as given, and the getter returns that same
     * list. Changes made through either side show up here and also change equals and hashCode, so
     * don't mutate the list while this object is a key in a hash-based collection.
     */
    @ApiModelProperty(value = "仪器信息列表")
    private List<InstrumentInfo> instrumentInfoList;

    @ApiModelProperty(value = "硬件信息列表")
    private List<HardwareInfo> hardwareInfoList;

    public Long getClinicId() {
        return this.clinicId;
    }

    public String getClinicName() {
        return this.clinicName;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public List<InstrumentInfo> getInstrumentInfoList() {
        return this.instrumentInfoList;
    }

    public List<HardwareInfo> getHardwareInfoList() {
        return this.hardwareInfoList;
    }

    public void setClinicId(final Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(final String clinicName) {
        this.clinicName = clinicName;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setInstrumentInfoList(final List<InstrumentInfo> instrumentInfoList) {
        this.instrumentInfoList = instrumentInfoList;
    }

    public void setHardwareInfoList(final List<HardwareInfo> hardwareInfoList) {
        this.hardwareInfoList = hardwareInfoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof InstrumentWorkOrderDTO)) return false;
        final InstrumentWorkOrderDTO other = (InstrumentWorkOrderDTO) o;
        // The other object's canEqual is asked as well. A subclass that overrides canEqual to
        // refuse this type then fails equality in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$clinicId = this.getClinicId();
        final Object other$clinicId = other.getClinicId();
        // This null-safe pattern repeats for every field: both null counts as a match, exactly one
        // null is a mismatch, and otherwise the field's own equals decides.
        if (this$clinicId == null ? other$clinicId != null : !this$clinicId.equals(other$clinicId)) return false;
        final Object this$clinicName = this.getClinicName();
        final Object other$clinicName = other.getClinicName();
        if (this$clinicName == null ? other$clinicName != null : !this$clinicName.equals(other$clinicName))
            return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$contactPhone = this.getContactPhone();
        final Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$instrumentInfoList = this.getInstrumentInfoList();
        final Object other$instrumentInfoList = other.getInstrumentInfoList();
        // List.equals compares elements pairwise in order. The same entries in another order, or
        // an empty list against null, count as unequal.
        if (this$instrumentInfoList == null ? other$instrumentInfoList != null : !this$instrumentInfoList.equals(other$instrumentInfoList))
            return false;
        final Object this$hardwareInfoList = this.getHardwareInfoList();
        final Object other$hardwareInfoList = other.getHardwareInfoList();
        if (this$hardwareInfoList == null ? other$hardwareInfoList != null : !this$hardwareInfoList.equals(other$hardwareInfoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InstrumentWorkOrderDTO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, with a null
        // field adding 43. int arithmetic wraps silently on overflow, which is harmless for a
        // hash.
        final int PRIME = 59;
        int result = 1;
        final Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        final Object $clinicName = this.getClinicName();
        result = result * PRIME + ($clinicName == null ? 43 : $clinicName.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $instrumentInfoList = this.getInstrumentInfoList();
        result = result * PRIME + ($instrumentInfoList == null ? 43 : $instrumentInfoList.hashCode());
        final Object $hardwareInfoList = this.getHardwareInfoList();
        result = result * PRIME + ($hardwareInfoList == null ? 43 : $hardwareInfoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, and every field, the contact phone
        // included, appears in the output.
        return "InstrumentWorkOrderDTO(clinicId=" + this.getClinicId() + ", clinicName=" + this.getClinicName() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", createTime=" + this.getCreateTime() + ", instrumentInfoList=" + this.getInstrumentInfoList() + ", hardwareInfoList=" + this.getHardwareInfoList() + ")";
    }


}
