package com.garneno.lis.repository.service.workorder.validator.distribute;

import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.workorder.request.WorkOrderDistributeReq;

/**
 * <desc>
 *   工单派发校验器
 * </desc>
**/
public interface DistributeValidator {

    /**
     * 校验事务实现类
     * @param distributeReq 派发业务参数
     * @throws WorkOrderException 校验异常
     */
    void validate(WorkOrderDistributeReq distributeReq) throws WorkOrderException;
}
