/*
 * Carries one clinic inspection item between layers as a mutable bean with no behaviour beyond
 * storing values and value-based identity. Bean Validation constraints on four fields and Swagger
 * annotations describe the accepted input, and the two prices are written to JSON through
 * Decimal4Serializer. The equals, canEqual and hashCode methods together compare every one of the
 * 26 fields, nested reference list included, so two objects are equal only when all fields match.
 * toString prints the same 26 fields for logging.
 */
package com.garneno.lis.repository.model.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.garneno.lis.repository.utils.jsonformat.Decimal4Serializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Constraint annotations on the fields are checked only where Bean Validation is run on an
 * instance; the plain setters below accept any value, null included.
 */
@ApiModel(value = "检验项目", description = "检验项目")
public class ClinicInspectItemDto {

	@ApiModelProperty("主键")
	private Long id;

	@ApiModelProperty("平台项目Id")
	private Long platformItemId;

	@ApiModelProperty("诊所id")
	private Long clinicId;

	/**
	 * Any Integer passes here, not just the 0 and 1 listed in the description; null is the only
	 * value this constraint rejects.
	 */
	@NotNull(message = "项目类型不能为空")
	@ApiModelProperty("0-单项,1-组合项")
	private Integer type;

	/**
	 * NotEmpty rejects null and a zero-length string, but a name made only of spaces still passes.
	 */
	@NotEmpty(message = "项目名称不能为空")
	@ApiModelProperty("项目名称")
	private String name;

	@ApiModelProperty("项目代码")
	private String itemCode;

	/**
	 * Like type, only null is rejected; values other than 0 and 1 reach the rest of the program
	 * unchecked.
	 */
	@NotNull(message = "是否对接设备不能为空")
	@ApiModelProperty("是否对接设备 1对接设备 0不对接设备")
	private Integer dockingDevice;

	/**
	 * Holds a dictionary code, while projectClassificationName holds the display name; nothing in
	 * this class keeps the two in step.
	 */
	@NotEmpty(message = "项目分类不能为空")
	@ApiModelProperty("项目分类 对应字典 检验项类目(inspectCategory)")
	private String projectClassification;

	@ApiModelProperty("项目分类名称")
	private String projectClassificationName;

	@ApiModelProperty("仪器ID")
	private Long instrumentId;

	@ApiModelProperty("仪器唯一识别码")
	private String uniqueCode;

	@ApiModelProperty("样本类型 对应字典 样本类型(sampleType)")
	private String sampleType;

	@ApiModelProperty("样本类型名称")
	private String sampleTypeName;

	@ApiModelProperty("采样管ID")
	private Long samplePipeId;

	@ApiModelProperty("采样组ID")
	private Long sampleGroupId;

	/**
	 * Has no ApiModelProperty, so it is missing from the generated API description, yet it still
	 * takes part in equals, hashCode and toString like every other field.
	 */
	private String sampleGroupSerialNumber;

	@ApiModelProperty("检验机构")
	private String inspectOrg;

	/**
	 * BigDecimal equality is scale-sensitive, so a price of 1.5 and one of 1.50 make two otherwise
	 * identical objects unequal and usually give them different hash codes.
	 */
	@ApiModelProperty("销售价")
	@JsonSerialize(using = Decimal4Serializer.class)
	private BigDecimal price;

	/**
	 * Serialized through the same Decimal4Serializer as price; it is compared by BigDecimal.equals
	 * and is subject to the same scale rule.
	 */
	@ApiModelProperty("成本价")
	@JsonSerialize(using = Decimal4Serializer.class)
	private BigDecimal purchasePrice;

	@ApiModelProperty("启用状态 0-否,1-是")
	private Integer enable;

	@ApiModelProperty("单位规格 对应字典 项目单位(inspectUnit)")
	private String unitSpecifications;

	@ApiModelProperty("单位规格名称")
	private String unitSpecificationsName;

	@ApiModelProperty("检验要求")
	private String examineRequirements;

	/**
	 * Only documented, not constrained: values outside 0, 1 and 2, or null, are stored as given.
	 */
	@ApiModelProperty("性别限制 0-女,1-男,2-全部")
	private Integer genderRestrictions;

	@ApiModelProperty("对外销售 0-否, 1-是")
	private Integer saleOut;

	/**
	 * Kept as the exact list reference passed to the setter, so changes made through that
	 * reference later show up in this object, in its equality and in its hash code.
	 */
	@ApiModelProperty("诊所检验项目参考值")
	private List<ClinicInspectItemRefDto> clinicInspectItemRefs;

	public Long getId() {
		return id;
	}

	public Long getPlatformItemId() {
		return platformItemId;
	}

	public Long getClinicId() {
		return clinicId;
	}

	public Integer getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getItemCode() {
		return itemCode;
	}

	public Integer getDockingDevice() {
		return dockingDevice;
	}

	public String getProjectClassification() {
		return projectClassification;
	}

	public String getProjectClassificationName() {
		return projectClassificationName;
	}

	public Long getInstrumentId() {
		return instrumentId;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public String getSampleType() {
		return sampleType;
	}

	public String getSampleTypeName() {
		return sampleTypeName;
	}

	public Long getSamplePipeId() {
		return samplePipeId;
	}

	public Long getSampleGroupId() {
		return sampleGroupId;
	}

	public String getSampleGroupSerialNumber() {
		return sampleGroupSerialNumber;
	}

	public String getInspectOrg() {
		return inspectOrg;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public Integer getEnable() {
		return enable;
	}

	public String getUnitSpecifications() {
		return unitSpecifications;
	}

	public String getUnitSpecificationsName() {
		return unitSpecificationsName;
	}

	public String getExamineRequirements() {
		return examineRequirements;
	}

	public Integer getGenderRestrictions() {
		return genderRestrictions;
	}

	public Integer getSaleOut() {
		return saleOut;
	}

	/**
	 * Returns the stored list itself, so a caller adding or removing entries changes this object's
	 * state without going through a setter.
	 */
	public List<ClinicInspectItemRefDto> getClinicInspectItemRefs() {
		return clinicInspectItemRefs;
	}

	/**
	 * Each setter assigns its argument directly, with no checks, trimming or copying, so null and
	 * out-of-range codes are accepted.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public void setPlatformItemId(Long platformItemId) {
		this.platformItemId = platformItemId;
	}

	public void setClinicId(Long clinicId) {
		this.clinicId = clinicId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setDockingDevice(Integer dockingDevice) {
		this.dockingDevice = dockingDevice;
	}

	public void setProjectClassification(String projectClassification) {
		this.projectClassification = projectClassification;
	}

	public void setProjectClassificationName(String projectClassificationName) {
		this.projectClassificationName = projectClassificationName;
	}

	public void setInstrumentId(Long instrumentId) {
		this.instrumentId = instrumentId;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	public void setSampleTypeName(String sampleTypeName) {
		this.sampleTypeName = sampleTypeName;
	}

	public void setSamplePipeId(Long samplePipeId) {
		this.samplePipeId = samplePipeId;
	}

	public void setSampleGroupId(Long sampleGroupId) {
		this.sampleGroupId = sampleGroupId;
	}

	public void setSampleGroupSerialNumber(String sampleGroupSerialNumber) {
		this.sampleGroupSerialNumber = sampleGroupSerialNumber;
	}

	public void setInspectOrg(String inspectOrg) {
		this.inspectOrg = inspectOrg;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}

	public void setUnitSpecifications(String unitSpecifications) {
		this.unitSpecifications = unitSpecifications;
	}

	public void setUnitSpecificationsName(String unitSpecificationsName) {
		this.unitSpecificationsName = unitSpecificationsName;
	}

	public void setExamineRequirements(String examineRequirements) {
		this.examineRequirements = examineRequirements;
	}

	public void setGenderRestrictions(Integer genderRestrictions) {
		this.genderRestrictions = genderRestrictions;
	}

	public void setSaleOut(Integer saleOut) {
		this.saleOut = saleOut;
	}

	/**
	 * Stores the caller's list as-is; if this object is already a key in a hash-based collection,
	 * mutating the list afterwards changes hashCode and the entry can no longer be found.
	 */
	public void setClinicInspectItemRefs(List<ClinicInspectItemRefDto> clinicInspectItemRefs) {
		this.clinicInspectItemRefs = clinicInspectItemRefs;
	}

	@Override
	public boolean equals(Object o) {
		// Identity short-circuit: the same instance is equal without comparing the 26 fields.
		if (o == this) return true;
		// Rejects null and every non-instance, because instanceof is false for null.
		if (!(o instanceof ClinicInspectItemDto)) return false;
		ClinicInspectItemDto other = (ClinicInspectItemDto) o;
		// Asks the other side whether it accepts this type as a peer; a subclass that overrides
		// canEqual to require its own type makes equality fail in both directions, keeping equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		Object this$id = getId();
		Object other$id = other.getId();
		// Each field check treats two nulls as equal and a null paired with a non-null as unequal,
		// and otherwise delegates to the field's own equals.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$platformItemId = getPlatformItemId();
		Object other$platformItemId = other.getPlatformItemId();
		if (this$platformItemId == null ? other$platformItemId != null : !this$platformItemId.equals(other$platformItemId)) return false;
		Object this$clinicId = getClinicId();
		Object other$clinicId = other.getClinicId();
		if (this$clinicId == null ? other$clinicId != null : !this$clinicId.equals(other$clinicId)) return false;
		Object this$type = getType();
		Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
		// Fields are compared grouped by kind rather than in declaration order; the order changes
		// only which mismatch ends the method first, not the result.
		Object this$dockingDevice = getDockingDevice();
		Object other$dockingDevice = other.getDockingDevice();
		if (this$dockingDevice == null ? other$dockingDevice != null : !this$dockingDevice.equals(other$dockingDevice)) return false;
		Object this$instrumentId = getInstrumentId();
		Object other$instrumentId = other.getInstrumentId();
		if (this$instrumentId == null ? other$instrumentId != null : !this$instrumentId.equals(other$instrumentId)) return false;
		Object this$samplePipeId = getSamplePipeId();
		Object other$samplePipeId = other.getSamplePipeId();
		if (this$samplePipeId == null ? other$samplePipeId != null : !this$samplePipeId.equals(other$samplePipeId)) return false;
		Object this$sampleGroupId = getSampleGroupId();
		Object other$sampleGroupId = other.getSampleGroupId();
		if (this$sampleGroupId == null ? other$sampleGroupId != null : !this$sampleGroupId.equals(other$sampleGroupId)) return false;
		Object this$enable = getEnable();
		Object other$enable = other.getEnable();
		if (this$enable == null ? other$enable != null : !this$enable.equals(other$enable)) return false;
		Object this$genderRestrictions = getGenderRestrictions();
		Object other$genderRestrictions = other.getGenderRestrictions();
		if (this$genderRestrictions == null ? other$genderRestrictions != null : !this$genderRestrictions.equals(other$genderRestrictions))
			return false;
		Object this$saleOut = getSaleOut();
		Object other$saleOut = other.getSaleOut();
		if (this$saleOut == null ? other$saleOut != null : !this$saleOut.equals(other$saleOut)) return false;
		// From here the String fields are compared, which is case-sensitive, so names differing
		// only in letter case are unequal.
		Object this$name = getName();
		Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		Object this$itemCode = getItemCode();
		Object other$itemCode = other.getItemCode();
		if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
		Object this$projectClassification = getProjectClassification();
		Object other$projectClassification = other.getProjectClassification();
		if (this$projectClassification == null ? other$projectClassification != null : !this$projectClassification
				.equals(other$projectClassification)) return false;
		Object this$projectClassificationName = getProjectClassificationName();
		Object other$projectClassificationName = other.getProjectClassificationName();
		if (this$projectClassificationName == null ? other$projectClassificationName != null : !this$projectClassificationName
				.equals(other$projectClassificationName)) return false;
		Object this$uniqueCode = getUniqueCode();
		Object other$uniqueCode = other.getUniqueCode();
		if (this$uniqueCode == null ? other$uniqueCode != null : !this$uniqueCode.equals(other$uniqueCode)) return false;
		Object this$sampleType = getSampleType();
		Object other$sampleType = other.getSampleType();
		if (this$sampleType == null ? other$sampleType != null : !this$sampleType.equals(other$sampleType)) return false;
		Object this$sampleTypeName = getSampleTypeName();
		Object other$sampleTypeName = other.getSampleTypeName();
		if (this$sampleTypeName == null ? other$sampleTypeName != null : !this$sampleTypeName.equals(other$sampleTypeName))
			return false;
		Object this$sampleGroupSerialNumber = getSampleGroupSerialNumber();
		Object other$sampleGroupSerialNumber = other.getSampleGroupSerialNumber();
		if (this$sampleGroupSerialNumber == null ? other$sampleGroupSerialNumber != null : !this$sampleGroupSerialNumber
				.equals(other$sampleGroupSerialNumber)) return false;
		Object this$inspectOrg = getInspectOrg();
		Object other$inspectOrg = other.getInspectOrg();
		if (this$inspectOrg == null ? other$inspectOrg != null : !this$inspectOrg.equals(other$inspectOrg)) return false;
		// Scale matters here: 10.0 and 10.00 are unequal under BigDecimal.equals even though
		// compareTo would report them as the same amount.
		Object this$price = getPrice();
		Object other$price = other.getPrice();
		if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
		Object this$purchasePrice = getPurchasePrice();
		Object other$purchasePrice = other.getPurchasePrice();
		if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice)) return false;
		Object this$unitSpecifications = getUnitSpecifications();
		Object other$unitSpecifications = other.getUnitSpecifications();
		if (this$unitSpecifications == null ? other$unitSpecifications != null : !this$unitSpecifications
				.equals(other$unitSpecifications)) return false;
		Object this$unitSpecificationsName = getUnitSpecificationsName();
		Object other$unitSpecificationsName = other.getUnitSpecificationsName();
		if (this$unitSpecificationsName == null ? other$unitSpecificationsName != null : !this$unitSpecificationsName
				.equals(other$unitSpecificationsName)) return false;
		Object this$examineRequirements = getExamineRequirements();
		Object other$examineRequirements = other.getExamineRequirements();
		if (this$examineRequirements == null ? other$examineRequirements != null : !this$examineRequirements
				.equals(other$examineRequirements)) return false;
		// The last comparison is returned directly rather than tested, and List.equals compares
		// element by element in order, so the same references in a different order make the
		// objects unequal.
		Object this$clinicInspectItemRefs = getClinicInspectItemRefs();
		Object other$clinicInspectItemRefs = other.getClinicInspectItemRefs();
		return this$clinicInspectItemRefs == null ? other$clinicInspectItemRefs == null : this$clinicInspectItemRefs
				.equals(other$clinicInspectItemRefs);
	}

	/**
	 * Hook for the equality check above; a subclass that adds fields should override it together
	 * with equals and hashCode so the base class cannot call a subclass instance equal.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ClinicInspectItemDto;
	}

	@Override
	public int hashCode() {
		// Combines the same 26 fields that equals compares, which keeps the rule that equal
		// objects share a hash code; a new field must be added to both methods, or to neither.
		int PRIME = 59;
		// Worked start: with id null the running value becomes 1 * 59 + 43 = 102, and with
		// platformItemId also null it becomes 102 * 59 + 43 = 6061.
		int result = 1;
		Object $id = getId();
		// The constant 43 stands in for a null field, so null and a value whose own hash is 0
		// usually still give different totals.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $platformItemId = getPlatformItemId();
		// Repeated multiplication by 59 overflows int after a few fields; the wrap-around is
		// silent and harmless because only consistency with equals matters.
		result = result * PRIME + ($platformItemId == null ? 43 : $platformItemId.hashCode());
		Object $clinicId = getClinicId();
		result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
		Object $type = getType();
		result = result * PRIME + ($type == null ? 43 : $type.hashCode());
		Object $dockingDevice = getDockingDevice();
		result = result * PRIME + ($dockingDevice == null ? 43 : $dockingDevice.hashCode());
		Object $instrumentId = getInstrumentId();
		result = result * PRIME + ($instrumentId == null ? 43 : $instrumentId.hashCode());
		Object $samplePipeId = getSamplePipeId();
		result = result * PRIME + ($samplePipeId == null ? 43 : $samplePipeId.hashCode());
		Object $sampleGroupId = getSampleGroupId();
		result = result * PRIME + ($sampleGroupId == null ? 43 : $sampleGroupId.hashCode());
		Object $enable = getEnable();
		result = result * PRIME + ($enable == null ? 43 : $enable.hashCode());
		Object $genderRestrictions = getGenderRestrictions();
		result = result * PRIME + ($genderRestrictions == null ? 43 : $genderRestrictions.hashCode());
		Object $saleOut = getSaleOut();
		result = result * PRIME + ($saleOut == null ? 43 : $saleOut.hashCode());
		Object $name = getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		Object $itemCode = getItemCode();
		result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
		Object $projectClassification = getProjectClassification();
		result = result * PRIME + ($projectClassification == null ? 43 : $projectClassification.hashCode());
		Object $projectClassificationName = getProjectClassificationName();
		result = result * PRIME + ($projectClassificationName == null ? 43 : $projectClassificationName.hashCode());
		Object $uniqueCode = getUniqueCode();
		result = result * PRIME + ($uniqueCode == null ? 43 : $uniqueCode.hashCode());
		Object $sampleType = getSampleType();
		result = result * PRIME + ($sampleType == null ? 43 : $sampleType.hashCode());
		Object $sampleTypeName = getSampleTypeName();
		result = result * PRIME + ($sampleTypeName == null ? 43 : $sampleTypeName.hashCode());
		Object $sampleGroupSerialNumber = getSampleGroupSerialNumber();
		result = result * PRIME + ($sampleGroupSerialNumber == null ? 43 : $sampleGroupSerialNumber.hashCode());
		Object $inspectOrg = getInspectOrg();
		result = result * PRIME + ($inspectOrg == null ? 43 : $inspectOrg.hashCode());
		Object $price = getPrice();
		// BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
		// equals used for the prices.
		result = result * PRIME + ($price == null ? 43 : $price.hashCode());
		Object $purchasePrice = getPurchasePrice();
		result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
		Object $unitSpecifications = getUnitSpecifications();
		result = result * PRIME + ($unitSpecifications == null ? 43 : $unitSpecifications.hashCode());
		Object $unitSpecificationsName = getUnitSpecificationsName();
		result = result * PRIME + ($unitSpecificationsName == null ? 43 : $unitSpecificationsName.hashCode());
		Object $examineRequirements = getExamineRequirements();
		result = result * PRIME + ($examineRequirements == null ? 43 : $examineRequirements.hashCode());
		Object $clinicInspectItemRefs = getClinicInspectItemRefs();
		// The list's hash code is built from its elements' hash codes in order, so the result
		// changes whenever the list or any element in it changes.
		return result * PRIME + ($clinicInspectItemRefs == null ? 43 : $clinicInspectItemRefs.hashCode());
	}

	@Override
	public String toString() {
		// Concatenates every field through its getter; nulls print as "null", prices use
		// BigDecimal.toString, and the nested list prints each element's toString, so the output
		// grows with the number of references.
		return "ClinicInspectItemDto(id=" + getId() + ", platformItemId=" + getPlatformItemId() + ", clinicId=" + getClinicId() + ", type=" + getType() + ", name=" + getName() +
				", itemCode=" + getItemCode() + ", dockingDevice=" + getDockingDevice() + ", projectClassification=" + getProjectClassification() +
				", projectClassificationName=" + getProjectClassificationName() + ", instrumentId=" + getInstrumentId() + ", uniqueCode=" + getUniqueCode() +
				", sampleType=" + getSampleType() + ", sampleTypeName=" + getSampleTypeName() + ", samplePipeId=" + getSamplePipeId() + ", sampleGroupId=" + getSampleGroupId() +
				", sampleGroupSerialNumber=" + getSampleGroupSerialNumber() + ", inspectOrg=" + getInspectOrg() + ", price=" + getPrice() + ", purchasePrice=" + getPurchasePrice() +
				", enable=" + getEnable() + ", unitSpecifications=" + getUnitSpecifications() + ", unitSpecificationsName=" + getUnitSpecificationsName() +
				", examineRequirements=" + getExamineRequirements() + ", genderRestrictions=" + getGenderRestrictions() + ", saleOut=" + getSaleOut() +
				", clinicInspectItemRefs=" + getClinicInspectItemRefs() + ")";
	}
}
