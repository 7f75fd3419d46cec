package com.garneno.lis.repository.service.workorder.statusfollow.strategy;

import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;

import java.util.List;

/**
 * Supplies pluggable transition rules. getNextState maps a current state and an event to the
 * following state. getBeforeState lists the states from which an event is permitted.
 */
public interface StatusTransitionStrategy {
    OrderStatus getNextState(final OrderStatus status, final Event event);

    List<OrderStatus> getBeforeState(final Event event);


}
