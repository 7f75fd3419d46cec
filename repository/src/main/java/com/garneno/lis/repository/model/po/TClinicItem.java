/*
 * Maps one row of t_clinic_item, which ties a clinic and a SaaS customer to a customer item id and
 * a platform item id, with a price and an enabled value. Lombok setters chain, and equality
 * ignores superclass fields.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@TableName("t_clinic_item")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class TClinicItem extends BaseModel<TClinicItem> implements Serializable  {
    private static final long serialVersionUID = 950475527387199463L;

    /**
     * Each Long id here is written to JSON as a string. JavaScript numbers are exact only up to
     * 2^53, so this lets clients receive large ids without rounding.
     */
    @TableId("id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @TableField("customer_item_id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long customerItemId;

    @TableField("platform_item_id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long platformItemId;

    @TableField("clinic_id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long clinicId;

    @TableField("saas_customer_id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long saasCustomerId;

    @TableField("price")
    private BigDecimal price;

    @TableField("enabled")
    private Integer enabled;
}
