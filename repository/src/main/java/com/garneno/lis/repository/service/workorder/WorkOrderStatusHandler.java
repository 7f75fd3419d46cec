/*
 * Computes work-order status transitions by picking a StatusTransitionStrategy from the order type
 * and running the event through a StatusTransHandler. getNextStatus builds a fresh strategy and
 * handler on each call, feeds the handler one event and reads back its status, so no state is
 * shared between calls. getBeforeStatus asks the same strategy which states may come before an
 * event. buildStrategy is the single place that maps types to strategies.
 */
package com.garneno.lis.repository.service.workorder;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.service.workorder.statusfollow.StatusTransHandler;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.NoStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.WaitDistributeState;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.DefaultStrategy;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.InstrumentApplyStrategy;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.MedicineStrategy;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.MedicineSupportStrategy;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.OpenPayStrategy;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.StatusTransitionStrategy;

import java.util.List;

/**
 * 工单状态统一工厂
 */
public class WorkOrderStatusHandler {
    /**
     * 根据工单类型+工单当前状态 计算下一个状态
     *
     * @param workOrderTypes    工单类型
     * @param initOrderStatus   工单当前状态
     * @param event             触发事件
     * @return 下一个状态
     */
    public static OrderStatus getNextStatus(WorkOrderTypes workOrderTypes, OrderStatus initOrderStatus, Event event){
        StatusTransitionStrategy transitionStrategy = buildStrategy(workOrderTypes);
        // The handler starts at the given status and carries the type code alongside the strategy.
        // A null type fails here on getCode.
        StatusTransHandler statusTransHandler = new StatusTransHandler(workOrderTypes.getCode(), transitionStrategy, initOrderStatus);
        // handleState changes the handler's own status, which is why the status is read after this
        // call and not before it.
        statusTransHandler.handleState(event);
        return statusTransHandler.getStatus();
    }

    /**
     * 根据当前事件 ，返回之前的状态list
     */
    public static List<OrderStatus> getBeforeStatus(WorkOrderTypes workOrderTypes,Event event) {
        StatusTransitionStrategy transitionStrategy=buildStrategy(workOrderTypes);
        return transitionStrategy.getBeforeState(event);
    }

    //构造策略
    private static StatusTransitionStrategy buildStrategy(WorkOrderTypes workOrderTypes) {
        // Only these four types get their own strategy; any other value, null included, falls
        // through to DefaultStrategy.
        if(workOrderTypes==WorkOrderTypes.applyForPaid){return new OpenPayStrategy();}
        if(workOrderTypes==WorkOrderTypes.applyForMedicineOpen){return new MedicineStrategy();}
        if(workOrderTypes==WorkOrderTypes.applyForMedicineSupport){return new MedicineSupportStrategy();}
        if(workOrderTypes== WorkOrderTypes.applyForInstrument){return new InstrumentApplyStrategy();}
        return new DefaultStrategy();
    }



    /**
     * Prints two sample transitions for the type with value 0: distribute from
     * WaitDistributeState, then submit from NoStatus.
     */
    public static void main(String[] args) {
        //如果分配的话，到待处理状态
        OrderStatus nextStatus = getNextStatus(WorkOrderTypes.fromValue(0), new WaitDistributeState(), Event.distribute);
        Integer statusCode = nextStatus.getStatusCode();
        System.out.println(statusCode);
         //如果是提交的话，到待分配状态
        OrderStatus nextStatus2 = getNextStatus(WorkOrderTypes.fromValue(0), new NoStatus(), Event.submit);
        Integer statusCode2 = nextStatus2.getStatusCode();
        System.out.println(statusCode2);
    }

}
