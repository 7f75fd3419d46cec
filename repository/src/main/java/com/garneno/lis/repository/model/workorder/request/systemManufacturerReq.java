package com.garneno.lis.repository.model.workorder.request;

import lombok.Data;

/**
 * 系统厂商分页查询
 */
@Data
public class systemManufacturerReq {

    private String name;

    private Integer pageIndex;

    private Integer pageSize;
}
