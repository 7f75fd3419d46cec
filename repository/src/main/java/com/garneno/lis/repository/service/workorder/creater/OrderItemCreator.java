/*
 * Inserts one item row per business parameter JSON string of a creation request, each linked to
 * the given main order id and stamped with the request's creator and the shared timestamp.
 */
package com.garneno.lis.repository.service.workorder.creater;

import com.garneno.lis.repository.dao.workorder.ClinicWorkorderItemMapper;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorderItem;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @descriptio 保存子工单
 **/
@Service
public class OrderItemCreator {
    @Autowired
    private ClinicWorkorderItemMapper clinicWorkorderItemMapper;

    /**
     * orderId must already exist from the main insert; a null or empty parameter list inserts
     * nothing and is not an error.
     */
    public void addItemOrders(Long orderId, WorkOrderCreateReq workOrderCreateReq, Date now) {
        List<String> businessParameterJsonList = workOrderCreateReq.getBusinessParameterJsonList();
        if(!CollectionUtils.isEmpty(businessParameterJsonList)){
            // Each string is stored verbatim without parsing, and duplicates become separate rows;
            // three strings yield three items.
            for (String detailBusinessJson : businessParameterJsonList) {
                ClinicWorkorderItem clinicWorkorderItem = new ClinicWorkorderItem();
                clinicWorkorderItem.setOrderId(orderId);
                clinicWorkorderItem.setBusinessContent(detailBusinessJson);
                clinicWorkorderItem.setCreateAt(now);
                clinicWorkorderItem.setUpdateAt(now);
                clinicWorkorderItem.setCreateUserId(workOrderCreateReq.getCreateUserId());
                clinicWorkorderItem.setUpdateUserId(workOrderCreateReq.getCreateUserId());
                clinicWorkorderItem.setCreateBy(workOrderCreateReq.getCreateUserName());
                clinicWorkorderItem.setUpdateBy(workOrderCreateReq.getCreateUserName());
                // Rows are inserted one at a time, so when called from a transactional creator a
                // failure here rolls back the whole order.
                clinicWorkorderItemMapper.insert(clinicWorkorderItem);
            }
        }
    }
}
