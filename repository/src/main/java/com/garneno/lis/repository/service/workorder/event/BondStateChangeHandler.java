/*
 * Keeps a workorder's bond number, bond state and bond refund state in step with each
 * BondStateChangeEvent. The listener first counts whether the workorder already holds this bond
 * number: if not, it writes the number and both states onto the workorder and stops; if so, it
 * updates only the two state columns on the workorder and then, when a refund workorder id is
 * present, stamps the bond number and both states onto that refund workorder. All writes for one
 * event run in a single transaction that rolls back on any exception.
 */
package com.garneno.lis.repository.service.workorder.event;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.BondRefundStateEnum;
import com.garneno.lis.repository.enums.BondStateEnum;
import com.garneno.lis.repository.model.dto.workorder.BondStateChangeEvent;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class BondStateChangeHandler implements ApplicationListener<BondStateChangeEvent> {
    private static final Logger log = LoggerFactory.getLogger(BondStateChangeHandler.class);

    @Autowired
    private ClinicWorkorderMapper clinicWorkorderMapper;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onApplicationEvent(BondStateChangeEvent event) {
        log.info("接受到保证金单状态变化事件:{}", JSON.toJSONString(event));
        Long bondId = event.getBondId();
        Long workorderId = event.getWorkorderId();
        Long refundWorkerOrderId = event.getRefundWorkerOrderId();
        BondStateEnum bondStateEnum = event.getBondStateEnum();
        BondRefundStateEnum bondRefundStateEnum = event.getBondRefundStateEnum();
        //查询工单是否已关联该保证金单
        Integer count = this.countOutOrderNo(workorderId, bondId);
        // A count of 0 means the workorder's bond number is empty or holds a different bond, and
        // the write path then overwrites it. This path returns early, so the refund workorder is
        // not touched even when its id is set.
        if (count <= 0) {
            log.info("工单编号{}没关联保证金单编号{} ,进行写入操作", workorderId, bondId);
            this.writeOutOrderNoAndStatus(workorderId, bondId, bondStateEnum, bondRefundStateEnum);
            return;
        }
        // Both status updates below share the listener's transaction, so a failure while updating
        // the refund workorder also undoes the workorder update.
        log.info("扫描签约工单编号{}已关联联保证金单编号{} ,进行更新操作", workorderId, bondId);
        //更新工单状态
        this.updateOutOrderStatus(workorderId, bondId, bondStateEnum, bondRefundStateEnum);

        if (refundWorkerOrderId != null) {
            log.info("退款工单编号{}已关联保证金单编号{} ,进行更新操作", refundWorkerOrderId, bondId);

            //更新工单状态
            this.updateRefundOrderStatus(refundWorkerOrderId, bondId, bondStateEnum, bondRefundStateEnum);
        }
    }

    /**
     * Matches on id alone, so it replaces whatever bond number the refund workorder held before.
     * The state ids come from the two enums' getId values.
     */
    private void updateRefundOrderStatus(Long refundWorkerOrderId, Long bondId, BondStateEnum bondStateEnum, BondRefundStateEnum bondRefundStateEnum) {
        //更新工单状态
        LambdaUpdateWrapper<ClinicWorkorder> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(ClinicWorkorder::getId, refundWorkerOrderId);
        //外部单号
        updateWrapper.set(ClinicWorkorder::getOutOrderNo, bondId);
        //外部状态
        updateWrapper.set(ClinicWorkorder::getOutOrderStatus, bondStateEnum.getId());
        //退款状态
        updateWrapper.set(ClinicWorkorder::getOutOrderStatus2, bondRefundStateEnum.getId());
        // With a null entity, only the columns named in set calls go into the SQL SET clause and
        // other columns are left as they are.
        clinicWorkorderMapper.update(null, updateWrapper);
    }

    /**
     * Returns the number of rows whose id equals workorderId and whose bond number equals bondId.
     * For example, a workorder already linked to bondId counts 1 and takes the update path.
     */
    private Integer countOutOrderNo(Long workorderId, Long bondId) {
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ClinicWorkorder::getId, workorderId).eq(ClinicWorkorder::getOutOrderNo, bondId);
        return clinicWorkorderMapper.selectCount(queryWrapper);
    }

    /**
     * 写入外部单号以及外部状态
     */
    private void writeOutOrderNoAndStatus(Long workorderId, Long bondId, BondStateEnum bondStateEnum, BondRefundStateEnum bondRefundStateEnum) {
        //更新工单状态
        LambdaUpdateWrapper<ClinicWorkorder> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(ClinicWorkorder::getId, workorderId);
        //外部单号
        updateWrapper.set(ClinicWorkorder::getOutOrderNo, bondId);
        //外部状态
        updateWrapper.set(ClinicWorkorder::getOutOrderStatus, bondStateEnum.getId());
        //退款状态
        updateWrapper.set(ClinicWorkorder::getOutOrderStatus2, bondRefundStateEnum.getId());
        clinicWorkorderMapper.update(null, updateWrapper);
    }

    //更新工单状态
    private void updateOutOrderStatus(Long workorderId, Long bondId, BondStateEnum bondStateEnum, BondRefundStateEnum bondRefundStateEnum) {
        LambdaUpdateWrapper<ClinicWorkorder> updateWrapper = new LambdaUpdateWrapper<>();
        // Filtering on the bond number as well means a workorder linked to another bond in the
        // meantime is left unchanged, and the update then affects zero rows without raising an
        // error.
        updateWrapper.eq(ClinicWorkorder::getId, workorderId).eq(ClinicWorkorder::getOutOrderNo, bondId);

        updateWrapper.set(ClinicWorkorder::getOutOrderStatus, bondStateEnum.getId());
        //退款状态
        updateWrapper.set(ClinicWorkorder::getOutOrderStatus2, bondRefundStateEnum.getId());

        clinicWorkorderMapper.update(null, updateWrapper);
    }
}
