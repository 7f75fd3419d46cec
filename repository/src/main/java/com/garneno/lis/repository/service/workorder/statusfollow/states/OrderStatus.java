/*
 * Represents a work-order state. Strategies tell states apart by concrete class, not by this code.
 */
package com.garneno.lis.repository.service.workorder.statusfollow.states;

public interface OrderStatus {
    Integer getStatusCode();
}
