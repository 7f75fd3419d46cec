/*
 * Holds a work order's current status and advances it by asking a pluggable
 * StatusTransitionStrategy for the next state on each Event. The strategy owns every transition
 * rule and the handler only stores the result, so order types differ only by the strategy passed
 * in.
 */
package com.garneno.lis.repository.service.workorder.statusfollow;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.WaitDistributeState;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.OpenPayStrategy;
import com.garneno.lis.repository.service.workorder.statusfollow.strategy.StatusTransitionStrategy;

public class StatusTransHandler {

    private OrderStatus status;
    private String type;
    private StatusTransitionStrategy strategy;

    public StatusTransHandler(String type, StatusTransitionStrategy strategy) {
        // Without an explicit starting state, a handler begins in the waiting-for-distribution
        // state.
        this(type, strategy, new WaitDistributeState());
    }

    public StatusTransHandler(String type, StatusTransitionStrategy strategy, OrderStatus state) {
        this.type = type;
        this.strategy = strategy;
        this.status = state;
    }

    public OrderStatus getStatus() {
        return status;
    }
    public void setState(OrderStatus state) {
        this.status = state;
    }

    public void handleState(final Event event) {
        // A null answer keeps the current status. The strategies shown return the unchanged status
        // for events that do not apply, so an inapplicable event is a silent no-op rather than an
        // error.
        OrderStatus nextState = strategy.getNextState(status, event);
        if (nextState != null) {
            status = nextState;
        }
    }

    /**
     * OpenPayStrategy overrides nothing, so DefaultStrategy's rules apply. Under those rules,
     * submit has no transition from WaitDistributeState, so the printed code is still that state's
     * code.
     */
    public static void main(String[] args) {
        StatusTransitionStrategy strategy = new OpenPayStrategy();
        StatusTransHandler handler = new StatusTransHandler(WorkOrderTypes.applyForPaid.getCode(), strategy, new WaitDistributeState());
        handler.handleState(Event.submit);
        Integer status = handler.getStatus().getStatusCode();
        System.out.println(status);
    }

}
