/*
 * Code and name of one area that an organization covers.
 */
package com.garneno.lis.repository.model.dto.workorder;

import lombok.Data;

/**
 * 组织负责的区域
 */
@Data
public class BdOrgAreaBaseDTO {

    private String areaCode;

    private String areaName;
}
