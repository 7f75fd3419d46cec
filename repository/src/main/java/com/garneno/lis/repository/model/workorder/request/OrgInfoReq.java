/*
 * Holds the phone number used as the only lookup key.
 */
package com.garneno.lis.repository.model.workorder.request;

import lombok.Data;

/**
 * 按手机号查询组织信息
 */
@Data
public class OrgInfoReq {

    private String phone;
}
