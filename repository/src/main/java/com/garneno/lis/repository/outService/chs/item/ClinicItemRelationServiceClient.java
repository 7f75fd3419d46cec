/*
 * Links clinic items to medical-insurance code relations stored behind a remote API.
 * autoMatchChsCode cleans a batch of items and keeps only those without a stored relation of a
 * type other than unmatched. It queries the remote service for codes and saves the answers,
 * marking any item left without an answer as unmatched. saveChsInfo saves a hand-entered mapping
 * for one item. When that mapping has no type or the unmatched type, it runs the automatic match
 * for the same item through the Spring proxy. getMedicineListInfoByItemId reads stored relation
 * details and attaches the catalogue entries fetched from the remote API, matched by list code.
 */
package com.garneno.lis.repository.outService.chs.item;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.garneno.jk.zs.medical.insurance.api.item.ClinicItemRelationApi;
import com.garneno.jk.zs.medical.insurance.api.model.ApiBasicResult;
import com.garneno.jk.zs.medical.insurance.api.model.catalog.dto.ChsServItemListDTO;
import com.garneno.jk.zs.medical.insurance.api.model.enums.ChsMatchTypeEnum;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationQueryRequest;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationResponse;
import com.garneno.jk.zs.medical.insurance.api.model.item.ClinicItemRelationSaveRequest;
import com.garneno.lis.repository.dao.TClinicItemMapper;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.dto.ChsClinicItemRelationDTO;
import com.garneno.lis.repository.model.dto.ClinicItemRelationDetailDTO;
import com.garneno.lis.repository.request.ClinicItemRelationDetailSaveReq;
import com.garneno.lis.repository.request.ClinicItemRelationSaveReq;
import com.garneno.lis.repository.utils.SpringUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClinicItemRelationServiceClient {

    private final static Logger log = LoggerFactory.getLogger(ClinicItemRelationServiceClient.class);
    @Resource
    private ClinicItemRelationApi clinicItemRelationApi;
    @Resource
    private TClinicItemMapper clinicItemMapper;

    /**
     * Runs in its own transaction and suspends any caller's transaction, rolling back on checked
     * exceptions as well as runtime ones; this only applies when the call goes through the Spring
     * proxy.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void autoMatchChsCode(ClinicItemRelationQueryRequest request) {
        List<ClinicItemRelationQueryRequest.Item> itemList = request.getItemList();
        log.info("开始匹配医保码 clinicId:{} param:{}", request.getClinicId(), JSON.toJSONString(itemList));
        // The size is taken before filtering so the check below can tell whether nulls or
        // duplicates were removed.
        int size = itemList.size();
        // Drops null items and items with null ids, then deduplicates by clinicItemId through a
        // TreeSet, keeping the first item per id in ascending id order; for example, ids [5, 3, 5,
        // null] become [3, 5].
        itemList = itemList.stream()
            .filter(item -> ObjectUtil.isNotNull(item) && ObjectUtil.isNotNull(item.getClinicItemId()))
            .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(ClinicItemRelationQueryRequest.Item::getClinicItemId))), ArrayList::new));
        // Returns without calling the remote API when nothing valid remains.
        if (CollUtil.isEmpty(itemList)) {
            return;
        }
        if (itemList.size() != size) {
            log.info("开始匹配医保码 去重后 {}", JSON.toJSONString(itemList));
        }
        // Collects the ids whose stored relation type is anything but UNMATCHED; items with no
        // stored row are absent here and so stay in the batch.
        List<Long> noMatchCodeGoodsList = clinicItemMapper.listRelationByItemId(itemList.stream().map(ClinicItemRelationQueryRequest.Item::getClinicItemId).collect(Collectors.toList()))
            .stream().filter(item -> ObjectUtil.notEqual(item.getType(), ChsMatchTypeEnum.UNMATCHED.getCode())).map(ChsClinicItemRelationDTO::getClinicItemId).collect(Collectors.toList());
        // Example: if item 3 already has a stored matched relation and item 5 has none, only item
        // 5 goes on to the query.
        itemList = itemList.stream().filter(item -> !noMatchCodeGoodsList.contains(item.getClinicItemId())).collect(Collectors.toList());
        if (CollUtil.isEmpty(itemList)) {
            return;
        }
        // Mutates the caller's request so that batchQuery sends only the filtered, deduplicated
        // items.
        request.setItemList(itemList);
        // 查询医保码
        ApiBasicResult<Map<Long, ClinicItemRelationResponse>> resultMap = clinicItemRelationApi.batchQuery(request);
        // 保存医保信息
        if (resultMap.isSuccess()) {
            // Built only when the query succeeds; on a failed result nothing is saved and no
            // exception is thrown.
            ClinicItemRelationSaveRequest saveRequest = new ClinicItemRelationSaveRequest();
            saveRequest.setItemType(request.getItemType());
            saveRequest.setClinicId(request.getClinicId());
            saveRequest.setItemList(Lists.newArrayList());
            Map<Long, ClinicItemRelationResponse> map = resultMap.getData();
            // Every queried item produces exactly one save entry, whether or not the remote map
            // has an answer for it.
            for (ClinicItemRelationQueryRequest.Item item : itemList) {
                ClinicItemRelationSaveRequest.Item relationItem = new ClinicItemRelationSaveRequest.Item();
                // A present key copies the source, type and every detail line from the remote
                // answer.
                if (map.containsKey(item.getClinicItemId())) {
                    ClinicItemRelationResponse relation = map.get(item.getClinicItemId());
                    relationItem.setClinicItemId(item.getClinicItemId());
                    relationItem.setSource(relation.getSource());
                    relationItem.setType(relation.getType());
                    relationItem.setDetailList(Lists.newArrayList());
                    List<ClinicItemRelationResponse.Detail> detailList = relation.getDetailList();
                    for (ClinicItemRelationResponse.Detail detail : detailList) {
                        ClinicItemRelationSaveRequest.Item.Detail relationDetail = new ClinicItemRelationSaveRequest.Item.Detail();
                        relationDetail.setListId(detail.getListId());
                        relationDetail.setMedListCode(detail.getMedListCode());
                        relationDetail.setMedListName(detail.getMedListName());
                        relationDetail.setCnt(detail.getCnt());
                        relationDetail.setUnt(detail.getUnt());
                        relationDetail.setPric(detail.getPric());
                        relationDetail.setSalesPric(detail.getSalesPric());
                        relationDetail.setPayType(detail.getPayType());
                        relationItem.getDetailList().add(relationDetail);
                    }
                } else {
                    // An id missing from the answer is saved as unmatched with no source and no
                    // detail list, so the same item is queried again on a later run.
                    relationItem.setClinicItemId(item.getClinicItemId());
                    relationItem.setType(ChsMatchTypeEnum.UNMATCHED.getCode());
                }
                saveRequest.getItemList().add(relationItem);
            }
            // 保存
            clinicItemRelationApi.batchSave(saveRequest);
        }
    }


    /**
     * 保存关联关系
     */
    public void saveChsInfo(ClinicItemRelationSaveReq req) {
        // An empty or null detail list returns before anything is saved or matched.
        if (CollUtil.isEmpty(req.getDetailList())) {
            return;
        }
        // Rejects repeated insurance codes; for codes [A, B, A] the distinct count is 2, which is
        // less than 3, so it throws. Null codes also count as one shared value.
        if (req.getDetailList().stream().map(ClinicItemRelationDetailSaveReq::getMedListCode).distinct().count()
                < req.getDetailList().size()) {
            throw new SaasException("医保码不能重复");
        }
        ClinicItemRelationSaveRequest saveRequest = new ClinicItemRelationSaveRequest();
        saveRequest.setItemType(req.getItemType());
        saveRequest.setClinicId(req.getClinicId());
        saveRequest.setItemList(Lists.newArrayList());
        // The save request always carries this single item, which holds all submitted detail
        // lines.
        ClinicItemRelationSaveRequest.Item relationItem = new ClinicItemRelationSaveRequest.Item();
        relationItem.setClinicItemId(req.getClinicItemId());
        relationItem.setSource(req.getSource());
        // A null type is stored as UNMATCHED so the saved relation always has a type.
        relationItem.setType(ObjectUtil.defaultIfNull(req.getType(), ChsMatchTypeEnum.UNMATCHED.getCode()));
        relationItem.setDetailList(Lists.newArrayList());
        saveRequest.getItemList().add(relationItem);
        for (ClinicItemRelationDetailSaveReq relation : req.getDetailList()) {
            ClinicItemRelationSaveRequest.Item.Detail detail = new ClinicItemRelationSaveRequest.Item.Detail();
            detail.setListId(relation.getListId());
            detail.setMedListCode(relation.getMedListCode());
            detail.setMedListName(relation.getMedListName());
            detail.setCnt(relation.getCnt());
            detail.setUnt(relation.getUnt());
            detail.setPric(relation.getPric());
            detail.setSalesPric(relation.getSalesPric());
            detail.setPayType(relation.getPayType());
            relationItem.getDetailList().add(detail);
        }
        clinicItemRelationApi.batchSave(saveRequest);

        // Tests the raw request type, but it agrees with the defaulted value above: null or
        // unmatched both lead to an automatic match after the save.
        if (req.getType() == null || ObjectUtil.equals(req.getType(), ChsMatchTypeEnum.UNMATCHED.getCode())) {
            ClinicItemRelationQueryRequest request = new ClinicItemRelationQueryRequest();
            request.setClinicId(req.getClinicId());
            request.setItemList(Lists.newArrayList());
            request.setItemType(req.getItemType());
            request.getItemList().add(new ClinicItemRelationQueryRequest.Item(req.getClinicItemId(), req.getPlatformItemId(), req.getClinicItemName(), req.getPrice()));
            // 通过代理调用，使 REQUIRES_NEW 事务生效
            ClinicItemRelationServiceClient client = SpringUtils.getBean(ClinicItemRelationServiceClient.class);
            client.autoMatchChsCode(request);
        }
    }


    /**
     * Only clinicItemId reaches the local mapper; clinicId is used only for the remote catalogue
     * call.
     */
    public List<ClinicItemRelationDetailDTO> getMedicineListInfoByItemId(Long clinicId, Long clinicItemId) {
        //获取关联关系
        List<ClinicItemRelationDetailDTO> relationList = clinicItemMapper.listRelationDetailByItemId(1, clinicItemId);
        // When no relation exists, the remote API is not called and the list is returned as read.
        if (CollUtil.isNotEmpty(relationList)) {
            //若关联关系存在，则查询目录下载相关信息
            ApiBasicResult<List<ChsServItemListDTO>> result = clinicItemRelationApi.getChsServItemList(1, clinicId, clinicItemId);
            // A failed or empty remote result leaves the relations without catalogue entries.
            if (result.isSuccess() && CollUtil.isNotEmpty(result.getData())) {
                // If the catalogue repeats a code, the first entry is kept instead of toMap
                // throwing on the duplicate key.
                Map<String, ChsServItemListDTO> map = result.getData().stream().collect(Collectors.toMap(ChsServItemListDTO::getMedListCode, Function.identity(), (k1, k2) -> k1));
                // A relation whose code has no catalogue entry gets null.
                for (ClinicItemRelationDetailDTO relation : relationList) {
                    relation.setChsServItemList(map.get(relation.getMedListCode()));
                }
            }
        }
        return relationList;
    }
}
