/*
 * Queries the inspection-item table, whose rows are told apart by item_type, in list, paged and
 * per-instrument forms. Paged methods take a MyBatis-Plus IPage as their first argument and return
 * that page filled with the current slice of results. The two annotated queries join through
 * t_inspect_instrument_relation, keep only rows whose is_delete is 0, and sort by the relation's
 * sort_num, so callers receive items in the order set for each instrument.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.model.vo.ClinicInspectItemVo;
import com.garneno.lis.repository.request.InspectItemQueryReq;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectItemGroupListResp;
import com.garneno.lis.repository.response.InspectItemSingleListResp;
import com.garneno.lis.repository.response.InspectSingleGroupRelResp;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 *  Mapper 接口
 * </p>
 */
public interface InspectSingleItemMapper extends BaseMapper<InspectItem> {

    /**
     * The IPage carries page number and size; the wrapped request is bound as query, so the SQL
     * reaches its filters through query's properties.
     */
    IPage<InspectItemSingleListResp> querySingleItemPage(IPage<?> inspectItemSingleListRespIPage, @Param("query") PageQuery<InspectItemQueryReq> query);

    List<InspectItemSingleListResp> querySingleItem(@Param("searchKey") String searchKey);

    /**
     * Same paging contract as querySingleItemPage, with the request bound under the same name,
     * query.
     */
    IPage<InspectItemGroupListResp> queryGroupItemPage(IPage<?> inspectItemSingleListRespIPage, @Param("query") PageQuery<InspectItemQueryReq> query);

    List<InspectSingleGroupRelResp> querySingleGroupRel(@Param("groupId") Long groupId);

    /**
     * Returns one InspectItem, or null when nothing matches; because the result is a single
     * object, more than one matching row makes MyBatis fail rather than pick one.
     */
    InspectItem queryExistItem(@Param("name") String name,@Param("itemCode") String itemCode, @Param("itemType")Integer itemType, @Param("id")Long id);

    /**
     * Returns item_type 1 items linked to the instrument. The two dictionary joins are left joins
     * over bracketed inner joins, so an item whose classification or sample type has no live entry
     * under 'inspectCategory' or 'sampleType' still appears, with a null name. The where
     * conditions on inspectItem columns drop relation rows whose item is absent. Aliases such as
     * projectClassification match the result type's camel-case fields.
     */
    @Select("select inspectItem.id,\n" +
            "       inspectItem.name,\n" +
            "       inspectItem.project_classification as projectClassification,\n" +
            "       dd1.data_value as projectClassificationName,\n" +
            "       dd2.data_value as sampleTypeName,\n" +
            "       inspectItem.sample_type            as sampleType\n" +
            "from t_inspect_instrument_relation relation\n" +
            "     left join t_inspect_item inspectItem on inspectItem.id = relation.item_id\n" +
            "     left join (t_dict_data dd1 "+
            "inner join t_dict d1 on dd1.dict_id = d1.id  and d1.dict_key = 'inspectCategory' and dd1.is_delete = 0) on inspectItem.project_classification = dd1.data_key" +
            "     left join (t_dict_data dd2 "+
             "inner join t_dict d2 on dd2.dict_id = d2.id  and d2.dict_key = 'sampleType' and dd2.is_delete = 0) on inspectItem.sample_type = dd2.data_key where relation.is_delete = 0\n" +
            "  and inspectItem.item_type = 1\n" +
            "  and relation.instrument_id = #{instrumentId}\n" +
            "  and inspectItem.is_delete = 0\n" +
            " order by relation.sort_num asc \n")
    List<InspectInstrumentDetailResp.InspectItemGroupInfo> findGroupItemListByInstrumentId(@Param("instrumentId") Long instrumentId);

    /**
     * Returns only ids of item_type 0 items; the inner join skips relations without an item, and
     * ascending sort_num keeps the instrument's configured order.
     */
    @Select("select   inspectItem.id from t_inspect_instrument_relation relation\n" +
            "         inner join t_inspect_item inspectItem on inspectItem.id = relation.item_id\n" +
            "where relation.is_delete = 0\n" +
            "  and inspectItem.item_type = 0\n" +
            "  and relation.instrument_id = #{instrumentId}\n" +
            "  and inspectItem.is_delete = 0  order by relation.sort_num asc \n")
    List<Long> findItemListByInstrumentId(@Param("instrumentId") Long instrumentId);

    /**
     * Returns every matching group at once, unlike the paged queryGroupItemPage.
     */
    List<InspectItemGroupListResp> groupListALL(@Param(value = "searchKey") String searchKey);

    ClinicInspectItemVo getItemByItemId(@Param("itemId") Long itemId);

    /**
     * Both the id list and the instrument id are passed by name, as itemIds and instrumentId.
     */
    List<InspectItemSingleListResp> querySingleItemList(@Param("itemIds") List<Long> itemIds,@Param("instrumentId") Long instrumentId);

    List<InspectItemSingleListResp> querySingleItemListByGroupId(@Param("groupId")Long groupId);
}
