/*
 * A comment shown on a work order; the all-args constructor takes userId, userName, content and
 * createAt in that order.
 */
package com.garneno.lis.repository.model.workorder.vo;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 工单评论
 */
@Data
@AllArgsConstructor
public class WorkOrderCommentVO {

    private Long userId;

    private String userName;

    private String content;

    private Date createAt;
}
