/*
 * Business assertion that throws SaasException carrying the given message when the condition is
 * false.
 */
package com.garneno.lis.repository.utils;

import com.garneno.lis.repository.exception.SaasException;

/**
 * 业务断言，不满足时抛出 SaasException
 */
public class SaasAssert {

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new SaasException(message);
        }
    }
}
