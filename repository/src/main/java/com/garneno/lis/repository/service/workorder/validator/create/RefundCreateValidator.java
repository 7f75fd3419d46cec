/*
 * Registers the bean as RefundCreateValidator. It overrides nothing, so every check it runs comes
 * from ScanCodeSignCreateValidator.
 */
package com.garneno.lis.repository.service.workorder.validator.create;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("RefundCreateValidator")
public class RefundCreateValidator extends ScanCodeSignCreateValidator implements CreateValidator {

    private static final Logger log = LoggerFactory.getLogger(RefundCreateValidator.class);

}
