package com.imedcloud.common.protocol;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Replacement for the maker's remote answer envelope: a code (200 for success), a message and the data.
 */
@Data
@AllArgsConstructor
public class Result<T> {

    private int code;

    private String message;

    private T data;
}
