package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.vo.InspectItemRefVo;

/**
 * <p>
 * 诊所检验项目参考范围 服务类
 * </p>
 */
public interface ClinicInspectItemRefService extends IService<ClinicInspectItemRef> {

    /**
     * 诊所检验项目（优先取该诊所仪器上的项目）按项目代码的参考范围
     */
    InspectItemRefVo queryItemRefScope(Long clinicId, String itemCode, Long clinicInstrumentId);
}
