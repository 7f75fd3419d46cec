/*
 * Holds one inspection item definition as a MyBatis-Plus entity bound to table t_inspect_item.
 * When an insert leaves id null, the ID_WORKER strategy generates it. Fields marked with the
 * IGNORED update strategy are written on every update even when null, so clearing one through its
 * setter clears the column. The other fields follow whatever default update strategy is
 * configured. Setters return this, so a record can be filled in one chain before it is saved.
 * equals and hashCode both read all eighteen own fields through the getters, so a field added to
 * one must be added to the other.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import java.io.Serializable;

/**
 * <p>
 * 检验信息
 * </p>
 */
@TableName("t_inspect_item")
public class InspectItem extends BaseModel<InspectItem> {

    /**
     * Serialization version; it stays at 1, so serialized copies are treated as compatible until
     * this number is changed by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 项名称
     */
    private String name;

    /**
     * 项全拼
     */
    private String nameFullPinyin;

    /**
     * 项简拼
     */
    private String nameSimplePinyin;

    /**
     * 是否启用 0-否 1-是
     */
    private Integer enable;

    /**
     * 项编号
     */
    private String itemCode;

    /**
     * 项类型(数值型1 单项2 细菌3)
     */
    private Integer itemType;

    /**
     * 单位规格
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String unitSpecifications;

    /**
     * 样本类型
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String sampleType;

    /**
     * 项分类
     */
    private String projectClassification;

    /**
     * 采样管 id
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long samplingPipe;

    /**
     * 检验方法
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String examineMethod;

    /**
     * 操作要求
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String examineRequirements;

    /**
     * 性别限制：0-男 1-女
     */
    private Integer genderRestrictions;

    /**
     * 参考范围类型（1-数值型 2-文本型）
     */
    private Integer referenceType;

    /**
     * 参考单位
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String referenceUnit;

    /**
     * 精度
     */
    private Integer referenceRadio;

    /**
     * 项关键字
     */
    private String itemKey;


    /**
     * Supplies the primary key value to the inherited BaseModel hook. The value is id, so it is
     * null until the record has one.
     */
    @Override
    protected Serializable pkVal() {
        // Returns the boxed Long as is; no copy or conversion is made.
        return this.id;
    }

    /**
     * Null before insert unless set by hand. After an insert through MyBatis-Plus with ID_WORKER,
     * the generated value is written back to this field.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameFullPinyin() {
        return nameFullPinyin;
    }

    public String getNameSimplePinyin() {
        return nameSimplePinyin;
    }

    /**
     * Boxed Integer that may be null when the column is empty; unboxing it with == against an int,
     * or in a switch, throws NullPointerException in that case.
     */
    public Integer getEnable() {
        return enable;
    }

    public String getItemCode() {
        return itemCode;
    }

    /**
     * Also a boxed Integer, so the same null unboxing rule applies. No check against the three
     * documented types is made anywhere in this class.
     */
    public Integer getItemType() {
        return itemType;
    }

    public String getUnitSpecifications() {
        return unitSpecifications;
    }

    public String getSampleType() {
        return sampleType;
    }

    public String getProjectClassification() {
        return projectClassification;
    }

    /**
     * Holds only the id of the sampling tube; nothing in this class loads or checks the referenced
     * row.
     */
    public Long getSamplingPipe() {
        return samplingPipe;
    }

    public String getExamineMethod() {
        return examineMethod;
    }

    public String getExamineRequirements() {
        return examineRequirements;
    }

    public Integer getGenderRestrictions() {
        return genderRestrictions;
    }

    public Integer getReferenceType() {
        return referenceType;
    }

    public String getReferenceUnit() {
        return referenceUnit;
    }

    /**
     * Returned exactly as stored, with no default precision substituted when it is null.
     */
    public Integer getReferenceRadio() {
        return referenceRadio;
    }

    public String getItemKey() {
        return itemKey;
    }

    /**
     * Setting id before insert bypasses ID_WORKER generation, because the generator fills only a
     * null id. Two records given the same id would then collide on the key.
     */
    public InspectItem setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * name is not marked IGNORED, so whether passing null clears the column on update depends on
     * the global update strategy.
     */
    public InspectItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The two pinyin fields are stored exactly as given; nothing here derives them from name, so
     * callers must keep all three in step.
     */
    public InspectItem setNameFullPinyin(String nameFullPinyin) {
        this.nameFullPinyin = nameFullPinyin;
        return this;
    }

    public InspectItem setNameSimplePinyin(String nameSimplePinyin) {
        this.nameSimplePinyin = nameSimplePinyin;
        return this;
    }

    /**
     * Meant to take 0 or 1 per the field note, but any Integer, including null, is stored
     * unchecked and then takes part in equals and hashCode.
     */
    public InspectItem setEnable(Integer enable) {
        this.enable = enable;
        return this;
    }

    public InspectItem setItemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    /**
     * Stored unchecked; for example a value of 4 is accepted and compared like any other.
     */
    public InspectItem setItemType(Integer itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * unitSpecifications uses the IGNORED update strategy, so a null set here is written as NULL
     * on the next update instead of being skipped.
     */
    public InspectItem setUnitSpecifications(String unitSpecifications) {
        this.unitSpecifications = unitSpecifications;
        return this;
    }

    /**
     * Same IGNORED rule as unitSpecifications: setting null here clears sampleType in the table on
     * update.
     */
    public InspectItem setSampleType(String sampleType) {
        this.sampleType = sampleType;
        return this;
    }

    public InspectItem setProjectClassification(String projectClassification) {
        this.projectClassification = projectClassification;
        return this;
    }

    /**
     * IGNORED as well, so setSamplingPipe(null) followed by an update removes the tube link from
     * the stored row.
     */
    public InspectItem setSamplingPipe(Long samplingPipe) {
        this.samplingPipe = samplingPipe;
        return this;
    }

    /**
     * IGNORED: a null examineMethod is written on update, clearing any earlier text.
     */
    public InspectItem setExamineMethod(String examineMethod) {
        this.examineMethod = examineMethod;
        return this;
    }

    /**
     * IGNORED: a null examineRequirements is written on update, clearing any earlier text.
     */
    public InspectItem setExamineRequirements(String examineRequirements) {
        this.examineRequirements = examineRequirements;
        return this;
    }

    /**
     * Unlike the matching field on InspectSingleRef, genderRestrictions here is not IGNORED, so a
     * null may be skipped on update under the default strategy.
     */
    public InspectItem setGenderRestrictions(Integer genderRestrictions) {
        this.genderRestrictions = genderRestrictions;
        return this;
    }

    /**
     * Not IGNORED; the value is stored unchecked against the two documented range types.
     */
    public InspectItem setReferenceType(Integer referenceType) {
        this.referenceType = referenceType;
        return this;
    }

    /**
     * IGNORED: a null referenceUnit is written on update.
     */
    public InspectItem setReferenceUnit(String referenceUnit) {
        this.referenceUnit = referenceUnit;
        return this;
    }

    /**
     * Stored as given; no range check is applied to the precision value, so negatives are kept
     * too.
     */
    public InspectItem setReferenceRadio(Integer referenceRadio) {
        this.referenceRadio = referenceRadio;
        return this;
    }

    public InspectItem setItemKey(String itemKey) {
        this.itemKey = itemKey;
        return this;
    }

    /**
     * Prints every field in declaration order through the getters, with nulls shown as null.
     * Nothing from BaseModel is included.
     */
    @Override
    public String toString() {
        return "InspectItem(id=" + this.getId() + ", name=" + this.getName() + ", nameFullPinyin=" + this.getNameFullPinyin() + ", nameSimplePinyin=" + this.getNameSimplePinyin() + ", enable=" + this.getEnable() + ", itemCode=" + this.getItemCode() + ", itemType=" + this.getItemType() + ", unitSpecifications=" + this.getUnitSpecifications() + ", sampleType=" + this.getSampleType() + ", projectClassification=" + this.getProjectClassification() + ", samplingPipe=" + this.getSamplingPipe() + ", examineMethod=" + this.getExamineMethod() + ", examineRequirements=" + this.getExamineRequirements() + ", genderRestrictions=" + this.getGenderRestrictions() + ", referenceType=" + this.getReferenceType() + ", referenceUnit=" + this.getReferenceUnit() + ", referenceRadio=" + this.getReferenceRadio() + ", itemKey=" + this.getItemKey() + ")";
    }

    /**
     * Two items are equal only when each of the eighteen own fields is equal or both are null;
     * BaseModel state is never compared. Because all fields are mutable, a record changed after
     * being put into a HashSet, or used as a map key, will no longer be found there.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits all field reads.
        if (o == this) {
            return true;
        } else if (!(o instanceof InspectItem)) {
            // Also rejects null, since null instanceof InspectItem is false.
            return false;
        } else {
            // The cast cannot fail here, because the instanceof test above has already passed.
            final InspectItem other = (InspectItem)o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual can then refuse comparison with a plain InspectItem, which keeps equals
            // symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each check below is a null-safe comparison: two nulls match, a single null
                // fails, and otherwise the wrapper or String equals decides. All Long and Integer
                // fields are compared before any String field.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }
                // The labeled blocks break out on a match and fall through to return false on a
                // mismatch, which gives the same result as the plain if form used for id.
                enableCheck: {
                    Object this$enable = this.getEnable();
                    Object other$enable = other.getEnable();
                    if (this$enable == null) {
                        if (other$enable == null) {
                            break enableCheck;
                        }
                    } else if (this$enable.equals(other$enable)) {
                        break enableCheck;
                    }
                    return false;
                }
                itemTypeCheck: {
                    Object this$itemType = this.getItemType();
                    Object other$itemType = other.getItemType();
                    if (this$itemType == null) {
                        if (other$itemType == null) {
                            break itemTypeCheck;
                        }
                    } else if (this$itemType.equals(other$itemType)) {
                        break itemTypeCheck;
                    }
                    return false;
                }
                samplingPipeCheck: {
                    Object this$samplingPipe = this.getSamplingPipe();
                    Object other$samplingPipe = other.getSamplingPipe();
                    if (this$samplingPipe == null) {
                        if (other$samplingPipe == null) {
                            break samplingPipeCheck;
                        }
                    } else if (this$samplingPipe.equals(other$samplingPipe)) {
                        break samplingPipeCheck;
                    }
                    return false;
                }
                genderRestrictionsCheck: {
                    Object this$genderRestrictions = this.getGenderRestrictions();
                    Object other$genderRestrictions = other.getGenderRestrictions();
                    if (this$genderRestrictions == null) {
                        if (other$genderRestrictions == null) {
                            break genderRestrictionsCheck;
                        }
                    } else if (this$genderRestrictions.equals(other$genderRestrictions)) {
                        break genderRestrictionsCheck;
                    }
                    return false;
                }
                // referenceType uses the plain if form; both sides come from the same Integer
                // getter, so Integer.equals compares values, not references.
                Object this$referenceType = this.getReferenceType();
                Object other$referenceType = other.getReferenceType();
                if (this$referenceType == null) {
                    if (other$referenceType != null) {
                        return false;
                    }
                } else if (!this$referenceType.equals(other$referenceType)) {
                    return false;
                }
                referenceRadioCheck: {
                    Object this$referenceRadio = this.getReferenceRadio();
                    Object other$referenceRadio = other.getReferenceRadio();
                    if (this$referenceRadio == null) {
                        if (other$referenceRadio == null) {
                            break referenceRadioCheck;
                        }
                    } else if (this$referenceRadio.equals(other$referenceRadio)) {
                        break referenceRadioCheck;
                    }
                    return false;
                }
                // String fields compare case-sensitively, so names that differ only in letter case
                // make the records unequal.
                Object this$name = this.getName();
                Object other$name = other.getName();
                if (this$name == null) {
                    if (other$name != null) {
                        return false;
                    }
                } else if (!this$name.equals(other$name)) {
                    return false;
                }
                Object this$nameFullPinyin = this.getNameFullPinyin();
                Object other$nameFullPinyin = other.getNameFullPinyin();
                if (this$nameFullPinyin == null) {
                    if (other$nameFullPinyin != null) {
                        return false;
                    }
                } else if (!this$nameFullPinyin.equals(other$nameFullPinyin)) {
                    return false;
                }
                nameSimplePinyinCheck: {
                    Object this$nameSimplePinyin = this.getNameSimplePinyin();
                    Object other$nameSimplePinyin = other.getNameSimplePinyin();
                    if (this$nameSimplePinyin == null) {
                        if (other$nameSimplePinyin == null) {
                            break nameSimplePinyinCheck;
                        }
                    } else if (this$nameSimplePinyin.equals(other$nameSimplePinyin)) {
                        break nameSimplePinyinCheck;
                    }
                    return false;
                }
                itemCodeCheck: {
                    Object this$itemCode = this.getItemCode();
                    Object other$itemCode = other.getItemCode();
                    if (this$itemCode == null) {
                        if (other$itemCode == null) {
                            break itemCodeCheck;
                        }
                    } else if (this$itemCode.equals(other$itemCode)) {
                        break itemCodeCheck;
                    }
                    return false;
                }
                unitSpecificationsCheck: {
                    Object this$unitSpecifications = this.getUnitSpecifications();
                    Object other$unitSpecifications = other.getUnitSpecifications();
                    if (this$unitSpecifications == null) {
                        if (other$unitSpecifications == null) {
                            break unitSpecificationsCheck;
                        }
                    } else if (this$unitSpecifications.equals(other$unitSpecifications)) {
                        break unitSpecificationsCheck;
                    }
                    return false;
                }
                // sampleType is compared like the other strings, with exact character-by-character
                // matching.
                Object this$sampleType = this.getSampleType();
                Object other$sampleType = other.getSampleType();
                if (this$sampleType == null) {
                    if (other$sampleType != null) {
                        return false;
                    }
                } else if (!this$sampleType.equals(other$sampleType)) {
                    return false;
                }
                projectClassificationCheck: {
                    Object this$projectClassification = this.getProjectClassification();
                    Object other$projectClassification = other.getProjectClassification();
                    if (this$projectClassification == null) {
                        if (other$projectClassification == null) {
                            break projectClassificationCheck;
                        }
                    } else if (this$projectClassification.equals(other$projectClassification)) {
                        break projectClassificationCheck;
                    }
                    return false;
                }
                examineMethodCheck: {
                    Object this$examineMethod = this.getExamineMethod();
                    Object other$examineMethod = other.getExamineMethod();
                    if (this$examineMethod == null) {
                        if (other$examineMethod == null) {
                            break examineMethodCheck;
                        }
                    } else if (this$examineMethod.equals(other$examineMethod)) {
                        break examineMethodCheck;
                    }
                    return false;
                }
                examineRequirementsCheck: {
                    Object this$examineRequirements = this.getExamineRequirements();
                    Object other$examineRequirements = other.getExamineRequirements();
                    if (this$examineRequirements == null) {
                        if (other$examineRequirements == null) {
                            break examineRequirementsCheck;
                        }
                    } else if (this$examineRequirements.equals(other$examineRequirements)) {
                        break examineRequirementsCheck;
                    }
                    return false;
                }
                referenceUnitCheck: {
                    Object this$referenceUnit = this.getReferenceUnit();
                    Object other$referenceUnit = other.getReferenceUnit();
                    if (this$referenceUnit == null) {
                        if (other$referenceUnit == null) {
                            break referenceUnitCheck;
                        }
                    } else if (this$referenceUnit.equals(other$referenceUnit)) {
                        break referenceUnitCheck;
                    }
                    return false;
                }
                Object this$itemKey = this.getItemKey();
                Object other$itemKey = other.getItemKey();
                if (this$itemKey == null) {
                    if (other$itemKey != null) {
                        return false;
                    }
                } else if (!this$itemKey.equals(other$itemKey)) {
                    return false;
                }
                // Reached only after all eighteen fields have matched.
                return true;
            }
        }
    }

    /**
     * Returns true for any InspectItem, subclasses included; equals calls it on the other object
     * so that a subclass narrowing it keeps the relation symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InspectItem;
    }

    /**
     * Folds all eighteen fields in the same order as equals, so equal items always give equal
     * hashes. Each step multiplies by 59 and adds the field hash, or 43 for a null field.
     */
    public int hashCode() {
        int PRIME = 59;
        // Worked example: with every field null, the first two steps give 1*59+43 = 102 and
        // 102*59+43 = 6061. Later steps overflow int and wrap around, which is harmless for a hash
        // code.
        int result = 1;
        Object $id = this.getId();
        // Long.hashCode folds the high and low 32 bits together, so ids beyond int range still
        // spread across buckets.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $enable = this.getEnable();
        result = result * PRIME + ($enable == null ? 43 : $enable.hashCode());
        Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        Object $samplingPipe = this.getSamplingPipe();
        result = result * PRIME + ($samplingPipe == null ? 43 : $samplingPipe.hashCode());
        Object $genderRestrictions = this.getGenderRestrictions();
        result = result * PRIME + ($genderRestrictions == null ? 43 : $genderRestrictions.hashCode());
        Object $referenceType = this.getReferenceType();
        result = result * PRIME + ($referenceType == null ? 43 : $referenceType.hashCode());
        Object $referenceRadio = this.getReferenceRadio();
        result = result * PRIME + ($referenceRadio == null ? 43 : $referenceRadio.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $nameFullPinyin = this.getNameFullPinyin();
        result = result * PRIME + ($nameFullPinyin == null ? 43 : $nameFullPinyin.hashCode());
        Object $nameSimplePinyin = this.getNameSimplePinyin();
        result = result * PRIME + ($nameSimplePinyin == null ? 43 : $nameSimplePinyin.hashCode());
        Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        Object $unitSpecifications = this.getUnitSpecifications();
        result = result * PRIME + ($unitSpecifications == null ? 43 : $unitSpecifications.hashCode());
        Object $sampleType = this.getSampleType();
        result = result * PRIME + ($sampleType == null ? 43 : $sampleType.hashCode());
        Object $projectClassification = this.getProjectClassification();
        result = result * PRIME + ($projectClassification == null ? 43 : $projectClassification.hashCode());
        Object $examineMethod = this.getExamineMethod();
        result = result * PRIME + ($examineMethod == null ? 43 : $examineMethod.hashCode());
        Object $examineRequirements = this.getExamineRequirements();
        result = result * PRIME + ($examineRequirements == null ? 43 : $examineRequirements.hashCode());
        Object $referenceUnit = this.getReferenceUnit();
        result = result * PRIME + ($referenceUnit == null ? 43 : $referenceUnit.hashCode());
        Object $itemKey = this.getItemKey();
        result = result * PRIME + ($itemKey == null ? 43 : $itemKey.hashCode());
        return result;
    }
}
