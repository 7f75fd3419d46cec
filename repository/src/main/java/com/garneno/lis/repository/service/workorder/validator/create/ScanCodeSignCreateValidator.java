/*
 * Checks a scan-code-sign work order create request before it is accepted. It requires an order
 * type, a non-empty business parameter list, and a first list element whose JSON object carries
 * openId and phoneNumber. Each failed check logs an error and throws WorkOrderException with the
 * paramIsNull code and the missing field's name appended to its message. The first element goes
 * through parseJsonObject, which turns a blank string into null, so a blank element is reported as
 * a missing openId.
 */
package com.garneno.lis.repository.service.workorder.validator.create;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <desc>
 *   扫码签约入参创建校验器
 * </desc>
**/
@Component("ScanCodeSignCreateValidator")
public class ScanCodeSignCreateValidator implements CreateValidator {

    private static final Logger log = LoggerFactory.getLogger(ScanCodeSignCreateValidator.class);
    @Autowired
    private ClinicWorkorderMapper workOrderMapper;

    @Override
    public void validate(WorkOrderCreateReq createReq) throws WorkOrderException {
        if(createReq.isOrderTypeNull()) {
            log.error("入参orderType缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":orderType");
        }
        // Only the first element of this list is read below, so later elements are never checked.
        if(CollectionUtils.isEmpty(createReq.getBusinessParameterJsonList())) {
            log.error("入参BusinessParameterJsonList缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":businessParameterJsonList");
        }
        JSONObject jsonObject = parseJsonObject(createReq.getBusinessParameterJsonList().get(0));
        assert jsonObject != null;
        // A blank first element parses to null and is reported here under openId; if assertions
        // are enabled, the assert above throws AssertionError first.
        if(jsonObject == null || jsonObject.get("openId") == null) {
            log.error("入参openId缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":businessParameterJsonList：openId");
        }
        // get returns null both for an absent key and for a key mapped to JSON null, so either
        // case rejects the request.
        if(jsonObject.get("phoneNumber") == null) {
            log.error("入参phoneNumber缺少值，操作失败! ");
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":businessParameterJsonList：phoneNumber");
        }
    }

    /**
     * Counts work orders for the given openId whose status column holds the ordinal of
     * waitDistribute, distributed or finished, so reordering those enum constants changes which
     * rows match.
     */
    private Integer getOpenIdWorkOrderCount(String openId) {
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper = new LambdaQueryWrapper<>();
        List<Integer> statusList = Lists.newArrayList(WorkOrderStatusEnum.waitDistribute.ordinal(),
                WorkOrderStatusEnum.distributed.ordinal(),
                WorkOrderStatusEnum.finished.ordinal());
        queryWrapper.eq(ClinicWorkorder::getOpenId, openId)
                .in(ClinicWorkorder::getStatus, statusList);
        return workOrderMapper.selectCount(queryWrapper);
    }

    /**
     * Non-blank text that is not valid JSON makes fastjson throw rather than return null.
     */
    private JSONObject parseJsonObject(String jsonString) {
        if(StringUtils.isNotBlank(jsonString)) {
            return JSON.parseObject(jsonString);
        }
        return null;
    }
}
