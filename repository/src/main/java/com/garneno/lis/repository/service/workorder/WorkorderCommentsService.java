/*
 * Contract for reading the comments on a work order and adding a new one, where adding can fail
 * with WorkOrderException.
 */
package com.garneno.lis.repository.service.workorder;

import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.workorder.request.WorkCommentAddDTO;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderCommentVO;

import java.util.List;

public interface WorkorderCommentsService  {

    /**
     * 获取工单备注
     */
    List<WorkOrderCommentVO> listComment(Long workOrderId);

    /**
     * 增加工单备注
     */
    void addComment(WorkCommentAddDTO req) throws WorkOrderException;
}
