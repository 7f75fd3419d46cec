/*
 * Holds, as a mutable bean, one record that pairs a clinic item with a medical insurance catalogue
 * entry: linking ids, source and match status codes, quantity and unit, three BigDecimal amounts,
 * a pay type, a validity flag and a nested ChsServItemListDTO. Jackson fills and reads it through
 * the accessors. The date field is bound to a yyyy-MM-dd pattern, and the three amounts are
 * written out by Decimal4Serializer. equals, hashCode and toString each cover all twenty fields,
 * so two instances are equal only when every field matches, the nested DTO included.
 */
package com.garneno.lis.repository.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.garneno.jk.zs.medical.insurance.api.model.catalog.dto.ChsServItemListDTO;
import com.garneno.lis.repository.utils.jsonformat.Decimal4Serializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * The Swagger annotations on the class and its fields only feed the API documentation. No code
 * range or description listed in them is checked when an instance is built, set or deserialized.
 */
@ApiModel(value = "诊所诊疗项目对码")
public class ClinicItemRelationDetailDTO {
    /**
     * This field has no ApiModelProperty, so the generated docs carry no description for it.
     * equals compares it like any other field, so two records with the same id but one differing
     * field are not equal.
     */
    private Long id;

    /**
     * Any Integer is stored as given, including null or a number outside the codes the annotation
     * lists.
     */
    @ApiModelProperty(value = "来源 1-继承标品 2-大数据智能匹配 3-人工匹配")
    private Integer source;

    /**
     * The annotation lists codes 1 to 3 here and codes 1 to 5 on medListMatchStatus below. The
     * class keeps the two fields independent, so setting one never changes the other.
     */
    @ApiModelProperty(value = "对码状态 1-未对码 2-非医保、无编码 3-已对码")
    private Integer type;

    @ApiModelProperty(value = "对照状态 1-未对码 2-非医保、无编码 3-已对码 4-已上传 5-已过期")
    private Integer medListMatchStatus;

    /**
     * Jackson reads and writes this date as text in yyyy-MM-dd form. The setter below carries the
     * same pattern, so incoming and outgoing values use one format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "医保目录对照到期时间")
    private LocalDate medListMatchOverTime;

    /**
     * This is kept apart from id. Nothing in the class derives one from the other, and equals
     * requires both to match.
     */
    @ApiModelProperty(value = "诊所项目对码id(t_chs_clinic_item_relation#id)")
    private Long itemRelationId;

    @ApiModelProperty(value = "诊疗项目id")
    private Long clinicItemId;

    @ApiModelProperty(value = "医保目录id")
    private Long listId;

    @ApiModelProperty(value = "医疗目录编码")
    private String medListCode;

    @ApiModelProperty(value = "医疗目录名称")
    private String medListName;

    @ApiModelProperty(value = "使用医保行政区划")
    private String usedAdmdvs;

    /**
     * This is a boxed Integer, so null means "not given" and is distinct from 0. equals treats
     * null as equal only to null.
     */
    @ApiModelProperty(value = "数量")
    private Integer cnt;

    @ApiModelProperty(value = "单位")
    private String unt;

    /**
     * Only output passes through Decimal4Serializer. There is no matching deserializer annotation,
     * so incoming JSON numbers are parsed by Jackson's default BigDecimal handling.
     */
    @ApiModelProperty(value = "限价")
    @JsonSerialize(using = Decimal4Serializer.class)
    private BigDecimal priceLimit;

    @ApiModelProperty(value = "单价")
    @JsonSerialize(using = Decimal4Serializer.class)
    private BigDecimal pric;

    /**
     * This is serialized the same way as priceLimit and pric. The class does not compute or
     * compare the three amounts against each other; each is stored exactly as set.
     */
    @ApiModelProperty(value = "售价")
    @JsonSerialize(using = Decimal4Serializer.class)
    private BigDecimal salesPric;

    /**
     * Like the other code fields, this accepts any Integer, including null, without checking it
     * against the listed values.
     */
    @ApiModelProperty(value = "1-优先统筹支付 2-优化自费支付 3-不使用医保支付")
    private Integer payType;

    /**
     * This field has no ApiModelProperty, so the generated docs show no description for it. It
     * still takes part in equals, hashCode and toString.
     */
    private String diseItemCont;

    @ApiModelProperty(value = "有效标志")
    private String valiFlag;

    /**
     * The setter stores the caller's reference, so later changes to that nested object show
     * through this instance and change its equals and hashCode results.
     */
    @ApiModelProperty(value = "医保目录信息")
    private ChsServItemListDTO chsServItemList;

    public Long getId() {
        return this.id;
    }

    public Integer getSource() {
        return this.source;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getMedListMatchStatus() {
        return this.medListMatchStatus;
    }

    public LocalDate getMedListMatchOverTime() {
        return this.medListMatchOverTime;
    }

    public Long getItemRelationId() {
        return this.itemRelationId;
    }

    public Long getClinicItemId() {
        return this.clinicItemId;
    }

    public Long getListId() {
        return this.listId;
    }

    public String getMedListCode() {
        return this.medListCode;
    }

    public String getMedListName() {
        return this.medListName;
    }

    public String getUsedAdmdvs() {
        return this.usedAdmdvs;
    }

    public Integer getCnt() {
        return this.cnt;
    }

    public String getUnt() {
        return this.unt;
    }

    public BigDecimal getPriceLimit() {
        return this.priceLimit;
    }

    public BigDecimal getPric() {
        return this.pric;
    }

    public BigDecimal getSalesPric() {
        return this.salesPric;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public String getDiseItemCont() {
        return this.diseItemCont;
    }

    public String getValiFlag() {
        return this.valiFlag;
    }

    public ChsServItemListDTO getChsServItemList() {
        return this.chsServItemList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setMedListMatchStatus(Integer medListMatchStatus) {
        this.medListMatchStatus = medListMatchStatus;
    }

    /**
     * The annotation sits on the setter as well as the field, so deserialization through this
     * setter expects the same yyyy-MM-dd text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setMedListMatchOverTime(LocalDate medListMatchOverTime) {
        this.medListMatchOverTime = medListMatchOverTime;
    }

    public void setItemRelationId(Long itemRelationId) {
        this.itemRelationId = itemRelationId;
    }

    public void setClinicItemId(Long clinicItemId) {
        this.clinicItemId = clinicItemId;
    }

    public void setListId(Long listId) {
        this.listId = listId;
    }

    public void setMedListCode(String medListCode) {
        this.medListCode = medListCode;
    }

    public void setMedListName(String medListName) {
        this.medListName = medListName;
    }

    public void setUsedAdmdvs(String usedAdmdvs) {
        this.usedAdmdvs = usedAdmdvs;
    }

    public void setCnt(Integer cnt) {
        this.cnt = cnt;
    }

    public void setUnt(String unt) {
        this.unt = unt;
    }

    public void setPriceLimit(BigDecimal priceLimit) {
        this.priceLimit = priceLimit;
    }

    public void setPric(BigDecimal pric) {
        this.pric = pric;
    }

    public void setSalesPric(BigDecimal salesPric) {
        this.salesPric = salesPric;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setDiseItemCont(String diseItemCont) {
        this.diseItemCont = diseItemCont;
    }

    public void setValiFlag(String valiFlag) {
        this.valiFlag = valiFlag;
    }

    public void setChsServItemList(ChsServItemListDTO chsServItemList) {
        this.chsServItemList = chsServItemList;
    }

    /**
     * The method first checks identity, then type, then asks the other object's canEqual. Only
     * then does it compare fields one by one through the getters, returning false at the first
     * mismatch. It returns true only when all twenty match with null-safe equality.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ClinicItemRelationDetailDTO)) {
            return false;
        } else {
            ClinicItemRelationDetailDTO other = (ClinicItemRelationDetailDTO) o;
            // The call is made on the other object with this as the argument. A subclass that
            // overrides canEqual to demand its own type therefore refuses equality with a plain
            // instance, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled block is a null-safe equality check. Both null, or equal values,
                // break out past the return false; any other combination falls through to it. The
                // unlabeled form used for source is the same test written with negated conditions.
                idCheck:
                {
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

                Object this$source = this.getSource();
                Object other$source = other.getSource();
                if (this$source == null) {
                    if (other$source != null) {
                        return false;
                    }
                } else if (!this$source.equals(other$source)) {
                    return false;
                }

                typeCheck:
                {
                    Object this$type = this.getType();
                    Object other$type = other.getType();
                    if (this$type == null) {
                        if (other$type == null) {
                            break typeCheck;
                        }
                    } else if (this$type.equals(other$type)) {
                        break typeCheck;
                    }

                    return false;
                }

                medListMatchStatusCheck:
                {
                    Object this$medListMatchStatus = this.getMedListMatchStatus();
                    Object other$medListMatchStatus = other.getMedListMatchStatus();
                    if (this$medListMatchStatus == null) {
                        if (other$medListMatchStatus == null) {
                            break medListMatchStatusCheck;
                        }
                    } else if (this$medListMatchStatus.equals(other$medListMatchStatus)) {
                        break medListMatchStatusCheck;
                    }

                    return false;
                }

                itemRelationIdCheck:
                {
                    Object this$itemRelationId = this.getItemRelationId();
                    Object other$itemRelationId = other.getItemRelationId();
                    if (this$itemRelationId == null) {
                        if (other$itemRelationId == null) {
                            break itemRelationIdCheck;
                        }
                    } else if (this$itemRelationId.equals(other$itemRelationId)) {
                        break itemRelationIdCheck;
                    }

                    return false;
                }

                Object this$clinicItemId = this.getClinicItemId();
                Object other$clinicItemId = other.getClinicItemId();
                if (this$clinicItemId == null) {
                    if (other$clinicItemId != null) {
                        return false;
                    }
                } else if (!this$clinicItemId.equals(other$clinicItemId)) {
                    return false;
                }

                listIdCheck:
                {
                    Object this$listId = this.getListId();
                    Object other$listId = other.getListId();
                    if (this$listId == null) {
                        if (other$listId == null) {
                            break listIdCheck;
                        }
                    } else if (this$listId.equals(other$listId)) {
                        break listIdCheck;
                    }

                    return false;
                }

                cntCheck:
                {
                    Object this$cnt = this.getCnt();
                    Object other$cnt = other.getCnt();
                    if (this$cnt == null) {
                        if (other$cnt == null) {
                            break cntCheck;
                        }
                    } else if (this$cnt.equals(other$cnt)) {
                        break cntCheck;
                    }

                    return false;
                }

                Object this$payType = this.getPayType();
                Object other$payType = other.getPayType();
                if (this$payType == null) {
                    if (other$payType != null) {
                        return false;
                    }
                } else if (!this$payType.equals(other$payType)) {
                    return false;
                }

                // The fields are compared in a different order from their declaration. The order
                // only decides which mismatch ends the method first, not the result.
                Object this$medListMatchOverTime = this.getMedListMatchOverTime();
                Object other$medListMatchOverTime = other.getMedListMatchOverTime();
                if (this$medListMatchOverTime == null) {
                    if (other$medListMatchOverTime != null) {
                        return false;
                    }
                } else if (!this$medListMatchOverTime.equals(other$medListMatchOverTime)) {
                    return false;
                }

                Object this$medListCode = this.getMedListCode();
                Object other$medListCode = other.getMedListCode();
                if (this$medListCode == null) {
                    if (other$medListCode != null) {
                        return false;
                    }
                } else if (!this$medListCode.equals(other$medListCode)) {
                    return false;
                }

                medListNameCheck:
                {
                    Object this$medListName = this.getMedListName();
                    Object other$medListName = other.getMedListName();
                    if (this$medListName == null) {
                        if (other$medListName == null) {
                            break medListNameCheck;
                        }
                    } else if (this$medListName.equals(other$medListName)) {
                        break medListNameCheck;
                    }

                    return false;
                }

                usedAdmdvsCheck:
                {
                    Object this$usedAdmdvs = this.getUsedAdmdvs();
                    Object other$usedAdmdvs = other.getUsedAdmdvs();
                    if (this$usedAdmdvs == null) {
                        if (other$usedAdmdvs == null) {
                            break usedAdmdvsCheck;
                        }
                    } else if (this$usedAdmdvs.equals(other$usedAdmdvs)) {
                        break usedAdmdvsCheck;
                    }

                    return false;
                }

                Object this$unt = this.getUnt();
                Object other$unt = other.getUnt();
                if (this$unt == null) {
                    if (other$unt != null) {
                        return false;
                    }
                } else if (!this$unt.equals(other$unt)) {
                    return false;
                }

                priceLimitCheck:
                {
                    // BigDecimal.equals also compares scale, so a priceLimit of 1.0 and one of
                    // 1.00 make the two objects unequal even though the amounts are numerically
                    // the same. The same applies to pric and salesPric.
                    Object this$priceLimit = this.getPriceLimit();
                    Object other$priceLimit = other.getPriceLimit();
                    if (this$priceLimit == null) {
                        if (other$priceLimit == null) {
                            break priceLimitCheck;
                        }
                    } else if (this$priceLimit.equals(other$priceLimit)) {
                        break priceLimitCheck;
                    }

                    return false;
                }

                Object this$pric = this.getPric();
                Object other$pric = other.getPric();
                if (this$pric == null) {
                    if (other$pric != null) {
                        return false;
                    }
                } else if (!this$pric.equals(other$pric)) {
                    return false;
                }

                salesPricCheck:
                {
                    Object this$salesPric = this.getSalesPric();
                    Object other$salesPric = other.getSalesPric();
                    if (this$salesPric == null) {
                        if (other$salesPric == null) {
                            break salesPricCheck;
                        }
                    } else if (this$salesPric.equals(other$salesPric)) {
                        break salesPricCheck;
                    }

                    return false;
                }

                Object this$diseItemCont = this.getDiseItemCont();
                Object other$diseItemCont = other.getDiseItemCont();
                if (this$diseItemCont == null) {
                    if (other$diseItemCont != null) {
                        return false;
                    }
                } else if (!this$diseItemCont.equals(other$diseItemCont)) {
                    return false;
                }

                valiFlagCheck:
                {
                    Object this$valiFlag = this.getValiFlag();
                    Object other$valiFlag = other.getValiFlag();
                    if (this$valiFlag == null) {
                        if (other$valiFlag == null) {
                            break valiFlagCheck;
                        }
                    } else if (this$valiFlag.equals(other$valiFlag)) {
                        break valiFlagCheck;
                    }

                    return false;
                }

                // The nested DTO is compared through its own equals, so the result for this field
                // depends entirely on how ChsServItemListDTO defines equality.
                Object this$chsServItemList = this.getChsServItemList();
                Object other$chsServItemList = other.getChsServItemList();
                if (this$chsServItemList == null) {
                    if (other$chsServItemList != null) {
                        return false;
                    }
                } else if (!this$chsServItemList.equals(other$chsServItemList)) {
                    return false;
                }

                // This is reached only after all twenty field checks have passed.
                return true;
            }
        }
    }

    /**
     * Subclasses can override this to narrow equality to their own type. Here it accepts any
     * ClinicItemRelationDetailDTO, subclasses included.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClinicItemRelationDetailDTO;
    }

    /**
     * Each field folds in as result = result * 59 + fieldHash, with 43 standing in for null.
     * Overflow wraps silently, which is harmless for a hash. Example: id = 5 gives 1 * 59 + 5 =
     * 64; a null source then gives 64 * 59 + 43 = 3819. Fields that equals treats as equal always
     * produce the same contribution.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $medListMatchStatus = this.getMedListMatchStatus();
        result = result * PRIME + ($medListMatchStatus == null ? 43 : $medListMatchStatus.hashCode());
        Object $itemRelationId = this.getItemRelationId();
        result = result * PRIME + ($itemRelationId == null ? 43 : $itemRelationId.hashCode());
        Object $clinicItemId = this.getClinicItemId();
        result = result * PRIME + ($clinicItemId == null ? 43 : $clinicItemId.hashCode());
        Object $listId = this.getListId();
        result = result * PRIME + ($listId == null ? 43 : $listId.hashCode());
        Object $cnt = this.getCnt();
        result = result * PRIME + ($cnt == null ? 43 : $cnt.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $medListMatchOverTime = this.getMedListMatchOverTime();
        result = result * PRIME + ($medListMatchOverTime == null ? 43 : $medListMatchOverTime.hashCode());
        Object $medListCode = this.getMedListCode();
        result = result * PRIME + ($medListCode == null ? 43 : $medListCode.hashCode());
        Object $medListName = this.getMedListName();
        result = result * PRIME + ($medListName == null ? 43 : $medListName.hashCode());
        Object $usedAdmdvs = this.getUsedAdmdvs();
        result = result * PRIME + ($usedAdmdvs == null ? 43 : $usedAdmdvs.hashCode());
        Object $unt = this.getUnt();
        result = result * PRIME + ($unt == null ? 43 : $unt.hashCode());
        // BigDecimal.hashCode is also scale-sensitive, so 1.0 and 1.00 hash differently. This
        // stays consistent with equals.
        Object $priceLimit = this.getPriceLimit();
        result = result * PRIME + ($priceLimit == null ? 43 : $priceLimit.hashCode());
        Object $pric = this.getPric();
        result = result * PRIME + ($pric == null ? 43 : $pric.hashCode());
        Object $salesPric = this.getSalesPric();
        result = result * PRIME + ($salesPric == null ? 43 : $salesPric.hashCode());
        Object $diseItemCont = this.getDiseItemCont();
        result = result * PRIME + ($diseItemCont == null ? 43 : $diseItemCont.hashCode());
        Object $valiFlag = this.getValiFlag();
        result = result * PRIME + ($valiFlag == null ? 43 : $valiFlag.hashCode());
        Object $chsServItemList = this.getChsServItemList();
        result = result * PRIME + ($chsServItemList == null ? 43 : $chsServItemList.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and the nested DTO prints through its own toString. Every field
     * value, names and codes included, ends up in the text wherever this string is logged.
     */
    public String toString() {
        return "ClinicItemRelationDetailDTO(id=" + this.getId() + ", source=" + this.getSource() + ", type=" + this.getType() + ", medListMatchStatus=" + this.getMedListMatchStatus() + ", medListMatchOverTime=" + this.getMedListMatchOverTime() + ", itemRelationId=" + this.getItemRelationId() + ", clinicItemId=" + this.getClinicItemId() + ", listId=" + this.getListId() + ", medListCode=" + this.getMedListCode() + ", medListName=" + this.getMedListName() + ", usedAdmdvs=" + this.getUsedAdmdvs() + ", cnt=" + this.getCnt() + ", unt=" + this.getUnt() + ", priceLimit=" + this.getPriceLimit() + ", pric=" + this.getPric() + ", salesPric=" + this.getSalesPric() + ", payType=" + this.getPayType() + ", diseItemCont=" + this.getDiseItemCont() + ", valiFlag=" + this.getValiFlag() + ", chsServItemList=" + this.getChsServItemList() + ")";
    }
}
