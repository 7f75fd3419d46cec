/*
 * Writes work order operation logs after methods marked LogWorkOrder return normally; a thrown
 * exception produces no entry. The advice inspects each call argument, and each create, distribute
 * or handle request it finds becomes one WorkOrderLogReq handed to WorkOrderLogService.logging.
 * Scene, content and operator come from the request, from the returned value for creation, and
 * from the current user in ContextHolder.
 */
package com.garneno.lis.repository.service.workorder.aspect;

import com.garneno.lis.repository.enums.workorder.WorkOrderHandResultEnum;
import com.garneno.lis.repository.model.workorder.dto.CreateOrderInfoDTO;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderDistributeReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderHandleReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderLogReq;
import com.garneno.lis.repository.service.workorder.WorkOrderLogService;
import com.garneno.lis.repository.utils.ContextHolder;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * @descriptio 操作日志切面
 * 工单创建
 * 工单分配
 * 工单处理
 **/
@Aspect
@Order(Ordered.LOWEST_PRECEDENCE - 1)
@Component
public class WorkLogAspect {

    @Autowired
    private WorkOrderLogService workOrderLogService;

    @Pointcut("@annotation(com.garneno.lis.repository.service.workorder.annotation.LogWorkOrder)")
    public void logWorkOrder() {

    }

    /**
     * Every matching argument is logged, so a method taking two request objects writes two
     * entries; arguments of other types are skipped.
     */
    @AfterReturning(pointcut = "logWorkOrder()", returning = "retVal")
    public void afterReturningAdvice(JoinPoint joinPoint , Object retVal) {
        Object[] args = joinPoint.getArgs();
        for (Object arg : args) {
            if(arg instanceof WorkOrderCreateReq){
                logCreate((WorkOrderCreateReq) arg, retVal);
            }else if(arg instanceof WorkOrderDistributeReq){
               logDistribute((WorkOrderDistributeReq) arg);
            }else if(arg instanceof WorkOrderHandleReq){
              logHandle((WorkOrderHandleReq) arg);
            }
        }
    }

    private void logHandle(WorkOrderHandleReq arg) {
        String operContent;
        String scene;
        // Only a handle result equal to finish's ordinal is logged as a completion; any other
        // value, such as another result code, is logged as a close. The result must be non-null,
        // since equals is called on it.
        if(arg.getHandleResult().equals(WorkOrderHandResultEnum.finish.ordinal())){
            operContent = "完结工单,备注:" + arg.getHandleRemark();
            scene = "处理-结案";
        }else{
            operContent = "关闭工单,备注:"+arg.getHandleRemark();
            scene = "处理-关闭";
        }

        WorkOrderLogReq workOrderLogReq = WorkOrderLogReq.builder()
                .scene(scene)
                .orderId(arg.getId())
                .operTime(new Date())
                .operUser(ContextHolder.getUserAccount())
                .operUserId(ContextHolder.getCurrentUserId().toString())
                .operContent(operContent)
                .build();
        workOrderLogService.logging(workOrderLogReq);
    }

    private void logDistribute(WorkOrderDistributeReq arg) {
        // The handler name appears both in the text and as the related user, whose id must be
        // non-null for the toString below.
        String operContent = "工单已经分配给【"+arg.getHandlerName()+"】备注:" + arg.getDistributeRemark();
        WorkOrderLogReq workOrderLogReq = WorkOrderLogReq.builder()
                .scene("分配")
                .orderId(arg.getId())
                .operTime(new Date())
                .operUser(ContextHolder.getUserAccount())
                .operUserId(ContextHolder.getCurrentUserId().toString())
                .operRelationUserId(arg.getHandlerUserId().toString())
                .operRelationUserName(arg.getHandlerName())
                .operContent(operContent)
                .build();
        workOrderLogService.logging(workOrderLogReq);

    }

    private void logCreate(WorkOrderCreateReq arg, Object retVal) {
        // The annotated create method must return a CreateOrderInfoDTO, or this cast fails.
        // Creation entries record a fixed system operator and set no operator id.
        CreateOrderInfoDTO createOrderInfoDTO = (CreateOrderInfoDTO) retVal;
        WorkOrderLogReq workOrderLogReq = WorkOrderLogReq.builder()
                .scene("工单创建")
                .orderId(createOrderInfoDTO.getOrderNo())
                .operTime(new Date())
                .operUser("系统")
                .operContent("工单已创建")
                .build();
        workOrderLogService.logging(workOrderLogReq);
    }

}
