/*
 * Creates scan-code signing work orders. Within one transaction the main row takes customer, open
 * id, referrer and organisation fields from the first business parameter JSON, its status from the
 * submit transition out of NoStatus, and the fixed creator system; then OrderItemCreator stores
 * every JSON string, the first included, as an item row. analysisOpenId reads the open id from
 * that same first string.
 */
package com.garneno.lis.repository.service.workorder.creater;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;
import com.garneno.lis.repository.service.workorder.WorkOrderHandlerService;
import com.garneno.lis.repository.service.workorder.WorkOrderStatusHandler;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.NoStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @descriptio 扫码签约-工单创建
 **/
@Component("scanCodeSignCreate")
public class ScanCodeMainOrderCreator implements OrderCreator {
    private static final Logger log = LoggerFactory.getLogger(ScanCodeMainOrderCreator.class);

    @Autowired
    private OrderItemCreator orderItemCreator;
    @Autowired
    private ClinicWorkorderMapper clinicWorkorderMapper;
    @Autowired
    private WorkOrderHandlerService workOrderHandlerService;

    /**
     * Rollback on any Exception makes the main and item inserts succeed or fail together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createOrder(WorkOrderCreateReq workOrderCreateReq) {
        Date now = new Date();
        // The main row is inserted first because the item rows need its generated id.
        Long orderId = addMainOrder(workOrderCreateReq, now);
        orderItemCreator.addItemOrders(orderId, workOrderCreateReq, now);
        return orderId;
    }

    private Long addMainOrder(WorkOrderCreateReq workOrderCreateReq, Date now) {

        ClinicWorkorder clinicWorkorder = new ClinicWorkorder();

        analyseJsonAndWrite(workOrderCreateReq, clinicWorkorder);

        clinicWorkorder.setOrderType(workOrderCreateReq.getOrderType());
        OrderStatus nextStatus = WorkOrderStatusHandler.getNextStatus(WorkOrderTypes.fromValue(workOrderCreateReq.getOrderType()), new NoStatus(), Event.submit);
        clinicWorkorder.setStatus(nextStatus.getStatusCode());
        clinicWorkorder.setCreateAt(now);
        clinicWorkorder.setUpdateAt(now);
        clinicWorkorder.setCreateUserId("system");
        clinicWorkorder.setUpdateUserId("system");
        clinicWorkorder.setCreateBy("system");
        clinicWorkorder.setUpdateBy("system");

        clinicWorkorderMapper.insert(clinicWorkorder);
        return clinicWorkorder.getId();
    }

    /**
     * Only the first list element is read; a missing, empty or blank one leaves all customer
     * fields null without failing.
     */
    private void analyseJsonAndWrite(WorkOrderCreateReq workOrderCreateReq, ClinicWorkorder clinicWorkorder) {
        List<String> businessParameterJsonList = workOrderCreateReq.getBusinessParameterJsonList();

        String jsonString = "";
        if (CollectionUtils.isNotEmpty(businessParameterJsonList)) {
            jsonString = businessParameterJsonList.get(0);
        }
        // Logs the raw JSON, which may include the phone number, at info level.
        log.info("推荐人信息--------->" + jsonString);
        if(StringUtils.isNotBlank(jsonString)){
            // Malformed JSON throws here, before anything is inserted, so the whole creation
            // fails.
            JSONObject jsonObject = JSON.parseObject(jsonString);
            // Each value is cast to String, so a non-string value such as a numeric phoneNumber
            // throws ClassCastException; absent keys just give null.
            String customerPhone = (String) jsonObject.get("phoneNumber");
            String customerPerson = (String) jsonObject.get("contactPerson");
            String customerName = (String) jsonObject.get("customerName");
            String openId = (String) jsonObject.get("openId");
            String bdName = (String) jsonObject.get("bdName");
            String bdId = (String) jsonObject.get("bdId");
            String referrers = (String) jsonObject.get("referrers");
            String orgName = (String) jsonObject.get("orgName");
            // Only referrers, organisation, open id and the three customer fields are written to
            // the row.
            clinicWorkorder.setReferrers(referrers);
            clinicWorkorder.setOrgName(orgName);
            clinicWorkorder.setOpenId(openId);
            clinicWorkorder.setCustomerName(customerName);
            clinicWorkorder.setCustomerPhone(customerPhone);
            clinicWorkorder.setCustomerPerson(customerPerson);
        }
    }

    @Override
    public String analysisOpenId(WorkOrderCreateReq workOrderCreateReq) {
        List<String> businessParameterJsonList = workOrderCreateReq.getBusinessParameterJsonList();
        String jsonString = "";
        if(CollectionUtils.isNotEmpty(businessParameterJsonList)){
            jsonString = businessParameterJsonList.get(0);
        }
        // Returns an empty string when there is no first element or it is blank, and null when the
        // JSON lacks openId.
        if(StringUtils.isBlank(jsonString)){
            return "";
        }
        JSONObject jsonObject = JSON.parseObject(jsonString);
        return (String) jsonObject.get("openId");
    }
}
