/*
 * Carries one clinic item's link to a platform item, with its insurance-detail entries, as a save
 * request, and treats it as a value over all nine fields. An instance is filled through the
 * no-argument constructor and setters, through the all-arguments constructor, or through the
 * fluent builder, whose build() passes every collected field to that constructor. equals, hashCode
 * and toString all walk the same nine fields. Two requests with equal fields therefore hash alike
 * in sets and maps, and changing a field after inserting an instance changes its hash. No field is
 * checked here; clinicId is marked required only in the Swagger metadata.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request body describing one clinic item and its insurance mapping; every field may be null,
 * because nothing in this class rejects missing values.
 */
@ApiModel("医保项目关系DTO")
public class ClinicItemRelationSaveReq {
    /**
     * Documented codes are 1 for a medical service and 2 for an inspection item; any other
     * Integer, or null, is stored as given.
     */
    @ApiModelProperty(value = "诊所服务项类型，1-医疗服务，2-检验项目", example = "1")
    private Integer itemType;

    @ApiModelProperty(value = "诊所id", required = true)
    private Long clinicId;

    @ApiModelProperty("诊所项目id")
    private Long clinicItemId;

    @ApiModelProperty("平台项目id")
    private Long platformItemId;

    @ApiModelProperty("项目名称")
    String clinicItemName;

    @ApiModelProperty("售价")
    private BigDecimal price;


    /**
     * Documented codes say how the match was made: 1 inherited from the platform item, 2 matched
     * automatically, 3 matched by hand.
     */
    @ApiModelProperty("来源 1-继承平台项目 2-大数据智能匹配 3-人工匹配")
    private Integer source;

    /**
     * Documented codes give the match state: 1 not yet matched, 2 not insured or without a code, 3
     * matched.
     */
    @ApiModelProperty("1-未对码 2-非医保、无编码 3-已对码")
    private Integer type;

    /**
     * Detail rows belong to this item; equals and hashCode take part in this list's own equality,
     * so the detail type's equals decides whether two requests match.
     */
    @ApiModelProperty("医保明细")
    List<ClinicItemRelationDetailSaveReq> detailList;

    /**
     * Each call returns a fresh builder whose fields all start as null, so any field left unset is
     * null in the built request.
     */
    public static ClinicItemRelationSaveReqBuilder builder() {
        return new ClinicItemRelationSaveReqBuilder();
    }

    public Integer getItemType() {
        return this.itemType;
    }

    public Long getClinicId() {
        return this.clinicId;
    }

    public Long getClinicItemId() {
        return this.clinicItemId;
    }

    public Long getPlatformItemId() {
        return this.platformItemId;
    }

    public String getClinicItemName() {
        return this.clinicItemName;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public Integer getSource() {
        return this.source;
    }

    public Integer getType() {
        return this.type;
    }

    public List<ClinicItemRelationDetailSaveReq> getDetailList() {
        return this.detailList;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicItemId(Long clinicItemId) {
        this.clinicItemId = clinicItemId;
    }

    public void setPlatformItemId(Long platformItemId) {
        this.platformItemId = platformItemId;
    }

    public void setClinicItemName(String clinicItemName) {
        this.clinicItemName = clinicItemName;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setDetailList(List<ClinicItemRelationDetailSaveReq> detailList) {
        this.detailList = detailList;
    }

    /**
     * Returns true only when the other object is this type, accepts this one through canEqual, and
     * matches on all nine fields. Fields are compared in this order: itemType, clinicId,
     * clinicItemId, platformItemId, source, type, clinicItemName, price, detailList. The first
     * mismatch returns false.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ClinicItemRelationSaveReq)) {
            return false;
        } else {
            ClinicItemRelationSaveReq other = (ClinicItemRelationSaveReq)o;
            // Asking the other object keeps equality symmetric: a subclass that narrows canEqual
            // refuses to equal a plain instance, even when this instance would accept it.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Two nulls count as equal; a null on one side only is a mismatch; otherwise the
                // Integer's equals decides. Breaking out of the labelled block moves on to the
                // next field.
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

                Object this$clinicId = this.getClinicId();
                Object other$clinicId = other.getClinicId();
                if (this$clinicId == null) {
                    if (other$clinicId != null) {
                        return false;
                    }
                } else if (!this$clinicId.equals(other$clinicId)) {
                    return false;
                }

                clinicItemIdCheck: {
                    Object this$clinicItemId = this.getClinicItemId();
                    Object other$clinicItemId = other.getClinicItemId();
                    if (this$clinicItemId == null) {
                        if (other$clinicItemId == null) {
                            break clinicItemIdCheck;
                        }
                    } else if (this$clinicItemId.equals(other$clinicItemId)) {
                        break clinicItemIdCheck;
                    }

                    return false;
                }

                Object this$platformItemId = this.getPlatformItemId();
                Object other$platformItemId = other.getPlatformItemId();
                if (this$platformItemId == null) {
                    if (other$platformItemId != null) {
                        return false;
                    }
                } else if (!this$platformItemId.equals(other$platformItemId)) {
                    return false;
                }

                sourceCheck: {
                    Object this$source = this.getSource();
                    Object other$source = other.getSource();
                    if (this$source == null) {
                        if (other$source == null) {
                            break sourceCheck;
                        }
                    } else if (this$source.equals(other$source)) {
                        break sourceCheck;
                    }

                    return false;
                }

                Object this$type = this.getType();
                Object other$type = other.getType();
                if (this$type == null) {
                    if (other$type != null) {
                        return false;
                    }
                } else if (!this$type.equals(other$type)) {
                    return false;
                }

                clinicItemNameCheck: {
                    Object this$clinicItemName = this.getClinicItemName();
                    Object other$clinicItemName = other.getClinicItemName();
                    if (this$clinicItemName == null) {
                        if (other$clinicItemName == null) {
                            break clinicItemNameCheck;
                        }
                    } else if (this$clinicItemName.equals(other$clinicItemName)) {
                        break clinicItemNameCheck;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so a price of 1.0 does not equal 1.00;
                // callers that mean numeric equality must set prices at the same scale.
                Object this$price = this.getPrice();
                Object other$price = other.getPrice();
                if (this$price == null) {
                    if (other$price != null) {
                        return false;
                    }
                } else if (!this$price.equals(other$price)) {
                    return false;
                }

                // For standard List implementations equality needs the same size and equal
                // elements in the same order, so the same detail rows in another order make the
                // requests unequal.
                Object this$detailList = this.getDetailList();
                Object other$detailList = other.getDetailList();
                if (this$detailList == null) {
                    if (other$detailList != null) {
                        return false;
                    }
                } else if (!this$detailList.equals(other$detailList)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses can override this to stop their instances from equalling a base-class instance;
     * equals calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClinicItemRelationSaveReq;
    }

    /**
     * Folds the nine fields in the same order that equals uses, multiplying by 59 at each step. A
     * null field adds 43 in place of its hash. Equal requests therefore always get the same hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $itemType = this.getItemType();
        // Worked step: from result 1, itemType 1 gives 1*59+1 = 60, while a null itemType gives
        // 1*59+43 = 102. Later steps can overflow int and wrap around silently, which is harmless
        // for a hash.
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        Object $clinicItemId = this.getClinicItemId();
        result = result * PRIME + ($clinicItemId == null ? 43 : $clinicItemId.hashCode());
        Object $platformItemId = this.getPlatformItemId();
        result = result * PRIME + ($platformItemId == null ? 43 : $platformItemId.hashCode());
        Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $clinicItemName = this.getClinicItemName();
        result = result * PRIME + ($clinicItemName == null ? 43 : $clinicItemName.hashCode());
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals: 1.0
        // and 1.00 may hash differently and never compare equal.
        Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        return result;
    }

    /**
     * Lists every field through its getter; detailList prints through each detail row's own
     * toString, so the output can grow with the list.
     */
    public String toString() {
        return "ClinicItemRelationSaveReq(itemType=" + this.getItemType() + ", clinicId=" + this.getClinicId() + ", clinicItemId=" + this.getClinicItemId() + ", platformItemId=" + this.getPlatformItemId() + ", clinicItemName=" + this.getClinicItemName() + ", price=" + this.getPrice() + ", source=" + this.getSource() + ", type=" + this.getType() + ", detailList=" + this.getDetailList() + ")";
    }

    /**
     * Leaves every field null; setters or deserialisation fill them in later.
     */
    public ClinicItemRelationSaveReq() {
    }

    /**
     * Stores each argument as given, with no checks. The detailList reference is kept as passed,
     * not copied, so later changes to that list show through this request.
     */
    public ClinicItemRelationSaveReq(Integer itemType, Long clinicId, Long clinicItemId, Long platformItemId, String clinicItemName, BigDecimal price, Integer source, Integer type, List<ClinicItemRelationDetailSaveReq> detailList) {
        this.itemType = itemType;
        this.clinicId = clinicId;
        this.clinicItemId = clinicItemId;
        this.platformItemId = platformItemId;
        this.clinicItemName = clinicItemName;
        this.price = price;
        this.source = source;
        this.type = type;
        this.detailList = detailList;
    }

    /**
     * Collects field values through chained calls that each return the same builder. A builder can
     * be reused: each build() makes a new request, but all of them share the same detailList
     * reference.
     */
    public static class ClinicItemRelationSaveReqBuilder {
        private Integer itemType;
        private Long clinicId;
        private Long clinicItemId;
        private Long platformItemId;
        private String clinicItemName;
        private BigDecimal price;
        private Integer source;
        private Integer type;
        private List<ClinicItemRelationDetailSaveReq> detailList;

        ClinicItemRelationSaveReqBuilder() {
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder itemType(Integer itemType) {
            this.itemType = itemType;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder clinicId(Long clinicId) {
            this.clinicId = clinicId;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder clinicItemId(Long clinicItemId) {
            this.clinicItemId = clinicItemId;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder platformItemId(Long platformItemId) {
            this.platformItemId = platformItemId;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder clinicItemName(String clinicItemName) {
            this.clinicItemName = clinicItemName;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder price(BigDecimal price) {
            this.price = price;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder source(Integer source) {
            this.source = source;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder type(Integer type) {
            this.type = type;
            return this;
        }

        public ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder detailList(List<ClinicItemRelationDetailSaveReq> detailList) {
            this.detailList = detailList;
            return this;
        }

        /**
         * Hands the builder's current values to the all-arguments constructor; values set later on
         * the builder do not reach requests already built.
         */
        public ClinicItemRelationSaveReq build() {
            return new ClinicItemRelationSaveReq(this.itemType, this.clinicId, this.clinicItemId, this.platformItemId, this.clinicItemName, this.price, this.source, this.type, this.detailList);
        }

        /**
         * Prints the builder's pending values, including nulls for fields not yet set.
         */
        public String toString() {
            return "ClinicItemRelationSaveReq.ClinicItemRelationSaveReqBuilder(itemType=" + this.itemType + ", clinicId=" + this.clinicId + ", clinicItemId=" + this.clinicItemId + ", platformItemId=" + this.platformItemId + ", clinicItemName=" + this.clinicItemName + ", price=" + this.price + ", source=" + this.source + ", type=" + this.type + ", detailList=" + this.detailList + ")";
        }
    }
}
