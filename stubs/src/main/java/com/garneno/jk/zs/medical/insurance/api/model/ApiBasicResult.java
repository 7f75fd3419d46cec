package com.garneno.jk.zs.medical.insurance.api.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Replacement for the medical-insurance service's answer envelope.
 */
@Data
@AllArgsConstructor
public class ApiBasicResult<T> {

    private boolean success;

    private T data;

    public static <T> ApiBasicResult<T> success(T data) {
        return new ApiBasicResult<>(true, data);
    }
}
