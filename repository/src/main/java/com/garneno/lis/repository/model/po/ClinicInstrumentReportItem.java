/*
 * Maps one result line of an instrument report, stored in table t_clinic_instrument_report_item,
 * linked to its report by instrumentReportId and to the clinic by clinicId. Each item carries a
 * type code and separate fields for number, text, yinOrYang and picture results, plus unit,
 * reference range and bounds for numbers. Nothing here checks that type matches the field that is
 * filled.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 仪器报告条目
 * </p>
 *
 */
@TableName("t_clinic_instrument_report_item")
@Accessors(chain = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class ClinicInstrumentReportItem extends BaseModel<ClinicInstrumentReportItem> {

    private static final long serialVersionUID = 1L;

    /**
     * When id is null at insert, MyBatis-Plus generates a Long under the ID_WORKER strategy.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 医院编号
     */
    private Long clinicId;

    /**
     * 仪器报告编号
     */
    private Long instrumentReportId;

    /**
     * 条目名称
     */
    private String itemName;

    /**
     * 条目编码
     */
    private String itemCode;

    /**
     * 结果类型
     */
    private Integer type;

    /**
     * 数字类型单位
     */
    private String unit;

    /**
     * 数字类型参考范围
     */
    private String refer;

    /**
     * 数字类型最小值
     */
    private BigDecimal minVal;

    /**
     * 数字类型最大值
     */
    private BigDecimal maxVal;

    /**
     * 数字类型结果值
     */
    private BigDecimal numberResult;

    /**
     * 文本结果值
     */
    private String textReferenceResult;

    /**
     * 阴阳类型结果值
     */
    private Boolean yinOrYangResult;

    /**
     * 图片类型结果值
     */
    private String picResult;

    @Override
    protected Serializable pkVal() {
        // Gives id to the superclass as the primary key value; it is null before insert unless
        // set.
        return this.id;
    }

}
