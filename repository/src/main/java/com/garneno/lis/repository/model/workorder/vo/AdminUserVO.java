/*
 * A work order handler from the admin side, identified by id and name.
 */
package com.garneno.lis.repository.model.workorder.vo;

import lombok.Data;

/**
 * 工单处理人（运营后台用户）
 */
@Data
public class AdminUserVO {

    private Long userId;

    private String userName;
}
