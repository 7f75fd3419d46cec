package com.garneno.jk.zs.medical.insurance.api.model.item;

import java.util.List;

import lombok.Data;

/**
 * Replacement for the medical-insurance relation save request.
 */
@Data
public class ClinicItemRelationSaveRequest {

    private Long clinicId;

    private Integer itemType;

    private List<Item> itemList;

    @Data
    public static class Item {

        private Long clinicItemId;

        private Integer source;

        private Integer type;

        private List<Detail> detailList;

        public static class Detail extends RelationDetail {
        }
    }
}
