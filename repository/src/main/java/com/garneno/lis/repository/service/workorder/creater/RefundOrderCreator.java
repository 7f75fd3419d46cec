/*
 * Refund creator registered under its own bean name; it inherits all creation and open id logic
 * from ScanCodeMainOrderCreator.
 */
package com.garneno.lis.repository.service.workorder.creater;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("RefundOrderCreator")
public class RefundOrderCreator extends ScanCodeMainOrderCreator implements OrderCreator {
    private static final Logger log = LoggerFactory.getLogger(RefundOrderCreator.class);

}
