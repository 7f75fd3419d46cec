package com.garneno.lis.repository.service.workorder.validator.handle;

import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderHandleReq;

/**
 * <desc>
 *   工单处理校验接口
 * </desc>
**/
public interface HandleValidator {

    /**
     * 数据校验方法
     */
    void validate(WorkOrderHandleReq handleReq, ClinicWorkorder clinicWorkorder) throws WorkOrderException;
}
