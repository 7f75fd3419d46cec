/*
 * Defines the contract for turning an external business ID into a work-order detail JSON string.
 */
package com.garneno.lis.repository.service.workorder.externaldetail;

public interface ExternalDetailFiller {

    /**
     * 外部业务ID组装成工作单明细json
     */
    String fillExternalDetailJson(Long externalId);
}
