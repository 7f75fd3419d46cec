package com.garneno.lis.repository.enums;

/**
 * 应该存储在 RequestContext 中的 key
 *
 */
public enum RequestContextKey {

    /**
     * Renaming or removing a constant affects every reader and writer of that key.
     */
    userWebContextAttrDTO,
    receptionReqContextAttr,
    // 请求方法的耗时
    costTimeMethodKey;
}
