/*
 * Declares the service for reference-range rows of single items. InspectItemServiceImpl calls save
 * with the newly generated item id on create and update on edit, and reads rows by item id for
 * single detail, taking yin/yang from the first row.
 */
package com.garneno.lis.admin.business.inspect;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectSingleRef;
import com.garneno.lis.repository.request.InspectItemSingleAddReq;

import java.util.List;

public interface InspectSingleRefService extends IService<InspectSingleRef> {

    /**
     * 保存
     * @param request
     * @param itemId
     */
    void save(InspectItemSingleAddReq request, Long itemId);

    /**
     * 修改
     */
    void update(InspectItemSingleAddReq request);

    /**
     * 单项目ID查询引用范围
     * @param itemId
     * @return
     */
    List<InspectSingleRef> listByItemId(Long itemId);

    /**
     * 单项目IDS查询引用范围
     * @param itemIds
     * @return
     */
    List<InspectSingleRef> listByItemIds(List<Long> itemIds);
}
