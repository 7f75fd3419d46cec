/*
 * Default work order creation. Within one transaction it inserts the main order row, filling
 * customer contact fields from the clinic record and the status from the state machine's submit
 * transition out of NoStatus, then inserts one item row per business parameter JSON. The main
 * row's generated id links the items and is the result. Both kinds of row share one timestamp and
 * take their creator fields from the request.
 */
package com.garneno.lis.repository.service.workorder.creater;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garneno.lis.repository.dao.ClinicMapper;
import com.garneno.lis.repository.dao.SaasCustomerMapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;
import com.garneno.lis.repository.service.workorder.WorkOrderStatusHandler;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.NoStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @descriptio 默认工单创建
 **/
@Component("DefaultMainOrderCreate")
public class DefaultMainOrderCreator implements OrderCreator {
    private static final Logger log = LoggerFactory.getLogger(DefaultMainOrderCreator.class);

    @Autowired
    private OrderItemCreator orderItemCreator;
    @Autowired
    private ClinicWorkorderMapper clinicWorkorderMapper;
    @Autowired
    private SaasCustomerMapper saasCustomerMapper;
    @Autowired
    private ClinicMapper clinicMapper;

    /**
     * Rollback covers checked exceptions too, so a failure while inserting items also undoes the
     * main row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createOrder(WorkOrderCreateReq workOrderCreateReq) {
        log.info("开始创建工单，入参:{}", JSON.toJSONString(workOrderCreateReq));

        Date now = new Date();
        // One timestamp is reused so the main row and every item row carry identical create and
        // update times.
        Long orderId = addMainOrder(workOrderCreateReq,now);

        orderItemCreator.addItemOrders(orderId,workOrderCreateReq,now);

        return orderId;
    }

    private Long addMainOrder(WorkOrderCreateReq workOrderCreateReq, Date now) {
        ClinicWorkorder clinicWorkorder = new ClinicWorkorder();

        LambdaQueryWrapper<Clinic> queryWrapper = new LambdaQueryWrapper<>();
        // An unknown clinic id leaves the customer name, contact and phone fields null while the
        // order is still inserted; only the first matching clinic is read.
        queryWrapper.eq(Clinic::getId,workOrderCreateReq.getClinicId());
        List<Clinic> clinicList = clinicMapper.selectList(queryWrapper);

        if (!CollectionUtils.isEmpty(clinicList)) {
            Clinic clinic = clinicList.get(0);
            clinicWorkorder.setCustomerPerson(clinic.getContacts());

            clinicWorkorder.setCustomerPhone(clinic.getContactsMobile());
            clinicWorkorder.setCustomerName(clinic.getName());
        }

        clinicWorkorder.setClinicId(workOrderCreateReq.getClinicId());
        clinicWorkorder.setOrderType(workOrderCreateReq.getOrderType());
        OrderStatus nextStatus = WorkOrderStatusHandler.getNextStatus(WorkOrderTypes.fromValue(workOrderCreateReq.getOrderType()), new NoStatus(), Event.submit);
        clinicWorkorder.setStatus(nextStatus.getStatusCode());

        clinicWorkorder.setCreateAt(now);
        clinicWorkorder.setUpdateAt(now);
        clinicWorkorder.setCreateUserId(workOrderCreateReq.getCreateUserId());
        clinicWorkorder.setUpdateUserId(workOrderCreateReq.getCreateUserId());
        clinicWorkorder.setCreateBy(workOrderCreateReq.getCreateUserName());
        clinicWorkorder.setUpdateBy(workOrderCreateReq.getCreateUserName());

        clinicWorkorderMapper.insert(clinicWorkorder);
        // Relies on the MyBatis-Plus insert writing the generated key back into the entity; that
        // id is what the item rows are linked to.
        return clinicWorkorder.getId();
    }

    @Override
    public String analysisOpenId(WorkOrderCreateReq workOrderCreateReq) {
        // Always returns an empty string rather than null, so callers get no open id from default
        // orders.
        return "";
    }
}
