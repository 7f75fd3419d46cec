/*
 * Lombok @Data generates accessors, equals, hashCode and toString for an area record with a
 * numeric id, a code, a name, a level and a parentCode that points at another area's code.
 */
package com.garneno.lis.admin.model.dto;

import lombok.Data;

/**
 * 区域信息
 */
@Data
public class BasicAreaDto {

    private Long id;

    private String code;

    private String name;

    private Integer level;

    private String parentCode;

    private String lon;

    private String lat;

    private String tag;

    private String gdAreaCode;

    private Integer directCharge;
}
