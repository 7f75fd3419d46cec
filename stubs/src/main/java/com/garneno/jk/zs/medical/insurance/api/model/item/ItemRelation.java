package com.garneno.jk.zs.medical.insurance.api.model.item;

import java.util.List;

import lombok.Data;

/**
 * Replacement for the medical-insurance relation of an item: how it was matched and to which codes.
 */
@Data
public class ItemRelation<D extends RelationDetail> {

    private Integer source;

    private Integer type;

    private List<D> detailList;
}
