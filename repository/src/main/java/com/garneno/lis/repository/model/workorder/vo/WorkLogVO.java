/*
 * One entry of a work order's operation log: scene, time, operator and content.
 */
package com.garneno.lis.repository.model.workorder.vo;

import java.util.Date;

import lombok.Data;

/**
 * 工单操作日志
 */
@Data
public class WorkLogVO {

    private String scene;

    private Date operTime;

    private String operUser;

    private String operContent;
}
