/*
 * Exposes one query that returns the candidate handler users for work orders. It delegates
 * entirely to WorkOrderHandlerService.queryAllStore.
 */
package com.garneno.lis.repository.service.workorder.facade;

import com.garneno.lis.repository.model.dto.workorder.HandlerUserResultDto;
import com.garneno.lis.repository.model.workorder.vo.AdminUserVO;
import com.garneno.lis.repository.service.workorder.WorkOrderHandlerService;
import com.garneno.lis.repository.service.workorder.annotation.EnableExceptionSilent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 对外提供处理人相关的查询接口
 */
@Service
@EnableExceptionSilent
public class HandlerUserFacadeService {

    @Autowired
    private WorkOrderHandlerService workOrderHandlerService;

    /**
     * No filtering or mapping happens here, and the service's result DTO is returned as is, so any
     * change to which users appear belongs in the handler service.
     */
    public HandlerUserResultDto<List<AdminUserVO>> queryHandlerList4WorkOrder() {
        return workOrderHandlerService.queryAllStore();
    }
}
