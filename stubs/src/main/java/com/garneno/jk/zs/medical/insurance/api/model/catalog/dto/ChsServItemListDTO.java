package com.garneno.jk.zs.medical.insurance.api.model.catalog.dto;

import lombok.Data;

/**
 * Replacement for the medical-insurance service-item catalogue entry: a code and its name.
 */
@Data
public class ChsServItemListDTO {

    private String medListCode;

    private String medListName;
}
