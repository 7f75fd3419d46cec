package com.garneno.lis.server.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.InstrumentWorkOrderDTO;
import com.garneno.lis.repository.model.vo.InstrumentWorkOrderVO;

import java.util.List;

public interface InstrumentWorkOrderService {

    /**
     * 判断是否存在
     *
     * @return
     */
    Integer isExists();


    /**
     * 查询仪器工单分页列表
     *
     * @param pageQuery 分页请求参数
     * @return 分页列表
     */
    IPage<InstrumentWorkOrderVO> queryInstrumentWorkOrderPageList(PageQuery<Long> pageQuery);


    /**
     * 保存仪器工单
     *
     * @param dto 仪器工单信息
     * @return
     */
    Boolean saveInstrumentWorkOrder(InstrumentWorkOrderDTO dto);


    /**
     * 取消
     *
     * @param id 仪器工单id
     * @return
     */
    Boolean cancel(Long id);

    /**
     * 查询仪器工单
     * @param clinicId
     * @return
     */
    List<InstrumentWorkOrderVO> queryInstrumentWorkOrderList(Long clinicId);

}
