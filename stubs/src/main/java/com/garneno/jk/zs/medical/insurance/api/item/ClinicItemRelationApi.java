package com.garneno.jk.zs.medical.insurance.api.item;

import com.garneno.jk.zs.medical.insurance.api.model.ApiBasicResult;
import com.garneno.jk.zs.medical.insurance.api.model.catalog.dto.ChsServItemListDTO;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationQueryRequest;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationResponse;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationSaveRequest;

import java.util.List;
import java.util.Map;

/**
 * Replacement for the medical-insurance service's clinic item relation API; {@link ItemRelationStore} answers it.
 */
public interface ClinicItemRelationApi {

    ApiBasicResult<Map<Long, ClinicItemRelationResponse>> batchQuery(ClinicItemRelationQueryRequest request);

    ApiBasicResult<Void> batchSave(ClinicItemRelationSaveRequest request);

    ApiBasicResult<List<ChsServItemListDTO>> getChsServItemList(Integer itemType, Long clinicId, Long clinicItemId);
}
