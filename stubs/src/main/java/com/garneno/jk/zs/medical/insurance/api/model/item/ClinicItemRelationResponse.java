package com.garneno.jk.zs.medical.insurance.api.model.item;

/**
 * Replacement for the medical-insurance match answer of one clinic item.
 */
public class ClinicItemRelationResponse extends ItemRelation<ClinicItemRelationResponse.Detail> {

    public static class Detail extends RelationDetail {
    }
}
