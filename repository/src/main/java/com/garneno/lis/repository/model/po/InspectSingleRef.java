/*
 * Stores one reference range row for a single inspection item in table t_inspect_single_ref, tied
 * to that item by singleItemId. id is left to the database auto-increment. A row holds numeric
 * bounds in minVal and maxVal and a text form in textReferenceValue, narrowed by age span, age
 * unit and gender. Every field except id and singleItemId uses the IGNORED update strategy, so an
 * update writes nulls and can clear any of them. equals and hashCode cover all eleven own fields
 * and must stay aligned when fields change.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 检验单项参考范围
 * </p>
 */
@TableName("t_inspect_single_ref")
public class InspectSingleRef extends BaseModel<InspectSingleRef> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 单项检验id （外键）
     */
    private Long singleItemId;

    /**
     * 开始年龄
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer startAge;

    /**
     * 截止年龄
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer endAge;

    /**
     * 年龄单位 1-天 2-月 3-年
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer ageUnit;

    /**
     * 参考范围（开始）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private BigDecimal minVal;

    /**
     * 参考范围（结束）
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private BigDecimal maxVal;

    /**
     * 参考单位 1-万 2-千 3-高 4-低
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer unit;

    /**
     * 文本型参考范围
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String textReferenceValue;

    /**
     * 阴阳性 0-阴性 1-阳性
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer yinOrYang;

    /**
     * 性别限制：0-男 1-女
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer genderRestrictions;


    /**
     * Supplies the primary key to the inherited BaseModel hook. It is null before insert, since
     * IdType.AUTO leaves the value to the database.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Filled from the generated key after an insert through MyBatis-Plus. Until then, two unsaved
     * rows with the same values compare equal, because both ids are null.
     */
    public Long getId() {
        return id;
    }

    /**
     * The foreign key is not IGNORED, so whether a null here is skipped on update depends on the
     * default strategy.
     */
    public Long getSingleItemId() {
        return singleItemId;
    }

    public Integer getStartAge() {
        return startAge;
    }

    public Integer getEndAge() {
        return endAge;
    }

    public Integer getAgeUnit() {
        return ageUnit;
    }

    public BigDecimal getMinVal() {
        return minVal;
    }

    public BigDecimal getMaxVal() {
        return maxVal;
    }

    public Integer getUnit() {
        return unit;
    }

    public String getTextReferenceValue() {
        return textReferenceValue;
    }

    public Integer getYinOrYang() {
        return yinOrYang;
    }

    public Integer getGenderRestrictions() {
        return genderRestrictions;
    }

    public InspectSingleRef setId(Long id) {
        this.id = id;
        return this;
    }

    public InspectSingleRef setSingleItemId(Long singleItemId) {
        this.singleItemId = singleItemId;
        return this;
    }

    /**
     * startAge and endAge are read together with ageUnit and stored without any order check; for
     * example 1..12 with unit 2 and 1..12 with unit 3 are different rows.
     */
    public InspectSingleRef setStartAge(Integer startAge) {
        this.startAge = startAge;
        return this;
    }

    public InspectSingleRef setEndAge(Integer endAge) {
        this.endAge = endAge;
        return this;
    }

    public InspectSingleRef setAgeUnit(Integer ageUnit) {
        this.ageUnit = ageUnit;
        return this;
    }

    /**
     * BigDecimal keeps its scale, so 5.0 and 5.00 are stored as given and count as different
     * values in equals and hashCode.
     */
    public InspectSingleRef setMinVal(BigDecimal minVal) {
        this.minVal = minVal;
        return this;
    }

    /**
     * Because of IGNORED, setMaxVal(null) followed by an update clears the upper bound in the
     * table.
     */
    public InspectSingleRef setMaxVal(BigDecimal maxVal) {
        this.maxVal = maxVal;
        return this;
    }

    public InspectSingleRef setUnit(Integer unit) {
        this.unit = unit;
        return this;
    }

    /**
     * The text bound is independent of minVal and maxVal; both can be set at once, and each is
     * stored as given.
     */
    public InspectSingleRef setTextReferenceValue(String textReferenceValue) {
        this.textReferenceValue = textReferenceValue;
        return this;
    }

    public InspectSingleRef setYinOrYang(Integer yinOrYang) {
        this.yinOrYang = yinOrYang;
        return this;
    }

    /**
     * Unlike on InspectItem, genderRestrictions here is IGNORED, so null clears it on update.
     */
    public InspectSingleRef setGenderRestrictions(Integer genderRestrictions) {
        this.genderRestrictions = genderRestrictions;
        return this;
    }

    @Override
    public String toString() {
        // BigDecimal fields print through their toString, which can use exponent notation; for
        // example a maxVal built from "1E+3" prints as 1E+3.
        return "InspectSingleRef(id=" + this.getId() + ", singleItemId=" + this.getSingleItemId() + ", startAge=" + this.getStartAge() + ", endAge=" + this.getEndAge() + ", ageUnit=" + this.getAgeUnit() + ", minVal=" + this.getMinVal() + ", maxVal=" + this.getMaxVal() + ", unit=" + this.getUnit() + ", textReferenceValue=" + this.getTextReferenceValue() + ", yinOrYang=" + this.getYinOrYang() + ", genderRestrictions=" + this.getGenderRestrictions() + ")";
    }

    /**
     * Equal only when all eleven fields match or are both null, checked with id first; BaseModel
     * state is never compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InspectSingleRef)) {
            return false;
        } else {
            final InspectSingleRef other = (InspectSingleRef)o;
            // Lets the other object refuse the comparison, so a subclass that narrows canEqual
            // keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled form here and the plain if form below perform the same null-safe
                // comparison.
                idCheck: {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break idCheck;
                        }
                    } else if (this$id.equals(other$id)) {
                        break idCheck;
                    }
                    return false;
                }
                Object this$singleItemId = this.getSingleItemId();
                Object other$singleItemId = other.getSingleItemId();
                if (this$singleItemId == null) {
                    if (other$singleItemId != null) {
                        return false;
                    }
                } else if (!this$singleItemId.equals(other$singleItemId)) {
                    return false;
                }
                startAgeCheck: {
                    Object this$startAge = this.getStartAge();
                    Object other$startAge = other.getStartAge();
                    if (this$startAge == null) {
                        if (other$startAge == null) {
                            break startAgeCheck;
                        }
                    } else if (this$startAge.equals(other$startAge)) {
                        break startAgeCheck;
                    }
                    return false;
                }
                Object this$endAge = this.getEndAge();
                Object other$endAge = other.getEndAge();
                if (this$endAge == null) {
                    if (other$endAge != null) {
                        return false;
                    }
                } else if (!this$endAge.equals(other$endAge)) {
                    return false;
                }
                Object this$ageUnit = this.getAgeUnit();
                Object other$ageUnit = other.getAgeUnit();
                if (this$ageUnit == null) {
                    if (other$ageUnit != null) {
                        return false;
                    }
                } else if (!this$ageUnit.equals(other$ageUnit)) {
                    return false;
                }
                Object this$unit = this.getUnit();
                Object other$unit = other.getUnit();
                if (this$unit == null) {
                    if (other$unit != null) {
                        return false;
                    }
                } else if (!this$unit.equals(other$unit)) {
                    return false;
                }
                yinOrYangCheck: {
                    Object this$yinOrYang = this.getYinOrYang();
                    Object other$yinOrYang = other.getYinOrYang();
                    if (this$yinOrYang == null) {
                        if (other$yinOrYang == null) {
                            break yinOrYangCheck;
                        }
                    } else if (this$yinOrYang.equals(other$yinOrYang)) {
                        break yinOrYangCheck;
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
                // BigDecimal.equals also compares scale, so a minVal of 5.0 against 5.00 makes two
                // otherwise identical rows unequal; compareTo would treat them as the same number.
                Object this$minVal = this.getMinVal();
                Object other$minVal = other.getMinVal();
                if (this$minVal == null) {
                    if (other$minVal != null) {
                        return false;
                    }
                } else if (!this$minVal.equals(other$minVal)) {
                    return false;
                }
                maxValCheck: {
                    Object this$maxVal = this.getMaxVal();
                    Object other$maxVal = other.getMaxVal();
                    if (this$maxVal == null) {
                        if (other$maxVal == null) {
                            break maxValCheck;
                        }
                    } else if (this$maxVal.equals(other$maxVal)) {
                        break maxValCheck;
                    }
                    return false;
                }
                Object this$textReferenceValue = this.getTextReferenceValue();
                Object other$textReferenceValue = other.getTextReferenceValue();
                if (this$textReferenceValue == null) {
                    if (other$textReferenceValue != null) {
                        return false;
                    }
                } else if (!this$textReferenceValue.equals(other$textReferenceValue)) {
                    return false;
                }
                // Reached only when every field has matched.
                return true;
            }
        }
    }

    /**
     * Accepts any InspectSingleRef, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InspectSingleRef;
    }

    /**
     * Mixes the same eleven fields as equals, starting from 1 and applying result*59 plus the
     * field hash, or 43 for null.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Worked example: with id 7 and everything else null, the first step gives 1*59+7 = 66
        // (Long.hashCode of 7 is 7), and the second gives 66*59+43 = 3937.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $singleItemId = this.getSingleItemId();
        result = result * PRIME + ($singleItemId == null ? 43 : $singleItemId.hashCode());
        Object $startAge = this.getStartAge();
        result = result * PRIME + ($startAge == null ? 43 : $startAge.hashCode());
        Object $endAge = this.getEndAge();
        result = result * PRIME + ($endAge == null ? 43 : $endAge.hashCode());
        Object $ageUnit = this.getAgeUnit();
        result = result * PRIME + ($ageUnit == null ? 43 : $ageUnit.hashCode());
        Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        Object $yinOrYang = this.getYinOrYang();
        result = result * PRIME + ($yinOrYang == null ? 43 : $yinOrYang.hashCode());
        Object $genderRestrictions = this.getGenderRestrictions();
        result = result * PRIME + ($genderRestrictions == null ? 43 : $genderRestrictions.hashCode());
        Object $minVal = this.getMinVal();
        // BigDecimal.hashCode depends on scale as well, matching equals: 5.0 and 5.00 hash
        // differently.
        result = result * PRIME + ($minVal == null ? 43 : $minVal.hashCode());
        Object $maxVal = this.getMaxVal();
        result = result * PRIME + ($maxVal == null ? 43 : $maxVal.hashCode());
        Object $textReferenceValue = this.getTextReferenceValue();
        result = result * PRIME + ($textReferenceValue == null ? 43 : $textReferenceValue.hashCode());
        return result;
    }
}
