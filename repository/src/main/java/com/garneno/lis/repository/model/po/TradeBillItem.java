/*
 * Maps one row of table t_trade_bill_item, a line item of a trade bill, to a MyBatis-Plus entity.
 * Lombok generates accessors whose setters return this for chaining, a builder, and no-arg and
 * all-args constructors. Generated equals and hashCode compare only this class's fields, not the
 * parent's. The primitive tradeBillId and itemId hold 0 when unset, while the boxed fields stay
 * null.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 交易单项目 (TradeBillItem)实体类
 */
@TableName("t_trade_bill_item")
@Builder
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class TradeBillItem extends BaseModel<TradeBillItem> {

    /**
     * Version tag for Java serialization; changing it stops earlier serialized instances from
     * being read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;
    /**
     * t_trade_bill id
     */
    private long tradeBillId;
    /**
     * t_reception_bill_item id
     */
    private Long receptionBillItemId;
    /**
     * 项目ID
     */
    private long itemId;
    /**
     * 仓库ID
     */
    private Long warehouseId;
    /**
     * 项目等级名称
     */
    private String chrgitmLv;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 项目数量（包装数量和最小使用数量）
     */
    private Integer num;
    /**
     * 项目单价
     */
    private BigDecimal price;
    /**
     * 打折前项目单价
     */
    private BigDecimal originalPrice;
    /**
     * 分拆折扣
     */
    private BigDecimal divideDiscount;
    /**
     * 项目金额 （项目单价*项目数量）
     */
    private BigDecimal amount;
    /**
     * 优惠前项目总费用
     */
    private BigDecimal originalAmount;
    /**
     * 项目打折类型
     */
    private Integer itemBargainType;
    /**
     * 项目实收金额
     */
    private BigDecimal paidAmount;
    /**
     * 项目单位
     */
    private String itemUnit;
    /**
     * 单位编码
     */
    private String unitCode;
    /**
     * 售卖单位类型(1:包装售卖,2:最小单位售卖)
     */
    private Integer saleUnitType;
    /**
     * 规格
     */
    private String spec;
    /**
     * 状态(1:待发药,2:已发药)
     */
    private Integer status;
    /**
     * 备注
     */
    private String remark;
    /**
     * 商品来源
     */
    private String itemFrom;
    /**
     * 是否赠送项目(1:赠送项目,其他:正常收费项目)
     */
    private Integer isGift;
    /**
     * 营销活动id(赠送时需要传)
     */
    private Long giftActId;
    /**
     * 次卡抵扣数量
     */
    private Integer cardDeductNum;
    /**
     * 次卡id
     */
    private Long cardId;
    /**
     * 溯源码
     */
    private String traceabilityCode;

    /**
     * Overrides the parent's primary-key hook so that operations keyed on the primary key use the
     * id field.
     */
    @Override
    protected Serializable pkVal() {
        // Returns the boxed id, which stays null until it is set by hand or by the ID_WORKER
        // strategy on insert.
        return this.id;
    }

}
