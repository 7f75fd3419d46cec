/*
 * Declares the service for rows linking single items to a group item: InspectItemServiceImpl calls
 * save with the new group id on create, and update on edit.
 */
package com.garneno.lis.admin.business.inspect;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectSingleGroupRelation;
import com.garneno.lis.repository.request.InspectItemGroupAddReq;

public interface InspectSingleGroupRelationService extends IService<InspectSingleGroupRelation> {

    /**
     * 保存
     * @param request
     * @param groupItemId
     */
    void save(InspectItemGroupAddReq request, Long groupItemId);

    /**
     * 修改
     * @param request
     */
    void update(InspectItemGroupAddReq request);
}
