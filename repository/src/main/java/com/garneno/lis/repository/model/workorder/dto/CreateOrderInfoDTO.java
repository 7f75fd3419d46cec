/*
 * Returns a created work order's number; instances come from the Lombok builder.
 */
package com.garneno.lis.repository.model.workorder.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 工单结果
 */
@Builder
@Setter
@Getter
public class CreateOrderInfoDTO {
    private Long orderNo;
}
