/*
 * Contract for writing one work-order operation log entry built from a WorkOrderLogReq.
 */
package com.garneno.lis.repository.service.workorder;

import com.garneno.lis.repository.model.workorder.request.WorkOrderLogReq;

public interface WorkOrderLogService {

    /**
     * 记录日志
     *
     * @param req 日志请求参数
     */
    void logging(WorkOrderLogReq req);
}
