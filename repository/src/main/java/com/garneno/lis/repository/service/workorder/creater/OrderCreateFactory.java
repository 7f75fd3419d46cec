/*
 * Chooses the creator for a work order type id: the scan-code-sign id gets the scan code creator,
 * the refund-signing-deposit id gets the refund creator, and every other id gets the default
 * creator.
 */
package com.garneno.lis.repository.service.workorder.creater;

import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class OrderCreateFactory {

    @Resource(name = "DefaultMainOrderCreate")
    private OrderCreator defaultMainOrderCreator;
    @Resource(name = "scanCodeSignCreate")
    private OrderCreator scanCodeSignOrderCreator;
    @Resource(name = "RefundOrderCreator")
    private OrderCreator refundOrderCreator;

    public OrderCreator getOrderCreator(Integer workOrderType){
        // Objects.equals tolerates a null type, which then falls through to the default creator.
        if(Objects.equals(WorkOrderTypes.scanCodeSign.getId(),workOrderType)){
            return scanCodeSignOrderCreator;
        }
        if(Objects.equals(WorkOrderTypes.refundSigningDeposit.getId(),workOrderType)){
            return refundOrderCreator;
        }
        return defaultMainOrderCreator;
    }


}
