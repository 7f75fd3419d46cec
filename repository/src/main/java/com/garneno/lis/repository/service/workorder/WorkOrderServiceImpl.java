/*
 * Manages clinic work orders: creating them, checking whether matching ones exist, listing and
 * paging them with their item contents, assigning and handling them, reading their logs, and
 * running per-type business confirmations. The create, distribute and handle paths run in one
 * order: check the input, check that the order type and current status allow the event, write the
 * new row or status, then publish an OrderChangeEvent. Order type and status are stored as
 * integers equal to enum ordinals, so every query converts enum values with ordinal(). Item
 * contents live in a separate item table and are joined in memory by order id.
 */
package com.garneno.lis.repository.service.workorder;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderItemMapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderLogMapper;
import com.garneno.lis.repository.dao.workorder.ClinicWorkorderMapper;
import com.garneno.lis.repository.enums.workorder.WorkOrderHandResultEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderResultCodes;
import com.garneno.lis.repository.enums.workorder.WorkOrderStatusEnum;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.exception.workorder.WorkOrderException;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkOrderLog;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorderItem;
import com.garneno.lis.repository.model.workorder.dto.BusinessConfirmDTO;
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
import com.garneno.lis.repository.service.workorder.annotation.LogWorkOrder;
import com.garneno.lis.repository.service.workorder.confirm.BusinessConfirmHandler;
import com.garneno.lis.repository.service.workorder.confirm.BusinessConfirmRegistry;
import com.garneno.lis.repository.service.workorder.creater.OrderCreateFactory;
import com.garneno.lis.repository.service.workorder.creater.OrderCreator;
import com.garneno.lis.repository.service.workorder.event.OrderChangeEvent;
import com.garneno.lis.repository.service.workorder.externaldetail.ExternalDetailFiller;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;
import com.garneno.lis.repository.service.workorder.statusfollow.states.OrderStatus;
import com.garneno.lis.repository.service.workorder.statusfollow.states.WaitDistributeState;
import com.garneno.lis.repository.service.workorder.statusfollow.states.WaitHandleStatus;
import com.garneno.lis.repository.service.workorder.validator.DistributeParameterValidator;
import com.garneno.lis.repository.service.workorder.validator.create.CreateValidator;
import com.garneno.lis.repository.service.workorder.validator.create.ValidateFactory;
import com.garneno.lis.repository.service.workorder.validator.handle.HandleValidateFactory;
import com.garneno.lis.repository.service.workorder.validator.handle.HandleValidator;
import com.garneno.lis.repository.service.workorder.validator.status.OrderStatusValidator;
import com.garneno.lis.repository.utils.ContextHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring service over the work order table; the inherited ServiceImpl provides baseMapper and
 * page(), alongside the injected mappers.
 */
@Service
public class WorkOrderServiceImpl extends ServiceImpl<ClinicWorkorderMapper, ClinicWorkorder> implements WorkOrderService {
    private static final Logger log = LoggerFactory.getLogger(WorkOrderServiceImpl.class);
    /**
     * Supplies the OrderCreator for add, looked up by the raw integer order type from the request.
     */
    @Autowired
    private OrderCreateFactory orderCreateFactory;
    /**
     * Supplies the CreateValidator for add, looked up by the resolved WorkOrderTypes value.
     */
    @Autowired
    private ValidateFactory validateFactory;
    /**
     * Same mapper type as the inherited baseMapper; the query, count and update calls in this
     * class go through this field.
     */
    @Autowired
    private ClinicWorkorderMapper clinicWorkorderMapper;

    @Autowired
    private ClinicWorkorderItemMapper clinicWorkorderItemMapper;

    @Autowired
    private ClinicWorkorderLogMapper clinicWorkorderLogMapper;

    /**
     * Carries the OrderChangeEvent that add, distribute and handle publish after their database
     * write.
     */
    @Autowired
    private ApplicationEventPublisher eventPublisher;

    /**
     * Holds BusinessConfirmHandler instances under keys built by generateKey.
     */
    @Autowired
    private BusinessConfirmRegistry businessConfirmRegistry;

    /**
     * Can return null for a type; handle then skips the type-specific check.
     */
    @Autowired
    private HandleValidateFactory handleValidateFactory;

    /**
     * Only businessDetail uses it, to add extra JSON alongside an order's own items.
     */
    @Resource
    private ExternalDetailFiller externalDetailFiller;


    /**
     * Pages through orders with the mapper's own list query, then adds a readable type name to
     * each row.
     */
    @Override
    public IPage<WorkOrderPageListVO> list(PageQuery<WorkOrderQueryReq> req) {
        IPage<WorkOrderPageListVO> page = new Page<>(req.getPageIndex(), req.getPageSize());

        // The page object goes into the mapper call together with the filter object taken from
        // req.getData().
        List<WorkOrderPageListVO> list = baseMapper.list(page, req.getData());
        // 填充工单类型名称
        fillWorkOrderTypeNames(list);
        // The filled list becomes the page's records.
        page.setRecords(list);
        return page;
    }

    /**
     * Changes the given rows in place; a null or empty list is left as it is.
     */
    private void fillWorkOrderTypeNames(List<WorkOrderPageListVO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (WorkOrderPageListVO workOrderPageListVO : list) {
            //工单类型名称
            String orderTypeName = WorkOrderTypes.getDescById(workOrderPageListVO.getOrderType());
            workOrderPageListVO.setOrderTypeName(orderTypeName);
        }
    }

    /**
     * 添加工单接口
     */
    @Override
    @LogWorkOrder
    @Transactional(rollbackFor = Exception.class)
    public CreateOrderInfoDTO add(WorkOrderCreateReq createReq) throws WorkOrderException {
        // Steps are validate, create, publish, return; because of rollbackFor = Exception.class, a
        // checked WorkOrderException from validation or creation rolls the transaction back.
        log.info("开始创建工单，入参:{}", JSON.toJSONString(createReq));
        // Converts the integer type into the enum so the validator factory can pick a validator
        // for that type.
        WorkOrderTypes workOrderType = WorkOrderTypes.fromValue(createReq.getOrderType());
        //工单校验
        CreateValidator createValidator = validateFactory.getCreateValidator(workOrderType);
        // Runs before any insert, so a request that fails validation leaves nothing written.
        createValidator.validate(createReq);

        // The creator is looked up by the raw integer, while the validator was looked up by the
        // resolved enum.
        OrderCreator orderCreator = orderCreateFactory.getOrderCreator(createReq.getOrderType());
        //工单创建
        Long orderId = orderCreator.createOrder(createReq);

        //工单状态变更
        OrderChangeEvent orderEvent = new OrderChangeEvent(this, orderCreator.analysisOpenId(createReq), orderId, Event.submit, WorkOrderTypes.fromValue(createReq.getOrderType()));
        // Published after the insert with Event.submit; the openId comes from the creator, which
        // reads it from the request.
        eventPublisher.publishEvent(orderEvent);
        // The generated order id is returned to the caller as orderNo.
        return CreateOrderInfoDTO.builder().orderNo(orderId).build();
    }

    /**
     * Returns 0 when no order matches and 1 when one does; for the scan-code-sign type it can also
     * return 2, as described at scanCodeSignFind.
     */
    @Override
    public Integer isExists(WorkOrderExistsQueryDTO req) {
        // orderType is compared with enum ordinals; the three apply types and every type that is
        // not scanCodeSign share defaultFind.
        if (WorkOrderTypes.applyForMedicineOpen.ordinal() == req.getOrderType()
                || WorkOrderTypes.applyForMedicineSupport.ordinal() == req.getOrderType()
                || WorkOrderTypes.applyForPaid.ordinal() == req.getOrderType()) {
            return defaultFind(req);
        } else if (WorkOrderTypes.scanCodeSign.ordinal() == req.getOrderType()) {

            return scanCodeSignFind(req);
        }
        return defaultFind(req);


    }

    /**
     * Counts orders with the given type and clinic, filtered by status only when a status list is
     * given, and turns the count into 1 or 0.
     */
    private int defaultFind(WorkOrderExistsQueryDTO req) {
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper = new LambdaQueryWrapper<>();
        List<WorkOrderStatusEnum> statusList = req.getStatusList();
        List<Integer> statusIntList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(statusList)) {
            for (WorkOrderStatusEnum workOrderStatusEnum : statusList) {
                // Statuses are stored as ordinals, so reordering WorkOrderStatusEnum constants
                // would change which rows match.
                statusIntList.add(workOrderStatusEnum.ordinal());
            }
        }

        // Order type and clinic id are always matched; the status filter is added only if the list
        // is not empty.
        queryWrapper.eq(ClinicWorkorder::getOrderType, req.getOrderType()).eq(ClinicWorkorder::getClinicId, req.getClinicId());
        if (!CollectionUtils.isEmpty(statusIntList)) {
            queryWrapper.in(ClinicWorkorder::getStatus, statusIntList);
        }
        // Example: a count of 3 returns 1 and a count of 0 returns 0; the caller gets a flag, not
        // the count.
        Integer count = clinicWorkorderMapper.selectCount(queryWrapper);

        if (count > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Runs up to two queries, both keyed on openId with the same optional status filter: 1 means
     * an order matches openId and customer phone, 2 means an order matches openId only after the
     * phone query found none, and 0 means neither query found an order.
     */
    private int scanCodeSignFind(WorkOrderExistsQueryDTO req) {
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper = new LambdaQueryWrapper<>();
        List<WorkOrderStatusEnum> statusList = req.getStatusList();
        List<Integer> statusIntList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(statusList)) {
            for (WorkOrderStatusEnum workOrderStatusEnum : statusList) {
                statusIntList.add(workOrderStatusEnum.ordinal());
            }
        }

        // The boolean first argument of in() adds the status condition only when the status list
        // is not empty.
        queryWrapper.eq(ClinicWorkorder::getOpenId, req.getOpenId())
                .in(!CollectionUtils.isEmpty(statusIntList), ClinicWorkorder::getStatus, statusIntList)
                .eq(ClinicWorkorder::getCustomerPhone, req.getCustomerPhone());
        List<ClinicWorkorder> clinicWorkOrders = clinicWorkorderMapper.selectList(queryWrapper);

        if (!CollectionUtils.isEmpty(clinicWorkOrders)) {
            return 1;
        }

        // This second query drops the phone condition, so any row it finds has a phone that did
        // not match the first query.
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper2 = new LambdaQueryWrapper<>();
        queryWrapper2.eq(ClinicWorkorder::getOpenId, req.getOpenId())
                .in(!CollectionUtils.isEmpty(statusIntList), ClinicWorkorder::getStatus, statusIntList);
        List<ClinicWorkorder> clinicWorkOrders2 = clinicWorkorderMapper.selectList(queryWrapper2);
        if (!CollectionUtils.isEmpty(clinicWorkOrders2)) {
            return 2;
        }
        return 0;
    }

    /**
     * 通过工单id获取工单详情
     */
    @Override
    public WorkOrderBusinessContentVO businessDetail(Long workOrderId) {
        // Loads every item row of the order and keeps each row's businessContent string in
        // database order.
        LambdaQueryWrapper<ClinicWorkorderItem> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ClinicWorkorderItem::getOrderId, workOrderId);
        List<ClinicWorkorderItem> clinicWorkorderItems = clinicWorkorderItemMapper.selectList(queryWrapper);
        // Optional.ofNullable turns a null result into an empty list, so an order with no items
        // gives an empty content list, not an error.
        List<String> detailJsonList = Optional.ofNullable(clinicWorkorderItems).orElse(new ArrayList<>()).stream().map(data -> data.getBusinessContent()).collect(Collectors.toList());
        // The filler's string is logged, then added as the single extra entry only if it is
        // neither null nor empty.
        String externalDetailJson = externalDetailFiller.fillExternalDetailJson(workOrderId);
        log.info("工单外部扩展明细数据：{}", externalDetailJson);
        List<String> additionalJson = new ArrayList<>();
        if ((externalDetailJson != null) && externalDetailJson.length() > 0) {
            additionalJson.add(externalDetailJson);
        }

        // The additional list is empty or holds the one external JSON string.
        return WorkOrderBusinessContentVO.builder().workOrderId(workOrderId)
                .businessContentList(detailJsonList).businessAddtionalContentList(additionalJson).build();
    }

    /**
     * 通过工单类型和工单状态获取工单详情
     */
    @Override
    public List<WorkOrderBusinessContentVO> getWorkItemDetailByCondition(Long clinicId, WorkOrderTypes workOrderType, List<WorkOrderStatusEnum> workOrderStatus) {

        // Same as the four-argument form with no openId filter.
        return getWorkOrderBusinessContentVOS(clinicId, workOrderType, workOrderStatus, null);
    }

    @Override
    public List<WorkOrderBusinessContentVO> getWorkItemDetailByCondition(Long clinicId, WorkOrderTypes workOrderType, List<WorkOrderStatusEnum> workOrderStatus, String openId) {
        return getWorkOrderBusinessContentVOS(clinicId, workOrderType, workOrderStatus, openId);
    }

    /**
     * Loads the newest matching orders with getMainOrder, fetches their items in one query and
     * builds one VO per order that has items; orders without items are left out.
     */
    private List<WorkOrderBusinessContentVO> getWorkOrderBusinessContentVOS(Long clinicId, WorkOrderTypes workOrderType, List<WorkOrderStatusEnum> workOrderStatus, String openId) {
        List<Integer> statusIntList = new ArrayList<>();
        // workOrderStatus must not be null, since it is looped over without a check.
        for (WorkOrderStatusEnum workOrderStatusEnum : workOrderStatus) {
            statusIntList.add(workOrderStatusEnum.ordinal());
        }
        List<ClinicWorkorder> workorderList = getMainOrder(clinicId, workOrderType, statusIntList, openId);
        // getMainOrder returns null when nothing matches, and CollectionUtils.isEmpty treats null
        // as empty.
        if (CollectionUtils.isEmpty(workorderList)) {
            return new ArrayList<>();
        }

        List<Long> workOrderIds = workorderList.stream().map(ClinicWorkorder::getId).collect(Collectors.toList());
        List<ClinicWorkorderItem> itemDetails = getItemDetails(workOrderIds);


        // Groups the items by orderId, so each order's items are found with one map lookup instead
        // of one query per order.
        Map<Long, List<ClinicWorkorderItem>> orderItemListMap = Optional.ofNullable(itemDetails).orElse(new ArrayList<>())
                .stream().collect(Collectors.groupingBy(ClinicWorkorderItem::getOrderId));
        List<WorkOrderBusinessContentVO> itemList = new ArrayList<>();
        WorkOrderBusinessContentVO businessContentVO;
        for (ClinicWorkorder clinicWorkorder : workorderList) {
            List<ClinicWorkorderItem> itemData = orderItemListMap.get(clinicWorkorder.getId());
            // Orders without items are skipped here, while queryWorkOrderPageList keeps such
            // orders with a null content list.
            if (CollectionUtils.isEmpty(itemData)) {
                continue;
            }
            businessContentVO = new WorkOrderBusinessContentVO();
            businessContentVO.setWorkOrderId(clinicWorkorder.getId());
            businessContentVO.setWorkOrderStatus(clinicWorkorder.getStatus());
            List<String> businessContentList = itemData.stream().map(ClinicWorkorderItem::getBusinessContent).collect(Collectors.toList());
            businessContentVO.setBusinessContentList(businessContentList);
            // Only this helper copies the order's createAt into the VO; the paged query does not
            // set it.
            businessContentVO.setCreateTime(clinicWorkorder.getCreateAt());
            itemList.add(businessContentVO);

        }
        return itemList;
    }


    /**
     * 查询工单分页列表（含item明细数据）
     *
     * @param query 查询条件
     * @return 分页结果
     */
    @Override
    public IPage<WorkOrderBusinessContentVO> queryWorkOrderPageList(PageQuery<WorkOrderQueryDTO> query) {
        // Page sent back to the caller; its records and total are filled only when the query finds
        // orders.
        IPage<WorkOrderBusinessContentVO> result = new Page<>(query.getPageIndex(), query.getPageSize());

// 构建查询条件
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper = new LambdaQueryWrapper<>();
        // Only rows with isDelete equal to 0 are listed, newest first by createAt.
        queryWrapper.eq(ClinicWorkorder::getIsDelete, 0); // 未删除
        queryWrapper.orderByDesc(ClinicWorkorder::getCreateAt); // 按创建时间降序

        // query.getData() must not be null; each filter below is added only when its value is
        // present.
        if (query.getData().getClinicId() != null) {
            queryWrapper.eq(ClinicWorkorder::getClinicId, query.getData().getClinicId());
        }
        if (query.getData().getWorkOrderType() != null) {
            // The enum is turned into its ordinal to match the stored integer type.
            queryWrapper.eq(ClinicWorkorder::getOrderType, query.getData().getWorkOrderType().ordinal());
        }
        if (CollectionUtil.isNotEmpty(query.getData().getWorkOrderStatus())) {

            List<Integer> statusIntList = new ArrayList<>();
            for (WorkOrderStatusEnum workOrderStatusEnum : query.getData().getWorkOrderStatus()) {
                statusIntList.add(workOrderStatusEnum.ordinal());
            }

            queryWrapper.in(ClinicWorkorder::getStatus, statusIntList);
        }

        // 分页查询工单
        IPage<ClinicWorkorder> page = this.page(query.buildMybatisPage(), queryWrapper);

        // The database page comes from query.buildMybatisPage(), not from the result object made
        // above.
        List<ClinicWorkorder> workOrderList = page.getRecords();
        if (CollectionUtils.isEmpty(workOrderList)) {
            // An empty page returns result with no records and the total left at the Page default.
            return result; // 空结果
        }

        // 提取工单ID列表
        List<Long> workOrderIds = workOrderList.stream()
                .map(ClinicWorkorder::getId)
                .collect(Collectors.toList());

        // 查询明细数据
        List<ClinicWorkorderItem> itemDetails = getItemDetails(workOrderIds);

        //转map：（工单id，工单item明细）
        Map<Long, List<ClinicWorkorderItem>> orderItemListMap = Optional.ofNullable(itemDetails).orElse(new ArrayList<>())
                .stream().collect(Collectors.groupingBy(ClinicWorkorderItem::getOrderId));

        // Every order on the page gets a VO, even one with no items; its content list then stays
        // null.
        List<WorkOrderBusinessContentVO> itemList = new ArrayList<>();
        for (ClinicWorkorder clinicWorkorder : workOrderList) {
            WorkOrderBusinessContentVO businessContentVO = new WorkOrderBusinessContentVO();
            businessContentVO.setWorkOrderId(clinicWorkorder.getId());
            businessContentVO.setWorkOrderStatus(clinicWorkorder.getStatus());
            List<ClinicWorkorderItem> itemData = orderItemListMap.get(clinicWorkorder.getId());
            if (CollectionUtil.isNotEmpty(itemData)) {
                List<String> businessContentList = itemData.stream().map(ClinicWorkorderItem::getBusinessContent).collect(Collectors.toList());
                businessContentVO.setBusinessContentList(businessContentList);
            }
            itemList.add(businessContentVO);
        }
        result.setRecords(itemList);
        // The total comes from the database page, so it counts every matching order, not just the
        // ones on this page.
        result.setTotal(page.getTotal());
        return result;
    }

    /**
     * 工单分配
     *
     * @param req 分配请求
     * @throws WorkOrderException 工单不存在或状态校验失败
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @LogWorkOrder
    public void distribute(WorkOrderDistributeReq req) throws WorkOrderException {
        // Steps are parameter check, load, status check, update, publish; any exception rolls back
        // the update through the transaction annotation.
        log.info("开始分配工单，入参:{}", JSON.toJSONString(req));
        //前置参数校验
        DistributeParameterValidator.validate(req);

        // 查询工单信息
        ClinicWorkorder clinicWorkorder = clinicWorkorderMapper.selectById(req.getId());
        // An unknown id throws orderNotExists before anything is written.
        if (clinicWorkorder == null) {
            throw new WorkOrderException(WorkOrderResultCodes.orderNotExists.getCode(), WorkOrderResultCodes.orderNotExists.getMsg());
        }
        //状态校验
        OrderStatusValidator.validate(clinicWorkorder.getOrderType(), clinicWorkorder.getStatus(), Event.distribute);
        //更新状态
        distributeOrder(req, clinicWorkorder.getOrderType());
        //工单状态变更
        OrderChangeEvent orderEvent = new OrderChangeEvent(this, clinicWorkorder.getOpenId(), req.getId(), Event.distribute, WorkOrderTypes.fromValue(clinicWorkorder.getOrderType()));
        // The event uses the stored order's openId and type, not values from the request.
        eventPublisher.publishEvent(orderEvent);
    }

    /**
     * Writes the handler, remark, next status and operator onto the order row.
     */
    private void distributeOrder(WorkOrderDistributeReq req, Integer orderType) {
        // The operator id and account come from ContextHolder for the current request.
        Long operaUserId = ContextHolder.getCurrentUserId();
        String operaUserName = ContextHolder.getUserAccount();
        //下一工单状态获取
        OrderStatus nextStatus = WorkOrderStatusHandler.getNextStatus(WorkOrderTypes.fromValue(orderType), new WaitDistributeState(), Event.distribute);

        //更新工单
        Date date = new Date();
        // Matches the row by id only; the set calls name every column that is written.
        LambdaUpdateWrapper<ClinicWorkorder> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(ClinicWorkorder::getId, req.getId())
                .set(ClinicWorkorder::getFollowUserId, req.getHandlerUserId())
                .set(ClinicWorkorder::getFollowUserName, req.getHandlerName())
                .set(ClinicWorkorder::getUpdateAt, date)
                .set(ClinicWorkorder::getDistributeRemark, req.getDistributeRemark())
                .set(ClinicWorkorder::getStatus, nextStatus.getStatusCode())
                .set(ClinicWorkorder::getUpdateUserId, operaUserId)
                .set(ClinicWorkorder::getUpdateBy, operaUserName);
        // With a null entity, MyBatis-Plus writes only the columns set on the wrapper.
        clinicWorkorderMapper.update(null, updateWrapper);
    }

    @Override
    @LogWorkOrder
    @Transactional(rollbackFor = Exception.class)
    public void handle(WorkOrderHandleReq req) throws WorkOrderException {
        // Checks id, handleRemark and handleResult in that order and throws paramIsNull naming the
        // first missing field.
        log.info("开始处理工单，入参:{}", JSON.toJSONString(req));
        //工单处理参数校验
        if (req.isIdNull()) {
            // The field name is appended to the standard message, e.g. the paramIsNull message
            // followed by ":id".
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":id");
        }
        if (req.isHandleRemarkNull()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":handleRemark");
        }
        if (req.isHandleResultNull()) {
            throw new WorkOrderException(WorkOrderResultCodes.paramIsNull.getCode(), WorkOrderResultCodes.paramIsNull.getMsg() + ":handResult");

        }
        // 查询工单信息
        ClinicWorkorder clinicWorkorder = clinicWorkorderMapper.selectById(req.getId());
        if (clinicWorkorder == null) {
            throw new WorkOrderException(WorkOrderResultCodes.orderNotExists.getCode(), WorkOrderResultCodes.orderNotExists.getMsg());
        }
        //按工单类型的处理校验
        HandleValidator handleValidator = handleValidateFactory.getHandleValidator(WorkOrderTypes.fromValue(clinicWorkorder.getOrderType()));
        // The type-specific check runs only when the factory has a validator for this order type.
        if (handleValidator != null) {
            handleValidator.validate(req, clinicWorkorder);
        }

        Integer currentOrderStatus = clinicWorkorder.getStatus();

        //状态校验
        OrderStatusValidator.validate(clinicWorkorder.getOrderType(), currentOrderStatus, (req.getHandleResult().equals(WorkOrderHandResultEnum.close.ordinal()) ? Event.close : Event.finish));

        //更新状态
        handleOrder(req, clinicWorkorder.getOrderType());

        //工单后置处理
        OrderChangeEvent orderEvent = new OrderChangeEvent(this, clinicWorkorder.getOpenId(), req.getId(), (req.getHandleResult().equals(WorkOrderHandResultEnum.close.ordinal()) ? Event.close : Event.finish), WorkOrderTypes.fromValue(clinicWorkorder.getOrderType()));
        // Built with the same close-or-finish choice as the status check, using the stored openId
        // and type.
        eventPublisher.publishEvent(orderEvent);

    }

    /**
     * Writes the next status, handle remark, follow time and operator onto the row; follow time
     * and update time use the same Date.
     */
    private void handleOrder(WorkOrderHandleReq req, Integer orderType) {
        Long operaUserId = ContextHolder.getCurrentUserId();
        String operaUserName = ContextHolder.getUserAccount();
        // getEvent picks the event that decides the next status.
        Event event = getEvent(req);
        //下一工单状态获取
        OrderStatus nextStatus = WorkOrderStatusHandler.getNextStatus(WorkOrderTypes.fromValue(orderType), new WaitHandleStatus(), event);

        //更新工单
        Date date = new Date();
        // Matches by id only; with a null entity, only the listed columns are written.
        LambdaUpdateWrapper<ClinicWorkorder> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(ClinicWorkorder::getId, req.getId())
                .set(ClinicWorkorder::getUpdateAt, date)
                .set(ClinicWorkorder::getStatus, nextStatus.getStatusCode())
                .set(ClinicWorkorder::getHandleRemark, req.getHandleRemark())
                .set(ClinicWorkorder::getFollowTime, date)
                .set(ClinicWorkorder::getUpdateUserId, operaUserId)
                .set(ClinicWorkorder::getUpdateBy, operaUserName);
        clinicWorkorderMapper.update(null, updateWrapper);
    }

    /**
     * A handleResult equal to the finish ordinal gives Event.finish; every other value, close
     * included, gives Event.close.
     */
    private static Event getEvent(WorkOrderHandleReq req) {
        Event event;
        if (req.getHandleResult().equals(WorkOrderHandResultEnum.finish.ordinal())) {
            event = Event.finish;
        } else {
            event = Event.close;
        }
        return event;
    }


    /**
     * Returns the newest matching orders for one type and a set of statuses, optionally narrowed
     * by openId and clinic, or null when none match.
     */
    private List<ClinicWorkorder> getMainOrder(Long clinicId, WorkOrderTypes workOrderType, List<Integer> workOrderStatus, String openId) {
        LambdaQueryWrapper<ClinicWorkorder> queryWrapper = new LambdaQueryWrapper<>();
        // workOrderStatus holds ordinals, so the in() condition compares them with the stored
        // integer status.
        queryWrapper.eq(ClinicWorkorder::getOrderType, workOrderType.ordinal())
                .in(ClinicWorkorder::getStatus, workOrderStatus)
                .orderByDesc(ClinicWorkorder::getCreateAt);
        if (openId != null) {
            queryWrapper.eq(ClinicWorkorder::getOpenId, openId);
        }
        if (clinicId != null) {
            queryWrapper.eq(ClinicWorkorder::getClinicId, clinicId);
        }
        // last() adds the raw text to the end of the SQL, so at most 1000 of the newest rows are
        // returned.
        queryWrapper.last("limit 1000");
        List<ClinicWorkorder> clinicWorkorderList = clinicWorkorderMapper.selectList(queryWrapper);
        if (CollectionUtils.isEmpty(clinicWorkorderList)) {
            return null;
        }
        return clinicWorkorderList;
    }


    /**
     * orderIds must not be empty; both callers return early before calling this when they have no
     * orders.
     */
    private List<ClinicWorkorderItem> getItemDetails(List<Long> orderIds) {

        LambdaQueryWrapper<ClinicWorkorderItem> queryItemWrapper = new LambdaQueryWrapper<>();
        queryItemWrapper.in(ClinicWorkorderItem::getOrderId, orderIds);
        return clinicWorkorderItemMapper.selectList(queryItemWrapper);
    }

    @Override
    public List<WorkLogVO> listLog(Long id) {
        // Returns the order's log entries oldest first by createAt, each copied into a WorkLogVO
        // with four fields.
        List<WorkLogVO> list = new ArrayList<>();
        LambdaQueryWrapper<ClinicWorkOrderLog> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ClinicWorkOrderLog::getOrderId, id)
                .orderByAsc(ClinicWorkOrderLog::getCreateAt);
        List<ClinicWorkOrderLog> clinicWorkOrderLogs = clinicWorkorderLogMapper.selectList(queryWrapper);
        if (CollectionUtils.isEmpty(clinicWorkOrderLogs)) {
            // No log rows gives a new empty list.
            return new ArrayList<>();
        }
        for (ClinicWorkOrderLog orderLog : clinicWorkOrderLogs) {
            WorkLogVO workLogVO = new WorkLogVO();
            workLogVO.setScene(orderLog.getScene());
            workLogVO.setOperTime(orderLog.getOperTime());
            workLogVO.setOperUser(orderLog.getOperUser());
            workLogVO.setOperContent(orderLog.getOperContent());
            list.add(workLogVO);
        }
        return list;
    }

    @Override
    public BusinessConfirmInfoVO businessConfirm(BusinessConfirmReq req) {
        // Looks up the handler registered for this type and confirm type pair and runs it on the
        // order id.
        Integer workOrderTypes = req.getWorkOrderType();
        Integer confirmType = req.getWorkOrderBusinessConfirmType();
        BusinessConfirmHandler businessConfirmHandler = businessConfirmRegistry.get(generateKey(workOrderTypes, confirmType));
        if (businessConfirmHandler == null) {
            // No registered handler gives status -1 with no description, without raising an error.
            return new BusinessConfirmInfoVO(-1, null);
        }
        BusinessConfirmDTO businessConfirm = businessConfirmHandler.businessConfirm(req.getOrderId());
        // The handler's status and description are copied into the response.
        return new BusinessConfirmInfoVO(businessConfirm.getStatus(), businessConfirm.getBusinessDes());
    }

    /**
     * 根据工单号查询原始工单详细数据
     *
     * @param orderId 工单ID
     * @return 原始工单详细需求列表,原始数据
     */
    @Override
    public List<String> getOriginalOrderDetail(String orderId) {
        // Returns the raw businessContent of each item of the order, or an empty list when it has
        // none.
        LambdaQueryWrapper<ClinicWorkorderItem> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ClinicWorkorderItem::getOrderId, orderId);
        List<ClinicWorkorderItem> clinicWorkorderItems = clinicWorkorderItemMapper.selectList(queryWrapper);
        return Optional.ofNullable(clinicWorkorderItems).orElse(new ArrayList<>()).stream().map(data -> data.getBusinessContent()).collect(Collectors.toList());
    }

    // 业务确认处理器的注册键：工单类型_确认类型
    private String generateKey(Integer workOrderType, Integer confirmType) {
        // Example: type 3 with confirm type 1 gives "3_1"; a null part is written as "null", e.g.
        // "null_1".
        return workOrderType + "_" + confirmType;
    }
}
