/*
 * Carries one workorder status change to Spring listeners: the WeChat openId to notify, the
 * workorder id, the status-flow Event and the workorder type. Listeners such as
 * ScanCodeEventHandler use the type and the Event to decide whether to act. The public setters
 * leave it mutable, and Spring hands the same instance to every listener.
 */
package com.garneno.lis.repository.service.workorder.event;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;

import org.springframework.context.ApplicationEvent;

/**
 * 工单状态变化事件
 */
public class OrderChangeEvent extends ApplicationEvent {
    /**
     * 微信openId
     */
    private String openId;
    /**
     * 工单编码
     */
    private Long orderId;
    /**
     * 事件
     */
    private Event event;
    /**
     * 工单类型
     */
    private WorkOrderTypes workOrderTypes;
    /**
     * Needed because ApplicationEvent is Serializable through EventObject.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Create a new ApplicationEvent.
     *
     * @param source the object on which the event initially occurred (never {@code null})
     */
    public OrderChangeEvent(Object source ,String openId ,Long orderId , Event event ,WorkOrderTypes workOrderTypes) {
        // EventObject rejects a null source with IllegalArgumentException, so publishers must pass
        // a non-null source.
        super(source);
        this.openId=openId;
        this.orderId=orderId;
        this.event=event;
        this.workOrderTypes=workOrderTypes;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setWorkOrderTypes(WorkOrderTypes workOrderTypes) {
        this.workOrderTypes = workOrderTypes;
    }

    public String getOpenId() {
        return openId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Event getEvent() {
        return event;
    }

    public WorkOrderTypes getWorkOrderTypes() {
        return workOrderTypes;
    }
}
