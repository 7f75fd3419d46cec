/*
 * Lists the events that move a work order from one status to the next.
 */
package com.garneno.lis.repository.service.workorder.statusfollow.event;

public enum Event {
    /**
     * 提交
     */
    submit,
    /**
     * 分配
     */
    distribute,
    /**
     * 完结
     */
    finish,
    /**
     * 关闭
     */
    close;
}
