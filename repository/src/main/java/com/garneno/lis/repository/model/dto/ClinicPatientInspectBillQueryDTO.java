/*
 * Holds the filters for an inspection bill list query: clinic, patient and creator ids, a status
 * code, and a start and end date kept as strings. Bean Validation checks only the shape of the two
 * date strings, and only when it is run on the object. equals, hashCode and toString each cover
 * all six fields.
 */
package com.garneno.lis.repository.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Pattern;

@ApiModel(value = "检验单列表查询入参",description = "检验单列表查询入参")
public class ClinicPatientInspectBillQueryDTO {

    /**
     * A null here is stored as is. This class gives null no special meaning; how a null filter is
     * treated is up to the code that reads it.
     */
    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    @ApiModelProperty(value = "患者id")
    private Long patientId;

    /**
     * The regex checks only the pattern of four digits, dash, two digits, dash, two digits. A
     * value such as 2024-13-45 passes, and null passes because Bean Validation treats null as
     * valid for Pattern. The value stays a String and is never parsed into a date here.
     */
    @Pattern(regexp = "^[0-9]{4}-[0-9]{2}-[0-9]{2}$",message = "日期格式格式必须为 yyyy-MM-dd")
    @ApiModelProperty(value = "开始日期，格式 yyyy-MM-dd，如 2024-01-12")
    private String inspectTimeStart;

    /**
     * This has the same shape-only check as inspectTimeStart. Nothing in this class compares the
     * end date with the start date.
     */
    @Pattern(regexp = "^[0-9]{4}-[0-9]{2}-[0-9]{2}$",message = "日期格式格式必须为 yyyy-MM-dd")
    @ApiModelProperty(value = "结束日期，格式 yyyy-MM-dd，如 2024-01-12")
    private String inspectTimeEnd;

    @ApiModelProperty(value = "开单人ID")
    private Long createUserId;

    /**
     * Any Integer is accepted, including null or a value outside the three codes the annotation
     * lists.
     */
    @ApiModelProperty(value = "状态 0:待检验 1:待审核 2:已审核")
    private Integer inspectStatus;

    public Long getClinicId() {
        return this.clinicId;
    }

    public Long getPatientId() {
        return this.patientId;
    }

    public String getInspectTimeStart() {
        return this.inspectTimeStart;
    }

    public String getInspectTimeEnd() {
        return this.inspectTimeEnd;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public Integer getInspectStatus() {
        return this.inspectStatus;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setInspectTimeStart(String inspectTimeStart) {
        this.inspectTimeStart = inspectTimeStart;
    }

    public void setInspectTimeEnd(String inspectTimeEnd) {
        this.inspectTimeEnd = inspectTimeEnd;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setInspectStatus(Integer inspectStatus) {
        this.inspectStatus = inspectStatus;
    }

    /**
     * The method checks identity, then type, then the other object's canEqual. It then compares
     * each of the six fields with a null-safe test and returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ClinicPatientInspectBillQueryDTO)) {
            return false;
        } else {
            ClinicPatientInspectBillQueryDTO other = (ClinicPatientInspectBillQueryDTO) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Both null, or equal values, break past the return false. A null on only one side
                // counts as a mismatch.
                clinicIdCheck:
                {
                    Object this$clinicId = this.getClinicId();
                    Object other$clinicId = other.getClinicId();
                    if (this$clinicId == null) {
                        if (other$clinicId == null) {
                            break clinicIdCheck;
                        }
                    } else if (this$clinicId.equals(other$clinicId)) {
                        break clinicIdCheck;
                    }

                    return false;
                }

                Object this$patientId = this.getPatientId();
                Object other$patientId = other.getPatientId();
                if (this$patientId == null) {
                    if (other$patientId != null) {
                        return false;
                    }
                } else if (!this$patientId.equals(other$patientId)) {
                    return false;
                }

                createUserIdCheck:
                {
                    Object this$createUserId = this.getCreateUserId();
                    Object other$createUserId = other.getCreateUserId();
                    if (this$createUserId == null) {
                        if (other$createUserId == null) {
                            break createUserIdCheck;
                        }
                    } else if (this$createUserId.equals(other$createUserId)) {
                        break createUserIdCheck;
                    }

                    return false;
                }

                Object this$inspectStatus = this.getInspectStatus();
                Object other$inspectStatus = other.getInspectStatus();
                if (this$inspectStatus == null) {
                    if (other$inspectStatus != null) {
                        return false;
                    }
                } else if (!this$inspectStatus.equals(other$inspectStatus)) {
                    return false;
                }

                // The two date strings are compared as text, so "2024-01-05" and "2024-1-5" would
                // differ. The Pattern rule rejects the second form only when validation runs.
                Object this$inspectTimeStart = this.getInspectTimeStart();
                Object other$inspectTimeStart = other.getInspectTimeStart();
                if (this$inspectTimeStart == null) {
                    if (other$inspectTimeStart != null) {
                        return false;
                    }
                } else if (!this$inspectTimeStart.equals(other$inspectTimeStart)) {
                    return false;
                }

                Object this$inspectTimeEnd = this.getInspectTimeEnd();
                Object other$inspectTimeEnd = other.getInspectTimeEnd();
                if (this$inspectTimeEnd == null) {
                    if (other$inspectTimeEnd != null) {
                        return false;
                    }
                } else if (!this$inspectTimeEnd.equals(other$inspectTimeEnd)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses can override this to narrow equality. Here it accepts any instance of this class
     * or its subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClinicPatientInspectBillQueryDTO;
    }

    /**
     * The hash starts at 1 and folds in each field as result * 59 + fieldHash, with 43 for null.
     * Example: with all fields null, the first two steps give 102 and then 102 * 59 + 43 = 6061.
     * Later steps may overflow and wrap, which is harmless for a hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $inspectStatus = this.getInspectStatus();
        result = result * PRIME + ($inspectStatus == null ? 43 : $inspectStatus.hashCode());
        Object $inspectTimeStart = this.getInspectTimeStart();
        result = result * PRIME + ($inspectTimeStart == null ? 43 : $inspectTimeStart.hashCode());
        Object $inspectTimeEnd = this.getInspectTimeEnd();
        result = result * PRIME + ($inspectTimeEnd == null ? 43 : $inspectTimeEnd.hashCode());
        return result;
    }

    /**
     * Null fields print as "null". The date strings appear exactly as they were set, not
     * reformatted.
     */
    public String toString() {
        return "ClinicPatientInspectBillQueryDTO(clinicId=" + this.getClinicId() + ", patientId=" + this.getPatientId() + ", inspectTimeStart=" + this.getInspectTimeStart() + ", inspectTimeEnd=" + this.getInspectTimeEnd() + ", createUserId=" + this.getCreateUserId() + ", inspectStatus=" + this.getInspectStatus() + ")";
    }
}
