/*
 * Name filter plus page index and page size for a paged lookup.
 */
package com.garneno.lis.repository.model.workorder.request;

import lombok.Data;

/**
 * 系统厂商分页查询
 */
@Data
public class SystemManufacturerReq {

    private String name;

    private Integer pageIndex;

    private Integer pageSize;
}
