/*
 * Generic code, message and data envelope for responses from the channel platform.
 */
package com.garneno.lis.repository.model.dto.workorder;

import lombok.Data;

/**
 * 渠道平台接口的返回
 */
@Data
public class HandlerUserResultDto<T> {

    private Integer code;

    private String msg;

    private T data;
}
