package com.garneno.jk.zs.medical.insurance.api.model.item;

/**
 * Replacement for the medical-insurance relation of a platform item.
 */
public class PlatformItemRelationResponse extends ItemRelation<PlatformItemRelationResponse.Detail> {

    public static class Detail extends RelationDetail {
    }
}
