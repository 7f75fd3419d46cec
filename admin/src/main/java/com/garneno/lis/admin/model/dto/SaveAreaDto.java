/*
 * Request body for saving an area; it has the same fields as BasicAreaDto but no id, so a bound
 * request can never carry one.
 */
package com.garneno.lis.admin.model.dto;

import lombok.Data;

/**
 * 保存区域请求
 */
@Data
public class SaveAreaDto {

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
