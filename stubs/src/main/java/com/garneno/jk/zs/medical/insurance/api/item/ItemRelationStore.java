package com.garneno.jk.zs.medical.insurance.api.item;

import com.garneno.jk.zs.medical.insurance.api.model.ApiBasicResult;
import com.garneno.jk.zs.medical.insurance.api.model.catalog.dto.ChsServItemListDTO;
import com.garneno.jk.zs.medical.insurance.api.model.enums.ChsMatchTypeEnum;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationQueryRequest;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationResponse;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationSaveRequest;
import com.garneno.jk.zs.medical.insurance.api.model.item.ItemRelation;
import com.garneno.jk.zs.medical.insurance.api.model.item.PlatformItemRelationResponse;
import com.garneno.jk.zs.medical.insurance.api.model.item.RelationDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Replacement for the maker's medical-insurance item relation service (ClinicItemRelationApi and
 * PlatformItemRelationApi, remote in production). It keeps the relations it is given by batchSave in the
 * tables t_chs_clinic_item_relation and t_chs_clinic_item_relation_detail of the project's database, where
 * the project's mappers read them, and answers from them:
 * batchQuery matches an inspection item to the codes of another inspection item (itemType 2) of the same
 * platform item or name that is matched already; getChsServItemList lists the codes kept for a clinic item;
 * listChsInfoByPlatformItemId answers the latest matched relation of each platform item's clinic items.
 */
@Component
public class ItemRelationStore implements ClinicItemRelationApi, PlatformItemRelationApi {

    private static final int INSPECT_ITEM_TYPE = 2;

    private static final String MATCHED_RELATION = "select r.id, r.source, r.type from t_chs_clinic_item_relation r"
            + " inner join t_clinic_inspect_item i on i.id = r.clinic_item_id"
            + " where r.item_type = ? and r.type <> ? and i.is_delete = 0"
            + " and exists (select 1 from t_chs_clinic_item_relation_detail d where d.item_relation_id = r.id)";

    private static final String DETAIL_COLUMNS = "select list_id, med_list_code, med_list_name, cnt, unt, pric, sales_pric, pay_type"
            + " from t_chs_clinic_item_relation_detail where item_relation_id = ? order by id";

    private final JdbcTemplate jdbcTemplate;

    public ItemRelationStore(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public ApiBasicResult<Map<Long, ClinicItemRelationResponse>> batchQuery(ClinicItemRelationQueryRequest request) {
        Map<Long, ClinicItemRelationResponse> result = new HashMap<>();
        if (request.getItemType() == INSPECT_ITEM_TYPE) {
            for (ClinicItemRelationQueryRequest.Item item : request.getItemList()) {
                List<Map<String, Object>> rows = jdbcTemplate.queryForList(MATCHED_RELATION
                                + " and r.clinic_item_id <> ? and (i.platform_item_id = ? or i.name = ?) order by r.update_at desc, r.id desc limit 1",
                        request.getItemType(), ChsMatchTypeEnum.UNMATCHED.getCode(), item.getClinicItemId(), item.getPlatformItemId(), item.getName());
                if (!rows.isEmpty()) {
                    result.put(item.getClinicItemId(), relation(rows.get(0), ClinicItemRelationResponse::new, ClinicItemRelationResponse.Detail.class));
                }
            }
        }
        return ApiBasicResult.success(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiBasicResult<Void> batchSave(ClinicItemRelationSaveRequest request) {
        for (ClinicItemRelationSaveRequest.Item item : request.getItemList()) {
            jdbcTemplate.update("delete from t_chs_clinic_item_relation_detail where item_relation_id in"
                    + " (select id from t_chs_clinic_item_relation where item_type = ? and clinic_item_id = ?)", request.getItemType(), item.getClinicItemId());
            jdbcTemplate.update("insert into t_chs_clinic_item_relation (clinic_id, item_type, clinic_item_id, source, type) values (?, ?, ?, ?, ?)"
                            + " on duplicate key update clinic_id = values(clinic_id), source = values(source), type = values(type), update_at = now()",
                    request.getClinicId(), request.getItemType(), item.getClinicItemId(), item.getSource(), item.getType());
            Long relationId = jdbcTemplate.queryForObject("select id from t_chs_clinic_item_relation where item_type = ? and clinic_item_id = ?",
                    Long.class, request.getItemType(), item.getClinicItemId());
            if (item.getDetailList() == null) {
                continue;
            }
            for (RelationDetail detail : item.getDetailList()) {
                jdbcTemplate.update("insert into t_chs_clinic_item_relation_detail (item_relation_id, clinic_item_id, list_id, med_list_code,"
                                + " med_list_name, cnt, unt, pric, sales_pric, pay_type) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        relationId, item.getClinicItemId(), detail.getListId(), detail.getMedListCode(), detail.getMedListName(),
                        detail.getCnt(), detail.getUnt(), detail.getPric(), detail.getSalesPric(), detail.getPayType());
            }
        }
        return ApiBasicResult.success(null);
    }

    @Override
    public ApiBasicResult<List<ChsServItemListDTO>> getChsServItemList(Integer itemType, Long clinicId, Long clinicItemId) {
        return ApiBasicResult.success(jdbcTemplate.query("select d.med_list_code, d.med_list_name from t_chs_clinic_item_relation_detail d"
                        + " inner join t_chs_clinic_item_relation r on r.id = d.item_relation_id"
                        + " where r.item_type = ? and r.clinic_id = ? and r.clinic_item_id = ? order by d.id",
                new BeanPropertyRowMapper<>(ChsServItemListDTO.class), itemType, clinicId, clinicItemId));
    }

    @Override
    public ApiBasicResult<Map<Long, PlatformItemRelationResponse>> listChsInfoByPlatformItemId(Long clinicId, Integer itemType, Set<Long> platformItemIds) {
        Map<Long, PlatformItemRelationResponse> result = new HashMap<>();
        if (itemType == INSPECT_ITEM_TYPE) {
            for (Long platformItemId : platformItemIds) {
                List<Map<String, Object>> rows = jdbcTemplate.queryForList(MATCHED_RELATION
                                + " and i.platform_item_id = ? order by r.clinic_id = ? desc, r.update_at desc, r.id desc limit 1",
                        itemType, ChsMatchTypeEnum.UNMATCHED.getCode(), platformItemId, clinicId);
                if (!rows.isEmpty()) {
                    result.put(platformItemId, relation(rows.get(0), PlatformItemRelationResponse::new, PlatformItemRelationResponse.Detail.class));
                }
            }
        }
        return ApiBasicResult.success(result);
    }

    /**
     * the kept relation row with its codes, as the answer type
     */
    private <D extends RelationDetail, R extends ItemRelation<D>> R relation(Map<String, Object> row, Supplier<R> answer, Class<D> detailType) {
        R response = answer.get();
        response.setSource((Integer) row.get("source"));
        response.setType((Integer) row.get("type"));
        response.setDetailList(jdbcTemplate.query(DETAIL_COLUMNS, new BeanPropertyRowMapper<>(detailType), row.get("id")));
        return response;
    }
}
