/*
 * Marks an order that has not been submitted yet, coded -1, which no enum ordinal can equal.
 */
package com.garneno.lis.repository.service.workorder.statusfollow.states;

public class NoStatus implements OrderStatus {
    @Override
    public Integer getStatusCode() {
        return -1;
    }
}
