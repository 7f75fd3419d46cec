package com.garneno.cloud.ba.pharmacycenter.model.response.platformdic;

import lombok.Data;

/**
 * Replacement for the pharmacy centre's drug specification (instructions) entry.
 */
@Data
public class PlatDrugSpecificationDTO {

    private Long id;

    private String genericName;

    private String nameOfEnterprise;

    private String composition;

    private String indication;

    private String usage;

    private String adverseReaction;

    private String contraindication;

    private String precaution;
}
