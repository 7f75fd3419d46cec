/*
 * Names of configuration entries; the constants carry no fields, so each is told apart only by its
 * name and position.
 */
package com.garneno.lis.repository.enums;

public enum ConfigConstKeyEnum {
    /**
     * Has no description of its own; its name is all that identifies this entry.
     */
    api_log_config,
    /** 查询延迟任务的配置 */
    query_task_config,
    /** 体格检查字典 */
    physical_examination_dict,
    /** 账单迁移拆分并行任务数量 */
    bill_migr_parallel_enable,
    /**
     *  开启大模型审方
     */
    ai_assistant_diagnose_switch,
    /**
     *  开启平台侧审方
     */
    enable_platform_rx_risk_audit,
    /**
     * 单据处方明细增加、编辑内最大条数
     */
    rx_item_rows_limit,
    /**
     * 开启寄存预缴款推送
     */
    deposit_payment_notify_switch,
    /**
     * 开启取药前提醒
     */
    implement_time_pre_notify_switch,
    /**
     * 取药前提醒推送配置 N天前提醒
     */
    implement_time_pre_notify_days;

}
