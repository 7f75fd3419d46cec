/*
 * Wraps a bond's state change in a Spring application event. The constructor captures the bond id,
 * the work order id, the refund work order id, and the bond and refund states. Listeners read
 * these values through the getters. Every field also has a setter, so values can be changed after
 * the event is created.
 */
package com.garneno.lis.repository.model.dto.workorder;

import com.garneno.lis.repository.enums.BondRefundStateEnum;
import com.garneno.lis.repository.enums.BondStateEnum;

import org.springframework.context.ApplicationEvent;

/**
 * 保证金状态变更事件
 */
public class BondStateChangeEvent extends ApplicationEvent {
    /**
     * Fixed because ApplicationEvent inherits Serializable from java.util.EventObject.
     */
    private static final long serialVersionUID = 1L;
    private Long bondId;
    private Long workorderId;
    private Long refundWorkerOrderId;
    private BondStateEnum bondStateEnum;
    private BondRefundStateEnum bondRefundStateEnum;

    /**
     * The refund work order id is the third argument, before both enums, and no argument is
     * null-checked here.
     */
    public BondStateChangeEvent(Object source, Long bondId, Long workorderId, Long refundWorkerOrderId, BondStateEnum bondStateEnum, BondRefundStateEnum bondRefundStateEnum) {
        // EventObject rejects a null source with IllegalArgumentException, so source must be
        // non-null.
        super(source);
        this.bondId = bondId;
        this.workorderId = workorderId;
        this.bondStateEnum = bondStateEnum;
        this.bondRefundStateEnum = bondRefundStateEnum;
        this.refundWorkerOrderId = refundWorkerOrderId;
    }

    public void setBondId(Long bondId) {
        this.bondId = bondId;
    }

    public void setWorkorderId(Long workorderId) {
        this.workorderId = workorderId;
    }

    public void setRefundWorkerOrderId(Long refundWorkerOrderId) {
        this.refundWorkerOrderId = refundWorkerOrderId;
    }

    public void setBondStateEnum(BondStateEnum bondStateEnum) {
        this.bondStateEnum = bondStateEnum;
    }

    public void setBondRefundStateEnum(BondRefundStateEnum bondRefundStateEnum) {
        this.bondRefundStateEnum = bondRefundStateEnum;
    }

    public Long getBondId() {
        return bondId;
    }

    public Long getWorkorderId() {
        return workorderId;
    }

    public Long getRefundWorkerOrderId() {
        return refundWorkerOrderId;
    }

    public BondStateEnum getBondStateEnum() {
        return bondStateEnum;
    }

    public BondRefundStateEnum getBondRefundStateEnum() {
        return bondRefundStateEnum;
    }
}
