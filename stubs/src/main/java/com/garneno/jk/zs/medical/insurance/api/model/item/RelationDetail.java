package com.garneno.jk.zs.medical.insurance.api.model.item;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Replacement for the medical-insurance relation detail: one code an item is matched to.
 */
@Data
public class RelationDetail {

    private Long listId;

    private String medListCode;

    private String medListName;

    private Integer cnt;

    private String unt;

    private BigDecimal pric;

    private BigDecimal salesPric;

    private Integer payType;
}
