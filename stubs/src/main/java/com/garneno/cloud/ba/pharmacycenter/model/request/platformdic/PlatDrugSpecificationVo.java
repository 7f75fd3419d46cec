package com.garneno.cloud.ba.pharmacycenter.model.request.platformdic;

import lombok.Data;

/**
 * Replacement for the pharmacy centre's drug specification search request.
 */
@Data
public class PlatDrugSpecificationVo {

    private String genericName;

    private String nameOfEnterprise;

    private Integer isAIFill;

    private Integer limit;

    private String businessChannelId;

    private String businessChannel;
}
