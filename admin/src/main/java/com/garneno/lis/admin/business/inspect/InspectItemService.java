package com.garneno.lis.admin.business.inspect;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.InspectItem;
import com.garneno.lis.repository.request.InspectItemGroupAddReq;
import com.garneno.lis.repository.request.InspectItemQueryReq;
import com.garneno.lis.repository.request.InspectItemSingleAddReq;
import com.garneno.lis.repository.request.ItemEnableReq;
import com.garneno.lis.repository.response.InspectDictQueryResp;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectItemGroupDetailResp;
import com.garneno.lis.repository.response.InspectItemGroupListResp;
import com.garneno.lis.repository.response.InspectItemSingleDetailResp;
import com.garneno.lis.repository.response.InspectItemSingleListResp;

import java.util.List;

/**
 * 单项目表(inspect_item)表服务接口
 **/
public interface InspectItemService extends IService<InspectItem> {

    /**
     * 单项目分页查询
     *
     * @param request
     * @return
     */
    IPage<InspectItemSingleListResp> singlePageList(PageQuery<InspectItemQueryReq> request);

    /**
     * 获取单项列表
     * @param inspectSingleItemIds
     * @param inspectInstrumentId
     * @return
     */
    List<InspectItemSingleListResp> singleItemList(List<Long> inspectSingleItemIds,Long inspectInstrumentId);
    /**
     * 组合项目分页查询
     *
     * @param request
     * @return
     */
    IPage<InspectItemGroupListResp> groupPageList(PageQuery<InspectItemQueryReq> request);

    /**
     * 单项目启用/禁用
     * @param request
     */
    void enable(ItemEnableReq request);
    /**
     * 获取单项目详情
     * @param id
     * @return
     */
    InspectItemSingleDetailResp singleDetail(Long id);

    /**
     * 获取组合项目详情
     * @param id
     * @return
     */
    InspectItemGroupDetailResp groupDetail(Long id);

    /**
     * 单项目搜索
     * @param searchKey
     * @return
     */
    List<InspectItemSingleListResp> singleOptionList(String searchKey);

    /**
     * 新增、修改单项目
     */
    void singleSaveOrUpdate(InspectItemSingleAddReq request);

    /**
     * 新增、修改组合项目
     * @param request
     */
    void groupSaveOrUpdate(InspectItemGroupAddReq request);

    /**
     * 字典选项查询
     * @param index
     * @return
     */
    List<InspectDictQueryResp> optionList(int index);

    /**
     * 单项目重复校验
     * @param request
     */
    void singleRepeatCheck(InspectItemSingleAddReq request);

    /**
     * 组合项目重复校验
     *
     * @param request
     */
    void groupRepeatCheck(InspectItemGroupAddReq request);

    /**
     * 根据仪器Id查询组合项目
     * @param instrumentId
     * @return
     */
    List<InspectInstrumentDetailResp.InspectItemGroupInfo> findGroupItemListByInstrumentId(Long instrumentId);

    /**
     * 根据仪器Id查询单项ID
     * @param instrumentId
     * @return
     */
    List<Long> findItemListByInstrumentId(Long instrumentId);

    /**
     * 全量组合项目列表(模糊查询)
     *
     * @param searchKey
     * @return
     */
    List<InspectItemGroupListResp> groupListALL(String searchKey);

    /**
     * 根据id填充 全拼简拼数据
     * @param ids
     */
    void fillBlanks(List<Long> ids);

}
