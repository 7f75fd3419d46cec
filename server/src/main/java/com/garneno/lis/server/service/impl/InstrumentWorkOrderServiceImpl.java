/*
 * Reads and writes instrument-application work orders through the shared work order service,
 * scoped to the instrument application order type. Saving fills the caller's DTO with clinic
 * details and a creation time, then stores the whole DTO as the single JSON business parameter of
 * a new work order. Both list queries read that JSON back from the first business content entry
 * and flatten it into view objects with a readable instrument summary. Work order exceptions from
 * adding or handling orders are rethrown as SaasException, so callers see one exception type.
 */
package com.garneno.lis.server.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.lis.repository.enums.workorder.WorkOrderHandResultEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.InstrumentWorkOrderDTO;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.model.vo.InstrumentWorkOrderVO;
import com.garneno.lis.repository.model.workorder.dto.WorkOrderQueryDTO;
import com.garneno.lis.repository.model.workorder.request.WorkOrderCreateReq;
import com.garneno.lis.repository.model.workorder.request.WorkOrderExistsQueryDTO;
import com.garneno.lis.repository.model.workorder.request.WorkOrderHandleReq;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderBusinessContentVO;
import com.garneno.lis.repository.service.ClinicService;
import com.garneno.lis.repository.service.workorder.WorkOrderService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.server.service.InstrumentWorkOrderService;
import com.torrorex.Conv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class InstrumentWorkOrderServiceImpl implements InstrumentWorkOrderService {
    private static final Logger log = LoggerFactory.getLogger(InstrumentWorkOrderServiceImpl.class);

    @Resource
    private WorkOrderService workOrderService;
    @Resource
    private ClinicService clinicService;

    /**
     * Asks whether the current clinic, taken from ContextHolder, already has an instrument
     * application work order; the Integer answer is passed through unchanged from the work order
     * service.
     */
    @Override
    public Integer isExists() {
        WorkOrderExistsQueryDTO workOrderExistsQueryDTO = new WorkOrderExistsQueryDTO();
        workOrderExistsQueryDTO.setClinicId(ContextHolder.getCurrentClinicId());
        // The order type is sent as the enum ordinal, so the stored value follows the declaration
        // order of WorkOrderTypes.
        workOrderExistsQueryDTO.setOrderType(WorkOrderTypes.applyForInstrument.ordinal());
        return workOrderService.isExists(workOrderExistsQueryDTO);
    }

    /**
     * The clinic comes from query.getData(), not the request context, so a caller can page any
     * clinic's orders.
     */
    @Override
    public IPage<InstrumentWorkOrderVO> queryInstrumentWorkOrderPageList(PageQuery<Long> query) {
        // When no records come back, this page is returned with no records and no total copied.
        IPage<InstrumentWorkOrderVO> result = new Page<>(query.getPageIndex().intValue(), query.getPageSize().intValue());
        PageQuery<WorkOrderQueryDTO> pageQuery = new PageQuery<>();
        WorkOrderQueryDTO workOrderQueryDTO = new WorkOrderQueryDTO();
        workOrderQueryDTO.setClinicId(query.getData());
        workOrderQueryDTO.setWorkOrderType(WorkOrderTypes.applyForInstrument);
        // All four listed statuses are included, so finished and closed orders are listed
        // alongside open ones.
        workOrderQueryDTO.setWorkOrderStatus(Arrays.asList(WorkOrderStatusEnum.waitDistribute, WorkOrderStatusEnum.distributed,WorkOrderStatusEnum.finished,WorkOrderStatusEnum.closed));
        pageQuery.setData(workOrderQueryDTO);
        pageQuery.setPageSize(query.getPageSize());
        pageQuery.setPageIndex(query.getPageIndex());
        IPage<WorkOrderBusinessContentVO> page = workOrderService.queryWorkOrderPageList(pageQuery);
        if(CollectionUtil.isNotEmpty(page.getRecords())){
            List<InstrumentWorkOrderVO> list = new ArrayList<>();
            page.getRecords().forEach(item -> {
                InstrumentWorkOrderVO vo = new InstrumentWorkOrderVO();
                // Only the first business content entry is parsed, matching the single JSON
                // parameter written by saveInstrumentWorkOrder; an order with an empty content
                // list would fail here.
                InstrumentWorkOrderDTO dto = JSONObject.parseObject(item.getBusinessContentList().get(0), InstrumentWorkOrderDTO.class);
                vo.setId(item.getWorkOrderId());
                vo.setStatus(item.getWorkOrderStatus());
                vo.setClinicId(dto.getClinicId());
                vo.setCreateTime(dto.getCreateTime());
                vo.setContactName(dto.getContactName());
                vo.setContactPhone(dto.getContactPhone());
                vo.setInstrumentInfoList(dto.getInstrumentInfoList());
                vo.setHardwareInfoList(dto.getHardwareInfoList());
                // The instrument summary joins each item with "、". Because concat is called with
                // true, null parts become empty strings. For name "Analyzer", model "X1" and
                // serial "S9" the item reads "AnalyzerX1（S9）". With no serial it reads
                // "AnalyzerX1".
                if(CollectionUtil.isNotEmpty(dto.getInstrumentInfoList())){
                    vo.setInstrumentName(dto.getInstrumentInfoList().stream().map(o-> {
                        if(StrUtil.isEmpty(o.getSerialNo())){
                            return StrUtil.concat(true, o.getName(),o.getModel());
                        }else{
                            return StrUtil.concat(true, o.getName(),o.getModel(),"（",o.getSerialNo(),"）");
                        }
                    }).collect(Collectors.joining("、")));
                }
                list.add(vo);
            });
            result.setRecords(list);
            // The total comes from the underlying work order page, so paging counts match the
            // service's query.
            result.setTotal(page.getTotal());
        }

        return result;
    }

    /**
     * The clinic must exist and have an isDelete of 0, otherwise SaasException is thrown before
     * anything is written.
     */
    @Override
    public Boolean saveInstrumentWorkOrder(InstrumentWorkOrderDTO dto) {
        Clinic clinic = clinicService.getById(ContextHolder.getCurrentClinicId());
        if(clinic == null || clinic.getIsDelete() != 0){
            throw new SaasException("诊所不存在");
        }
        // These fields are written into the caller's DTO before it is serialized, so the stored
        // JSON carries the clinic id, name and creation time that the list queries read back.
        dto.setClinicId(clinic.getId());
        dto.setClinicName(clinic.getName());
        // formatDateTime produces a "yyyy-MM-dd HH:mm:ss" string from the server clock.
        dto.setCreateTime(DateUtil.formatDateTime(new Date()));
        WorkOrderCreateReq workOrderCreateReq = new WorkOrderCreateReq();
        workOrderCreateReq.setClinicId(ContextHolder.getCurrentClinicId());
        workOrderCreateReq.setOrderType(WorkOrderTypes.applyForInstrument.ordinal());
        workOrderCreateReq.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId()));
        workOrderCreateReq.setCreateUserName(ContextHolder.getUserAccount());
        // The whole DTO becomes one JSON string in a one-element list; the readers depend on this
        // through get(0).
        workOrderCreateReq.setBusinessParameterJsonList(Collections.singletonList(JSONObject.toJSONString(dto)));
        try {
            workOrderService.add(workOrderCreateReq);
        } catch (WorkOrderException e) {
            throw new SaasException(e);
        }
        return true;
    }

    /**
     * Cancelling closes the work order through the generic handle call, with a close result and a
     * fixed remark; the id is passed as given.
     */
    @Override
    public Boolean cancel(Long id) {
        WorkOrderHandleReq req = new WorkOrderHandleReq();
        req.setId(id);
        req.setHandleResult(WorkOrderHandResultEnum.close.ordinal());
        req.setHandleRemark("撤销工单");
        try {
            workOrderService.handle(req);
        } catch (WorkOrderException e) {
            throw new SaasException(e);
        }
        return true;
    }

    /**
     * Same filtering and mapping as the paged query, but unpaged, and it returns an empty list
     * when nothing matches.
     */
    @Override
    public List<InstrumentWorkOrderVO> queryInstrumentWorkOrderList(Long clinicId) {
        List<InstrumentWorkOrderVO> list = new ArrayList<>();
        List<WorkOrderBusinessContentVO> workOrders = workOrderService.getWorkItemDetailByCondition(clinicId, WorkOrderTypes.applyForInstrument, Arrays.asList(WorkOrderStatusEnum.waitDistribute, WorkOrderStatusEnum.distributed,WorkOrderStatusEnum.finished,WorkOrderStatusEnum.closed));
        if(CollectionUtil.isNotEmpty(workOrders)){
            workOrders.forEach(item -> {
                InstrumentWorkOrderVO vo = new InstrumentWorkOrderVO();
                InstrumentWorkOrderDTO dto = JSONObject.parseObject(item.getBusinessContentList().get(0), InstrumentWorkOrderDTO.class);
                vo.setId(item.getWorkOrderId());
                vo.setStatus(item.getWorkOrderStatus());
                vo.setClinicId(dto.getClinicId());
                vo.setCreateTime(dto.getCreateTime());
                vo.setContactName(dto.getContactName());
                vo.setContactPhone(dto.getContactPhone());
                vo.setInstrumentInfoList(dto.getInstrumentInfoList());
                vo.setHardwareInfoList(dto.getHardwareInfoList());
                if(CollectionUtil.isNotEmpty(dto.getInstrumentInfoList())){
                    vo.setInstrumentName(dto.getInstrumentInfoList().stream().map(o-> {
                        if(StrUtil.isEmpty(o.getSerialNo())){
                            return StrUtil.concat(true, o.getName(),o.getModel());
                        }else{
                            return StrUtil.concat(true, o.getName(),o.getModel(),"（",o.getSerialNo(),"）");
                        }
                    }).collect(Collectors.joining("、")));
                }
                list.add(vo);
            });
        }
        return list;
    }

}
