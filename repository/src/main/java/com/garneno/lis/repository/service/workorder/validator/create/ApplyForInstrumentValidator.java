/*
 * Validates a create request by rejecting one that lacks clinicId, orderType, createUserId or
 * createUserName. It then rejects a request whose clinic ID has no row in ClinicMapper. Each
 * failure throws WorkOrderException, so the caller learns only the first problem.
 */
package com.garneno.lis.repository.service.workorder.validator.create;

import com.garneno.lis.repository.dao.ClinicMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ApplyForInstrumentValidator")
public class ApplyForInstrumentValidator implements CreateValidator {

    private static final Logger log = LoggerFactory.getLogger(ApplyForInstrumentValidator.class);

    @Autowired
    private ClinicMapper clinicMapper;

    /**
     * Field checks come before the database lookup, so a malformed request never reaches
     * ClinicMapper.
     */
    @Override
    public void validate(WorkOrderCreateReq createReq) throws WorkOrderException {
        //必填校验
        if (createReq.isClinicIdNull()) {
            log.error("入参clinicId缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":clinicId");
        }
        if (createReq.isOrderTypeNull()) {
            log.error("入参orderType缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":orderType");
        }
        if (createReq.isCreateUserIdNull()) {
            log.error("入参createUserId缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":createUserId");
        }
        if (createReq.isCreateUserNameNull()) {
            log.error("入参createUserName缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":createUserName");
        }
        // This check runs last so the lookup happens only once clinicId has passed its null check.
        // Unlike the field checks, it throws clinicNotExits without logging.
        if (isClinicNotExists(createReq.getClinicId())) {
            throw new WorkOrderException(WorkOrderResultCodes.clinicNotExits);
        }
    }

    /**
     * Existence is decided by a lookup by ID, and any non-null row counts as an existing clinic.
     */
    private boolean isClinicNotExists(final Long clinicId) {
        final Clinic clinic = clinicMapper.selectById(clinicId);
        return clinic == null;
    }
}
