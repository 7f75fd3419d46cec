package com.garneno.jk.zs.medical.insurance.api.model.item;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Replacement for the medical-insurance match query: the clinic items to find codes for.
 */
@Data
public class ClinicItemRelationQueryRequest {

    private Long clinicId;

    private Integer itemType;

    private List<Item> itemList;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Item {

        private Long clinicItemId;

        private Long platformItemId;

        private String name;

        private BigDecimal price;
    }
}
