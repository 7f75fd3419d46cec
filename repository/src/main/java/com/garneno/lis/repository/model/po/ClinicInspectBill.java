/*
 * Holds one row of table t_clinic_inspect_bill as a mutable MyBatis-Plus entity: a bill that links
 * a clinic, patient, reception bill and trade bill to a lab item, sample, report group,
 * instrument, and audit and inspection records. Each field has a plain getter and a setter that
 * returns the same object, so a caller can fill a row in one chained expression before persisting
 * it. pkVal exposes id as the primary key. toString, equals and hashCode read all 25 fields
 * through the getters, so two instances count as equal only when every value matches.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Binds the class to table t_clinic_inspect_bill. The other fields carry no column annotations, so
 * unless the configuration says otherwise, MyBatis-Plus derives each column name from the field
 * name.
 */
@TableName("t_clinic_inspect_bill")
public class ClinicInspectBill extends BaseModel<ClinicInspectBill> {
    /**
     * Fixes the serialization version so serialized instances stay readable across recompiles that
     * keep this value; changing it makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(value="id",type= IdType.ID_WORKER)
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 挂号账单id
     */
    private Long receptionBillId;

    /**
     * 交易账单id
     */
    private Long tradeBillId;

    /**
     * 病人id
     */
    private Long patientId;

    /**
     * 账单状态
     */
    private Integer status;

    /**
     * 项目名称
     */
    private String itemName;

    /**
     * 外部条码
     */
    private String sampleBarcode;

    /**
     * 审核人
     */
    private String billAuditor;

    /**
     * 审核人id
     */
    private Long billAuditorId;

    /**
     * 审核时间
     */
    private LocalDateTime auditTime;

    /**
     * 验单人
     */
    private String billInspector;

    /**
     * 验单人id
     */
    private Long billInspectorId;

    /**
     * 验单时间
     */
    private LocalDateTime inspectTime;

    /**
     * 批次
     */
    private String experimentNo;

    /**
     * 账单总价
     */
    private BigDecimal paidAmount;

    /**
     * 报告组id
     */
    private Long sampleGroupId;

    /**
     * 报告流水号
     */
    private String serialNumber;

    /**
     * 报告组名称
     */
    private String sampleGroupName;

    /**
     * 标本类型
     */
    private String sampleType;

    /**
     * 申请时间
     */
    private LocalDateTime applyTime;

    /**
     * 仪器id
     */
    private Long instrumentId;

    /**
     * 诊所仪器id
     */
    private Long clinicInstrumentId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 样本异常数
     */
    private Integer exceptionNum;


    /**
     * Returns id as this entity's primary-key value for the inherited pkVal contract. A null
     * return means the row has no key yet, which is the normal state before an insert fills id
     * under the ID_WORKER strategy.
     */
    @Override
    protected Serializable pkVal() {
        // Long is already Serializable, so the field is returned without conversion.
        return this.id;
    }

    /**
     * Every getter below returns its field unchanged, or null when the value was never set or was
     * loaded as NULL. equals, hashCode and toString read fields only through these getters, so
     * overriding one in a subclass changes all three.
     */
    public Long getId() {
        return this.id;
    }

    public Long getClinicId() {
        return this.clinicId;
    }

    public Long getReceptionBillId() {
        return this.receptionBillId;
    }

    public Long getTradeBillId() {
        return this.tradeBillId;
    }

    public Long getPatientId() {
        return this.patientId;
    }

    /**
     * The boxed Integer can be null, so a caller comparing it with an int literal gets a
     * NullPointerException on unboxing unless it checks for null first.
     */
    public Integer getStatus() {
        return this.status;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getSampleBarcode() {
        return this.sampleBarcode;
    }

    public String getBillAuditor() {
        return this.billAuditor;
    }

    public Long getBillAuditorId() {
        return this.billAuditorId;
    }

    public LocalDateTime getAuditTime() {
        return this.auditTime;
    }

    public String getBillInspector() {
        return this.billInspector;
    }

    public Long getBillInspectorId() {
        return this.billInspectorId;
    }

    public LocalDateTime getInspectTime() {
        return this.inspectTime;
    }

    public String getExperimentNo() {
        return this.experimentNo;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance cannot let a caller alter this
     * entity's amount.
     */
    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public Long getSampleGroupId() {
        return this.sampleGroupId;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getSampleGroupName() {
        return this.sampleGroupName;
    }

    public String getSampleType() {
        return this.sampleType;
    }

    /**
     * LocalDateTime holds no zone or offset, so the value means whatever local time the writer
     * used.
     */
    public LocalDateTime getApplyTime() {
        return this.applyTime;
    }

    public Long getInstrumentId() {
        return this.instrumentId;
    }

    public Long getClinicInstrumentId() {
        return this.clinicInstrumentId;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Like status, this is a boxed Integer that may be null, so it must be null-checked before
     * arithmetic or unboxing.
     */
    public Integer getExceptionNum() {
        return this.exceptionNum;
    }

    /**
     * Every setter below stores its argument without checks and returns this, so calls chain, e.g.
     * new ClinicInspectBill().setClinicId(1L).setPatientId(2L). A null argument is accepted and
     * clears the value. Setting id before an insert overrides ID_WORKER generation, because
     * MyBatis-Plus only fills an id that is null.
     */
    public ClinicInspectBill setId(Long id) {
        this.id = id;
        return this;
    }

    public ClinicInspectBill setClinicId(Long clinicId) {
        this.clinicId = clinicId;
        return this;
    }

    public ClinicInspectBill setReceptionBillId(Long receptionBillId) {
        this.receptionBillId = receptionBillId;
        return this;
    }

    public ClinicInspectBill setTradeBillId(Long tradeBillId) {
        this.tradeBillId = tradeBillId;
        return this;
    }

    public ClinicInspectBill setPatientId(Long patientId) {
        this.patientId = patientId;
        return this;
    }

    /**
     * Any Integer is stored, with no range check against a known set of states.
     */
    public ClinicInspectBill setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public ClinicInspectBill setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    /**
     * The barcode is stored as given, with no trimming, so surrounding spaces survive into equals
     * and hashCode.
     */
    public ClinicInspectBill setSampleBarcode(String sampleBarcode) {
        this.sampleBarcode = sampleBarcode;
        return this;
    }

    public ClinicInspectBill setBillAuditor(String billAuditor) {
        this.billAuditor = billAuditor;
        return this;
    }

    public ClinicInspectBill setBillAuditorId(Long billAuditorId) {
        this.billAuditorId = billAuditorId;
        return this;
    }

    /**
     * No ordering is enforced between auditTime, applyTime and inspectTime; any combination,
     * including nulls, is kept.
     */
    public ClinicInspectBill setAuditTime(LocalDateTime auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public ClinicInspectBill setBillInspector(String billInspector) {
        this.billInspector = billInspector;
        return this;
    }

    public ClinicInspectBill setBillInspectorId(Long billInspectorId) {
        this.billInspectorId = billInspectorId;
        return this;
    }

    public ClinicInspectBill setInspectTime(LocalDateTime inspectTime) {
        this.inspectTime = inspectTime;
        return this;
    }

    public ClinicInspectBill setExperimentNo(String experimentNo) {
        this.experimentNo = experimentNo;
        return this;
    }

    /**
     * The scale of the argument is kept, so 12.5 and 12.50 stored here later compare unequal in
     * equals and usually hash differently.
     */
    public ClinicInspectBill setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    public ClinicInspectBill setSampleGroupId(Long sampleGroupId) {
        this.sampleGroupId = sampleGroupId;
        return this;
    }

    public ClinicInspectBill setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public ClinicInspectBill setSampleGroupName(String sampleGroupName) {
        this.sampleGroupName = sampleGroupName;
        return this;
    }

    public ClinicInspectBill setSampleType(String sampleType) {
        this.sampleType = sampleType;
        return this;
    }

    public ClinicInspectBill setApplyTime(LocalDateTime applyTime) {
        this.applyTime = applyTime;
        return this;
    }

    /**
     * instrumentId and clinicInstrumentId are set independently; nothing here keeps them
     * consistent with each other.
     */
    public ClinicInspectBill setInstrumentId(Long instrumentId) {
        this.instrumentId = instrumentId;
        return this;
    }

    public ClinicInspectBill setClinicInstrumentId(Long clinicInstrumentId) {
        this.clinicInstrumentId = clinicInstrumentId;
        return this;
    }

    public ClinicInspectBill setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ClinicInspectBill setExceptionNum(Integer exceptionNum) {
        this.exceptionNum = exceptionNum;
        return this;
    }

    /**
     * Prints all 25 fields in declaration order, each read through its getter, with unset values
     * rendered as the text null. BigDecimal keeps its scale in the output, e.g. paidAmount=12.50.
     */
    public String toString() {
        return "ClinicInspectBill(id=" + this.getId() + ", clinicId=" + this.getClinicId() + ", receptionBillId=" + this.getReceptionBillId() + ", tradeBillId=" + this.getTradeBillId() + ", patientId=" + this.getPatientId() + ", status=" + this.getStatus() + ", itemName=" + this.getItemName() + ", sampleBarcode=" + this.getSampleBarcode() + ", billAuditor=" + this.getBillAuditor() + ", billAuditorId=" + this.getBillAuditorId() + ", auditTime=" + this.getAuditTime() + ", billInspector=" + this.getBillInspector() + ", billInspectorId=" + this.getBillInspectorId() + ", inspectTime=" + this.getInspectTime() + ", experimentNo=" + this.getExperimentNo() + ", paidAmount=" + this.getPaidAmount() + ", sampleGroupId=" + this.getSampleGroupId() + ", serialNumber=" + this.getSerialNumber() + ", sampleGroupName=" + this.getSampleGroupName() + ", sampleType=" + this.getSampleType() + ", applyTime=" + this.getApplyTime() + ", instrumentId=" + this.getInstrumentId() + ", clinicInstrumentId=" + this.getClinicInstrumentId() + ", remark=" + this.getRemark() + ", exceptionNum=" + this.getExceptionNum() + ")";
    }

    /**
     * Compares all 25 fields pairwise, with two nulls counting as equal. It returns false at the
     * first mismatch, so the order of checks affects only speed, not the result. There is no
     * super.equals call, so any state held by BaseModel takes no part.
     */
    public boolean equals(Object o) {
        // The same reference returns true at once, which gives reflexivity without reading any
        // field.
        if (o == this) {
            return true;
        } else if (!(o instanceof ClinicInspectBill)) {
            return false;
        } else {
            ClinicInspectBill other = (ClinicInspectBill)o;
            // Asking the other object's canEqual keeps the relation symmetric. A subclass that
            // overrides canEqual to require its own type makes a.equals(b) and b.equals(a) both
            // false, where otherwise only one would be.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block breaks out past its return false when the values match,
                // either both null or equal by equals. Any other outcome falls through to return
                // false. Example: this id 7 and other id null takes the else-if branch,
                // 7.equals(null) is false, and the method returns false.
                checkId: {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break checkId;
                        }
                    } else if (this$id.equals(other$id)) {
                        break checkId;
                    }

                    return false;
                }

                checkClinicId: {
                    Object this$clinicId = this.getClinicId();
                    Object other$clinicId = other.getClinicId();
                    if (this$clinicId == null) {
                        if (other$clinicId == null) {
                            break checkClinicId;
                        }
                    } else if (this$clinicId.equals(other$clinicId)) {
                        break checkClinicId;
                    }

                    return false;
                }

                // The unlabelled checks perform the same test in inverted form, returning false
                // directly when exactly one side is null or the values differ. Both forms give
                // identical results.
                Object this$receptionBillId = this.getReceptionBillId();
                Object other$receptionBillId = other.getReceptionBillId();
                if (this$receptionBillId == null) {
                    if (other$receptionBillId != null) {
                        return false;
                    }
                } else if (!this$receptionBillId.equals(other$receptionBillId)) {
                    return false;
                }

                checkTradeBillId: {
                    Object this$tradeBillId = this.getTradeBillId();
                    Object other$tradeBillId = other.getTradeBillId();
                    if (this$tradeBillId == null) {
                        if (other$tradeBillId == null) {
                            break checkTradeBillId;
                        }
                    } else if (this$tradeBillId.equals(other$tradeBillId)) {
                        break checkTradeBillId;
                    }

                    return false;
                }

                checkPatientId: {
                    Object this$patientId = this.getPatientId();
                    Object other$patientId = other.getPatientId();
                    if (this$patientId == null) {
                        if (other$patientId == null) {
                            break checkPatientId;
                        }
                    } else if (this$patientId.equals(other$patientId)) {
                        break checkPatientId;
                    }

                    return false;
                }

                // Boxed Integers are compared with equals, so values match by number rather than
                // by reference; two separately boxed 1000 values still count as equal.
                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
                    return false;
                }

                Object this$billAuditorId = this.getBillAuditorId();
                Object other$billAuditorId = other.getBillAuditorId();
                if (this$billAuditorId == null) {
                    if (other$billAuditorId != null) {
                        return false;
                    }
                } else if (!this$billAuditorId.equals(other$billAuditorId)) {
                    return false;
                }

                checkBillInspectorId: {
                    Object this$billInspectorId = this.getBillInspectorId();
                    Object other$billInspectorId = other.getBillInspectorId();
                    if (this$billInspectorId == null) {
                        if (other$billInspectorId == null) {
                            break checkBillInspectorId;
                        }
                    } else if (this$billInspectorId.equals(other$billInspectorId)) {
                        break checkBillInspectorId;
                    }

                    return false;
                }

                checkSampleGroupId: {
                    Object this$sampleGroupId = this.getSampleGroupId();
                    Object other$sampleGroupId = other.getSampleGroupId();
                    if (this$sampleGroupId == null) {
                        if (other$sampleGroupId == null) {
                            break checkSampleGroupId;
                        }
                    } else if (this$sampleGroupId.equals(other$sampleGroupId)) {
                        break checkSampleGroupId;
                    }

                    return false;
                }

                Object this$instrumentId = this.getInstrumentId();
                Object other$instrumentId = other.getInstrumentId();
                if (this$instrumentId == null) {
                    if (other$instrumentId != null) {
                        return false;
                    }
                } else if (!this$instrumentId.equals(other$instrumentId)) {
                    return false;
                }

                Object this$clinicInstrumentId = this.getClinicInstrumentId();
                Object other$clinicInstrumentId = other.getClinicInstrumentId();
                if (this$clinicInstrumentId == null) {
                    if (other$clinicInstrumentId != null) {
                        return false;
                    }
                } else if (!this$clinicInstrumentId.equals(other$clinicInstrumentId)) {
                    return false;
                }

                checkExceptionNum: {
                    Object this$exceptionNum = this.getExceptionNum();
                    Object other$exceptionNum = other.getExceptionNum();
                    if (this$exceptionNum == null) {
                        if (other$exceptionNum == null) {
                            break checkExceptionNum;
                        }
                    } else if (this$exceptionNum.equals(other$exceptionNum)) {
                        break checkExceptionNum;
                    }

                    return false;
                }

                // From here on, the String, LocalDateTime and BigDecimal fields are compared,
                // after all the numeric ids and counts.
                Object this$itemName = this.getItemName();
                Object other$itemName = other.getItemName();
                if (this$itemName == null) {
                    if (other$itemName != null) {
                        return false;
                    }
                } else if (!this$itemName.equals(other$itemName)) {
                    return false;
                }

                // String comparison is exact and case-sensitive, so barcodes that differ only in
                // letter case or a trailing space make the bills unequal.
                checkSampleBarcode: {
                    Object this$sampleBarcode = this.getSampleBarcode();
                    Object other$sampleBarcode = other.getSampleBarcode();
                    if (this$sampleBarcode == null) {
                        if (other$sampleBarcode == null) {
                            break checkSampleBarcode;
                        }
                    } else if (this$sampleBarcode.equals(other$sampleBarcode)) {
                        break checkSampleBarcode;
                    }

                    return false;
                }

                Object this$billAuditor = this.getBillAuditor();
                Object other$billAuditor = other.getBillAuditor();
                if (this$billAuditor == null) {
                    if (other$billAuditor != null) {
                        return false;
                    }
                } else if (!this$billAuditor.equals(other$billAuditor)) {
                    return false;
                }

                // LocalDateTime.equals compares every component down to the nanosecond, so times
                // that differ only by a fraction of a second are unequal.
                Object this$auditTime = this.getAuditTime();
                Object other$auditTime = other.getAuditTime();
                if (this$auditTime == null) {
                    if (other$auditTime != null) {
                        return false;
                    }
                } else if (!this$auditTime.equals(other$auditTime)) {
                    return false;
                }

                checkBillInspector: {
                    Object this$billInspector = this.getBillInspector();
                    Object other$billInspector = other.getBillInspector();
                    if (this$billInspector == null) {
                        if (other$billInspector == null) {
                            break checkBillInspector;
                        }
                    } else if (this$billInspector.equals(other$billInspector)) {
                        break checkBillInspector;
                    }

                    return false;
                }

                checkInspectTime: {
                    Object this$inspectTime = this.getInspectTime();
                    Object other$inspectTime = other.getInspectTime();
                    if (this$inspectTime == null) {
                        if (other$inspectTime == null) {
                            break checkInspectTime;
                        }
                    } else if (this$inspectTime.equals(other$inspectTime)) {
                        break checkInspectTime;
                    }

                    return false;
                }

                Object this$experimentNo = this.getExperimentNo();
                Object other$experimentNo = other.getExperimentNo();
                if (this$experimentNo == null) {
                    if (other$experimentNo != null) {
                        return false;
                    }
                } else if (!this$experimentNo.equals(other$experimentNo)) {
                    return false;
                }

                // BigDecimal.equals also compares scale: 12.5 and 12.50 are numerically equal, yet
                // this block falls through to return false. hashCode uses BigDecimal.hashCode,
                // which also depends on scale, so the two methods stay consistent.
                checkPaidAmount: {
                    Object this$paidAmount = this.getPaidAmount();
                    Object other$paidAmount = other.getPaidAmount();
                    if (this$paidAmount == null) {
                        if (other$paidAmount == null) {
                            break checkPaidAmount;
                        }
                    } else if (this$paidAmount.equals(other$paidAmount)) {
                        break checkPaidAmount;
                    }

                    return false;
                }

                checkSerialNumber: {
                    Object this$serialNumber = this.getSerialNumber();
                    Object other$serialNumber = other.getSerialNumber();
                    if (this$serialNumber == null) {
                        if (other$serialNumber == null) {
                            break checkSerialNumber;
                        }
                    } else if (this$serialNumber.equals(other$serialNumber)) {
                        break checkSerialNumber;
                    }

                    return false;
                }

                Object this$sampleGroupName = this.getSampleGroupName();
                Object other$sampleGroupName = other.getSampleGroupName();
                if (this$sampleGroupName == null) {
                    if (other$sampleGroupName != null) {
                        return false;
                    }
                } else if (!this$sampleGroupName.equals(other$sampleGroupName)) {
                    return false;
                }

                checkSampleType: {
                    Object this$sampleType = this.getSampleType();
                    Object other$sampleType = other.getSampleType();
                    if (this$sampleType == null) {
                        if (other$sampleType == null) {
                            break checkSampleType;
                        }
                    } else if (this$sampleType.equals(other$sampleType)) {
                        break checkSampleType;
                    }

                    return false;
                }

                Object this$applyTime = this.getApplyTime();
                Object other$applyTime = other.getApplyTime();
                if (this$applyTime == null) {
                    if (other$applyTime != null) {
                        return false;
                    }
                } else if (!this$applyTime.equals(other$applyTime)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                // Reached only when all 25 field checks have passed.
                return true;
            }
        }
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields to
     * equality should override this to test for its own type, so that the check in equals refuses
     * base instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClinicInspectBill;
    }

    /**
     * Combines the same 25 fields as equals, so equal objects always get equal hashes. Each step
     * multiplies the running value by 59 and adds the field's hash, or 43 for null, and int
     * overflow wraps silently. Because every setter can change the result, an instance must not be
     * modified while it sits in a HashSet or serves as a HashMap key.
     */
    public int hashCode() {
        int PRIME = 59;
        // Worked example: with id 5 and clinicId null, the first two steps give 1*59+5 = 64, then
        // 64*59+43 = 3819. The 5 appears because Long.hashCode of a small non-negative value is
        // the value itself.
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        Object $receptionBillId = this.getReceptionBillId();
        result = result * PRIME + ($receptionBillId == null ? 43 : $receptionBillId.hashCode());
        Object $tradeBillId = this.getTradeBillId();
        result = result * PRIME + ($tradeBillId == null ? 43 : $tradeBillId.hashCode());
        Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $billAuditorId = this.getBillAuditorId();
        result = result * PRIME + ($billAuditorId == null ? 43 : $billAuditorId.hashCode());
        Object $billInspectorId = this.getBillInspectorId();
        result = result * PRIME + ($billInspectorId == null ? 43 : $billInspectorId.hashCode());
        Object $sampleGroupId = this.getSampleGroupId();
        result = result * PRIME + ($sampleGroupId == null ? 43 : $sampleGroupId.hashCode());
        Object $instrumentId = this.getInstrumentId();
        result = result * PRIME + ($instrumentId == null ? 43 : $instrumentId.hashCode());
        Object $clinicInstrumentId = this.getClinicInstrumentId();
        result = result * PRIME + ($clinicInstrumentId == null ? 43 : $clinicInstrumentId.hashCode());
        Object $exceptionNum = this.getExceptionNum();
        result = result * PRIME + ($exceptionNum == null ? 43 : $exceptionNum.hashCode());
        Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        Object $sampleBarcode = this.getSampleBarcode();
        result = result * PRIME + ($sampleBarcode == null ? 43 : $sampleBarcode.hashCode());
        Object $billAuditor = this.getBillAuditor();
        result = result * PRIME + ($billAuditor == null ? 43 : $billAuditor.hashCode());
        Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        Object $billInspector = this.getBillInspector();
        result = result * PRIME + ($billInspector == null ? 43 : $billInspector.hashCode());
        Object $inspectTime = this.getInspectTime();
        result = result * PRIME + ($inspectTime == null ? 43 : $inspectTime.hashCode());
        Object $experimentNo = this.getExperimentNo();
        result = result * PRIME + ($experimentNo == null ? 43 : $experimentNo.hashCode());
        Object $paidAmount = this.getPaidAmount();
        // Scale affects this term: 12.5 and 12.50 generally contribute different values, which
        // matches equals treating them as different.
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        Object $sampleGroupName = this.getSampleGroupName();
        result = result * PRIME + ($sampleGroupName == null ? 43 : $sampleGroupName.hashCode());
        Object $sampleType = this.getSampleType();
        result = result * PRIME + ($sampleType == null ? 43 : $sampleType.hashCode());
        Object $applyTime = this.getApplyTime();
        result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        // Fields are folded in the same order equals checks them, numeric fields first. Reordering
        // these lines changes every hash value but not the agreement with equals.
        return result;
    }
}
