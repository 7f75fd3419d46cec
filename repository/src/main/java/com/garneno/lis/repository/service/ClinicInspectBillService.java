package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.vo.ClinicInspectListVO;

import java.util.List;

/**
 * <p>
 * 检验单 服务类
 * </p>
 */
public interface ClinicInspectBillService extends IService<ClinicInspectBill> {

    /**
     * 按患者姓名或样本条码查询诊所的检验单
     */
    List<ClinicInspectListVO> inspectList(String param, Long clinicId);

    /**
     * 按患者姓名或样本条码分页查询诊所的检验单
     */
    IPage<ClinicInspectListVO> inspectPageList(PageQuery<String> query, Long clinicId);
}
