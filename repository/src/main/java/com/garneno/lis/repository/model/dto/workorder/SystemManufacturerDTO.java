/*
 * Paged manufacturer result: a total count plus records as untyped key-value maps.
 */
package com.garneno.lis.repository.model.dto.workorder;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 系统厂商分页结果
 */
@Data
public class SystemManufacturerDTO {

    private Long total;

    private List<Map<String, Object>> records;
}
