package com.garneno.jk.zs.medical.insurance.api.item;

import com.garneno.jk.zs.medical.insurance.api.model.ApiBasicResult;
import com.garneno.jk.zs.medical.insurance.api.model.item.PlatformItemRelationResponse;

import java.util.Map;
import java.util.Set;

/**
 * Replacement for the medical-insurance service's platform item relation API; {@link ItemRelationStore} answers it.
 */
public interface PlatformItemRelationApi {

    ApiBasicResult<Map<Long, PlatformItemRelationResponse>> listChsInfoByPlatformItemId(Long clinicId, Integer itemType, Set<Long> platformItemIds);
}
