/*
 * Maps one row of table t_inspect_instrument_accessories, linking an instrument id to a hardware
 * id with the quantity required (reqNum). It extends BaseModel typed with itself and uses the same
 * Lombok chained accessors as the instrument entity.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 仪器配件
 * </p>
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = false)
@TableName("t_inspect_instrument_accessories")
public class InspectInstrumentAccessories extends BaseModel<InspectInstrumentAccessories> {

    private static final long serialVersionUID = 1L;

    /**
     * 自增ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 仪器ID
     */
    private Long instrumentId;

    /**
     * 硬件信息表
     */
    private Long hardwareId;

    /**
     * 所需数量
     */
    private Integer reqNum;


    @Override
    protected Serializable pkVal() {
        // Reports the auto-increment id as the primary key value to the superclass; it is null
        // before insertion.
        return this.id;
    }
}
