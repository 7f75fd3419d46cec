/*
 * Turns a WorkOrderLogReq into a ClinicWorkOrderLog row and inserts it through
 * ClinicWorkorderLogMapper, inside a transaction.
 */
package com.garneno.lis.repository.service.workorder;

import com.garneno.lis.repository.dao.workorder.ClinicWorkorderLogMapper;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkOrderLog;
import com.garneno.lis.repository.model.workorder.request.WorkOrderLogReq;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WorkOrderLogServiceImpl implements WorkOrderLogService {

    @Resource
    private ClinicWorkorderLogMapper logMapper;

    /**
     * Any exception, checked or unchecked, rolls back the transaction this insert runs in.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logging(WorkOrderLogReq req) {
        // One timestamp is reused so createAt and updateAt match exactly.
        Date now = new Date();
        ClinicWorkOrderLog log = new ClinicWorkOrderLog();
        log.setOrderId(req.getOrderId());
        log.setOperContent(req.getOperContent());
        log.setOperUser(req.getOperUser());
        log.setScene(req.getScene());
        // The operation time comes from the request, not from now, so it can differ from createAt.
        log.setOperTime(req.getOperTime());
        log.setIsDelete(0);
        log.setOperUserId(req.getOperUserId());
        //日志操作员工id
        log.setOperRelationUserId(req.getOperRelationUserId());
        //日志操作员工姓名
        log.setOperRelationUserName(req.getOperRelationUserName());
        // The audit ids are fixed to "system" rather than taken from the request.
        log.setCreateUserId("system");
        log.setUpdateUserId("system");
        log.setCreateAt(now);
        log.setUpdateAt(now);
        logMapper.insert(log);
    }
}
