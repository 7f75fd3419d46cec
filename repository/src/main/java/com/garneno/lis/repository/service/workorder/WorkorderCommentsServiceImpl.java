/*
 * Stores and lists comments on work orders through ClinicWorkorderCommentsMapper. listComment
 * reads one order's comments newest first and maps each row to a WorkOrderCommentVO. addComment
 * checks the content first. Then saveComment fills the author and audit fields from ContextHolder
 * for the current user and inserts the row, all inside one transaction. Authentication failures
 * surface as a WorkOrderException with the authError code.
 */
package com.garneno.lis.repository.service.workorder;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.project.security.exception.AuthException;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderCommentsMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorderComments;
import com.garneno.lis.repository.model.workorder.request.WorkCommentAddDTO;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderCommentVO;
import com.garneno.lis.repository.utils.ContextHolder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WorkorderCommentsServiceImpl extends ServiceImpl<ClinicWorkorderCommentsMapper, ClinicWorkorderComments> implements WorkorderCommentsService {

    @Autowired
    private ClinicWorkorderCommentsMapper commentsMapper;

    @Override
    public List<WorkOrderCommentVO> listComment(Long workOrderId) {

        // Filters on orderId and sorts by createAt descending, so the latest comment comes first.
        LambdaQueryWrapper<ClinicWorkorderComments> queryWrapper = new LambdaQueryWrapper<ClinicWorkorderComments>()
                .eq(ClinicWorkorderComments::getOrderId, workOrderId)
                .orderByDesc(ClinicWorkorderComments::getCreateAt);
        List<ClinicWorkorderComments> clinicWorkOrderComments = commentsMapper.selectList(queryWrapper);
        // A null result from selectList becomes an empty list, so callers get an empty list rather
        // than null for an order without comments.
        return Optional.ofNullable(clinicWorkOrderComments)
                .orElse(Collections.emptyList())
                .stream()
                .map(e -> new WorkOrderCommentVO(e.getUserId(), e.getUserName(), e.getContent(), e.getCreateAt()))
                .collect(Collectors.toList());

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addComment(WorkCommentAddDTO req) throws WorkOrderException {

        // Both checks run before any insert, so invalid content leaves the database untouched, and
        // the message suffix names the field at fault.
        if (req.isCommentContentNull()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":commentContent");
        }
        if (req.isCommentOver200chart()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramToLarge.getCode(), WorkOrderResultCodes.paramToLarge.getMsg() + ":commentContent over200chart");
        }
        // An AuthException is translated into a WorkOrderException with the authError code. Every
        // other exception is logged and rethrown unchanged so the rollback rule still applies.
        try {
            saveComment(req);
        } catch (AuthException e) {
            //授权失败
            throw new WorkOrderException(WorkOrderResultCodes.authError);
        } catch (Exception e) {
            //其他错误，抛出以回滚事务
            log.error("addComment error", e);
            throw e;
        }
    }

    private void saveComment(WorkCommentAddDTO req) {
        ClinicWorkorderComments clinicWorkorderComments = new ClinicWorkorderComments();
        clinicWorkorderComments.setClinicId(req.getClinicId());
        clinicWorkorderComments.setOrderId(req.getOrderId());
        // The user id is read from ContextHolder three times: once as the stored value and twice
        // in string form for the audit ids.
        clinicWorkorderComments.setUserId(ContextHolder.getCurrentUserId());
        clinicWorkorderComments.setContent(req.getCommentContent());
        clinicWorkorderComments.setUpdateAt(new Date());
        // The account name fills createBy, updateBy and userName alike, so the author name shown
        // is the account.
        clinicWorkorderComments.setCreateBy(ContextHolder.getUserAccount());
        clinicWorkorderComments.setCreateUserId(ContextHolder.getCurrentUserId().toString());
        clinicWorkorderComments.setUpdateBy(ContextHolder.getUserAccount());
        clinicWorkorderComments.setUpdateUserId(ContextHolder.getCurrentUserId().toString());
        clinicWorkorderComments.setUserName(ContextHolder.getUserAccount());
        commentsMapper.insert(clinicWorkorderComments);
    }
}
