package com.garneno.lis.repository.model.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 平台仪器详情查询
 */
@Data
@AllArgsConstructor
public class InstrumentDetailReqDTO {

    /**
     * 仪器id
     */
    private Long id;
}
