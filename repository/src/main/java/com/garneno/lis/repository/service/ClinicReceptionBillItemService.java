package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicReceptionBillItem;

import java.util.List;

/**
 * <p>
 * 就诊单项目 服务类
 * </p>
 */
public interface ClinicReceptionBillItemService extends IService<ClinicReceptionBillItem> {

    /**
     * 就诊单下未删除的项目数
     */
    int countBy(Long receptionBillId);

    /**
     * 就诊单下未删除的项目
     */
    List<ClinicReceptionBillItem> getByReceptionBillId(List<Long> receptionBillIds);
}
