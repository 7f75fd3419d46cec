package com.garneno.lis.server.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectBillDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectBillQueryDTO;
import com.garneno.lis.repository.model.dto.InspectBillInstrumentQueryDTO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillDetailVO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillInstrumentVO;
import com.garneno.lis.repository.model.vo.ClinicInspectBillVO;

import java.util.List;

/**
 * Inspection bill lifecycle: build bills from a paid trade bill, refund their lines, and read or
 * save their results.
 */
public interface ClinicInspectBillApiService {
    /**
     * 创建检验单
     * @param tradeBillId
     */
    void createInspectBill(Long tradeBillId);

    /**
     * 创建组套检验单
     * @param receptionBillId
     * @param tradeBillId
     * @param itemIds
     */
    void createInspectBillGroup(Long receptionBillId, Long tradeBillId, List<Long> itemIds);

    /**
     * 退检验单
     * @param tradeBillId
     * @param tradeBillItemIds
     */
    void refundInspectBill(Long tradeBillId, List<Long> tradeBillItemIds);

    /**
     * 检验单详情
     * @param billId
     * @return
     */
    ClinicInspectBillDetailVO queryInspectBillDetail(Long billId);

    /**
     * 检验单列表
     * @param pageQuery
     * @return
     */
    IPage<ClinicInspectBillVO> queryInspectBillPageList(PageQuery<ClinicInspectBillQueryDTO> pageQuery);

    /**
     * 保存检验单信息
     * @param dto
     * @return
     */
    Boolean saveInspectBill(ClinicInspectBillDTO dto);

    /**
     * 查询检验单使用的仪器
     * @param queryDTO
     * @return
     */
    List<ClinicInspectBillInstrumentVO> listInspectBillInstrument(InspectBillInstrumentQueryDTO queryDTO);
}
