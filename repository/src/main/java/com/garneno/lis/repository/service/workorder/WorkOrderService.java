/*
 * Declares the work-order operations: paged listing and search, existence checks, creation,
 * distribution, handling, business confirmation, log listing and detail lookups. add, distribute,
 * handle and businessConfirm declare WorkOrderException; the other methods declare no checked
 * exception.
 */
package com.garneno.lis.repository.service.workorder;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.workorder.dto.CreateOrderInfoDTO;
import com.garneno.lis.repository.model.workorder.dto.WorkOrderQueryDTO;
import com.garneno.lis.repository.model.workorder.request.BusinessConfirmReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderDistributeReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderExistsQueryDTO;
import com.garneno.lis.repository.model.workorder.request.WorkOrderHandleReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderQueryReq;
import com.garneno.lis.repository.model.workorder.vo.BusinessConfirmInfoVO;
import com.garneno.lis.repository.model.workorder.vo.WorkLogVO;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderBusinessContentVO;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderPageListVO;

import java.util.List;

public interface WorkOrderService {

    /**
     * Takes a PageQuery whose payload is the filter request and returns a MyBatis-Plus page of
     * list rows.
     */
    IPage<WorkOrderPageListVO> list(PageQuery<WorkOrderQueryReq> query);

    /**
     * The result is an Integer, and what its values mean is left to the implementation.
     */
    Integer isExists(WorkOrderExistsQueryDTO queryReq);

    /**
     * Returns the CreateOrderInfoDTO for the new order and may fail with WorkOrderException.
     */
    CreateOrderInfoDTO add(WorkOrderCreateReq req) throws WorkOrderException;

    /**
     *
     * @描述 查询工单明细(纯把订单有关联的工单以及联系人【关键在某些工单没有联系人】一起查出来,no业务逻辑）
     * @参数 [orderId]
     * @返回值 com.garneno.lis.repository.model.workorder.vo.WorkOrderBusinessContentVO
     */
    WorkOrderBusinessContentVO businessDetail(Long orderId);

    //根据工单id和工单类型和状态查询workOrderBusinessContent 返回通用前端 子项目工单信息
    List<WorkOrderBusinessContentVO> getWorkItemDetailByCondition(Long clinicId, WorkOrderTypes type, List<WorkOrderStatusEnum> statusList);

    //检索:工单查询使用
    List<WorkOrderBusinessContentVO> getWorkItemDetailByCondition(Long clinicId, WorkOrderTypes type, List<WorkOrderStatusEnum> statusList, String openId);

    /**
     * Unlike list, this method pages WorkOrderBusinessContentVO items filtered by a
     * WorkOrderQueryDTO.
     */
    IPage<WorkOrderBusinessContentVO> queryWorkOrderPageList(PageQuery<WorkOrderQueryDTO> query);

    /**
     * Distribution and handling change an order and report failure through WorkOrderException
     * instead of a return value.
     */
    void distribute(WorkOrderDistributeReq req) throws WorkOrderException;

    void handle(WorkOrderHandleReq req) throws WorkOrderException;

    /**
     * Reads the log entries of one order by its numeric id.
     */
    List<WorkLogVO> listLog(Long orderId);

    /**
     * Returns a BusinessConfirmInfoVO that describes the confirmation, and may throw
     * WorkOrderException.
     */
    BusinessConfirmInfoVO businessConfirm(BusinessConfirmReq req) throws WorkOrderException;

    /**
     *
     * @描述 根据工单编码获取推荐人工单信息
     * @参数 [orderId]
     * @返回值 java.util.List<java.lang.String>
     */
    List<String> getOriginalOrderDetail(String orderId);
}
