/*
 * Checks instrument requests against the database before they are saved. An update must name an
 * existing id, and no other non-deleted instrument may have the same type, model and brand. A
 * create may not match any non-deleted instrument on that triple. Each check counts matching rows
 * through the data service, logs the request as JSON, and throws InspectInstrumentException with
 * code 400 on failure.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.validate;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garneno.lis.repository.exception.InspectInstrumentException;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.service.InspectInstrumentDataService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UpdateValidator {

    private final static Logger log = LoggerFactory.getLogger(UpdateValidator.class);
    
    @Autowired 
    private InspectInstrumentDataService inspectInstrumentDataService;

    public void validate(InspectInstrumentUpdateReq req) throws InspectInstrumentException {
        LambdaQueryWrapper<InspectInstrument> countWrapper = new LambdaQueryWrapper<>();
        // The existence check does not filter on the delete flag, so a soft-deleted row with this
        // id still passes.
        countWrapper.eq(InspectInstrument::getId, req.getId());
        int idCount = inspectInstrumentDataService.count(countWrapper);
        if(idCount <= 0){
            log.error("更新平台仪器失败，传入的仪器id在数据库不存在{}", JSON.toJSONString(req));
            throw new InspectInstrumentException(400, "传入的仪器id在数据库不存在");
        }
        LambdaQueryWrapper<InspectInstrument> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(InspectInstrument::getType, req.getType());
        queryWrapper.eq(InspectInstrument::getModel, req.getModel());
        queryWrapper.eq(InspectInstrument::getBrand, req.getBrand());
        // Only rows with delete flag 0 count, so a soft-deleted instrument with the same triple
        // never blocks the update.
        queryWrapper.eq(InspectInstrument::getIsDelete, 0);
        // Excluding the request's own id lets an update keep its current triple. For example,
        // editing id 5 without changing type, brand or model matches only row 5, so the count is
        // 0.
        queryWrapper.ne(InspectInstrument::getId, req.getId());
        int count = inspectInstrumentDataService.count(queryWrapper);
        if(count > 0){
            log.error("更新平台仪器失败，已经存在相同品牌+型号+类型的平台仪器 入参：{}", JSON.toJSONString(req));
            throw new InspectInstrumentException(400, "提交失败，当前仪器类型+品牌+型号已存在");
        }
    }

    /**
     * Runs the same triple check as the second half of validate but without excluding an id, since
     * a new record has no row yet; req.getId() is never read here.
     */
    public void validateCreate(InspectInstrumentUpdateReq req) throws InspectInstrumentException{
        LambdaQueryWrapper<InspectInstrument> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(InspectInstrument::getType, req.getType());
        queryWrapper.eq(InspectInstrument::getModel, req.getModel());
        queryWrapper.eq(InspectInstrument::getBrand, req.getBrand());
        queryWrapper.eq(InspectInstrument::getIsDelete, 0);
        int count = inspectInstrumentDataService.count(queryWrapper);
        if(count > 0){
            log.error("新增平台仪器失败，已经存在相同品牌+型号+类型的平台仪器 入参：{}", JSON.toJSONString(req));
            throw new InspectInstrumentException(400, "提交失败，当前仪器类型+品牌+型号已存在");
        }
    }
}
