/*
 * Defines the default transition table. NoStatus goes to WaitDistributeState on submit, then to
 * WaitHandleStatus on distribute, then to FinishedState on finish or ClosedState on close.
 * getNextState matches the current state by class and returns a new state object. getBeforeState
 * answers the inverse question: from which states an event may be applied.
 */
package com.garneno.lis.repository.service.workorder.statusfollow.strategy;

import com.google.common.collect.Lists;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.ClosedState;
import com.garneno.lis.repository.service.workorder.statusfollow.states.FinishedState;
import com.garneno.lis.repository.service.workorder.statusfollow.states.NoStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.WaitDistributeState;
import com.garneno.lis.repository.service.workorder.statusfollow.states.WaitHandleStatus;

import java.util.List;

public class DefaultStrategy implements StatusTransitionStrategy {

    @Override
    public OrderStatus getNextState(OrderStatus status, Event event) {
        //待分配状态
        if (status instanceof WaitDistributeState) {
            if (event == Event.distribute) {
                return new WaitHandleStatus();
            }
        //待处理状态
        } else if (status instanceof WaitHandleStatus) {
            if (event == Event.finish) {
                return new FinishedState();
            } else if (event == Event.close) {
                return new ClosedState();
            }
        //新建状态
        } else if (status instanceof NoStatus) {
            if (event == Event.submit) {
                return new WaitDistributeState();
            }
        }
        // Unmatched state and event pairs fall through to here and return the status unchanged, so
        // callers see no change rather than an error. A null status is returned as null.
        return status;
    }

    @Override
    public List<OrderStatus> getBeforeState(Event event) {
        // A new list is built on each call. Submit, like a null event, yields an empty list
        // because no branch covers it.
        List<OrderStatus> orderStatuses = Lists.newArrayList();

        if (Event.distribute == event) {
            orderStatuses.add(new WaitDistributeState());
        } else if (Event.finish == event) {
            orderStatuses.add(new WaitHandleStatus());
        } else if (Event.close == event) {
            // Close is accepted only from waiting-for-handling here, whereas
            // InstrumentApplyStrategy also allows it from waiting-for-distribution.
            orderStatuses.add(new WaitHandleStatus());
        }

        return orderStatuses;
    }


}
