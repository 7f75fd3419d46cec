package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatDrugSpecificationVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatDrugSpecificationDTO;
import com.imedcloud.common.protocol.Result;

import java.util.List;

/**
 * Replacement for the pharmacy centre's remote drug specification client; {@link LocalPlatDrugSpecificationClient}
 * answers it.
 */
public interface PlatDrugSpecificationClient {

    Result<List<PlatDrugSpecificationDTO>> search(PlatDrugSpecificationVo request);
}
