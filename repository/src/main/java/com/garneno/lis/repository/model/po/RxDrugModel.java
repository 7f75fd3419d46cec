/*
 * Defines a line-item contract with price, amount, unit, warehouse and sort accessors, so shared
 * code can handle every implementation alike. Default methods turn several setters into no-ops and
 * fix several getters.
 */
package com.garneno.lis.repository.model.po;

import com.garneno.lis.repository.enums.ItemFromEnum;

import java.math.BigDecimal;

public interface RxDrugModel {

    Long getId();

    Long getClinicGoodsId();

    BigDecimal getPrice();

    Integer getRefundNum();

    BigDecimal getGenericNum();

    String getUnitCode();

    /**
     * Implementations without a remark return an empty string rather than null.
     */
    default String getRemark(){
        return "";
    };

    String getUnitDesc();

    Integer getFeeStatus();

    Long getSort();

    String getChrgitmLv();

    void setChrgitmLv(String inspectChrgitmLv);

    void setWarehouseId(Long warehouseId);

    Long getWarehouseId();

    /**
     * Default setters like this one discard their argument; an implementation must override them
     * to keep the value.
     */
    default void setId(Long id) {

    }

    default void setRefundNum(Integer refundNum) {

    }

    default void setFeeStatus(Integer feeStatus) {

    }

    /**
     * Defaults to the name of ItemFromEnum.clinicGoods unless overridden.
     */
    default String getItemFrom() {
        return ItemFromEnum.clinicGoods.name();
    }

    void setClinicGoodsId(Long clinicGoodsId);

    void setReceptionBillId(Long billId);

    void setSort(Long sort);

    default void setSingleDoseUnitType(Integer singleDoseUnitType) {

    }

    default void setSaleUnitType(Integer singleDoseUnitType) {

    }

    /**
     * Both unit-type getters return 1 unless overridden, matching the no-op setters.
     */
    default Integer getSingleDoseUnitType() {
        return 1;
    }

    default Integer getSaleUnitType() {
        return 1;
    }

    default void setItemPrice(BigDecimal itemPrice) {

    }

    default void setPrice(BigDecimal itemPrice) {

    }

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);

    Integer getPriceChangeType();

    void setPriceChangeType(Integer priceChangeType);

    BigDecimal getPriceChanged();

    void setPriceChanged(BigDecimal priceChanged);

    BigDecimal getAmountChanged();

    void setAmountChanged(BigDecimal amountChanged);

    /**
     * Rejects a positive priceChangeType that lacks priceChanged or amountChanged. For example,
     * type 1 with amountChanged null throws, while type 0 with both null passes.
     */
    default void buildPriceChangeAttr4Insert(Integer priceChangeType, BigDecimal priceChanged, BigDecimal amountChanged, BigDecimal deliveredPrice, BigDecimal deliveredAmount) {
        if (priceChangeType != null && priceChangeType > 0) {
            if (priceChanged == null || amountChanged == null) {
                throw new RuntimeException("价格变化类型为 "+priceChangeType+"，价格变化为 "+priceChanged+"，数量变化为 "+amountChanged+"，请检查");
            }
        }
        this.setPriceChangeType(priceChangeType);
        this.setPriceChanged(priceChanged);
        this.setAmountChanged(amountChanged);
        this.setAmount(deliveredAmount);
        // deliveredPrice goes to setItemPrice and setPrice, which are no-ops by default, so it is
        // kept only where they are overridden.
        this.setItemPrice(deliveredPrice);
        this.setPrice(deliveredPrice);
    }
}
