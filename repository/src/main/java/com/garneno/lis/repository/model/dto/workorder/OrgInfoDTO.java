/*
 * Bundles bd and bd-org ids, names and areas; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.garneno.lis.repository.model.dto.workorder;

import java.util.List;

import lombok.Data;

@Data
public class OrgInfoDTO {
    private Integer bdId;
    private String bdName;
    private Integer bdOrgId;
    private String bdOrgName;
    private List<BdOrgAreaBaseDTO> bdOrgAreas;
}
