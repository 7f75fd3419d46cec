package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.ClinicInspectApplyInstrument;

/**
 * <p>
 * 诊所检验仪器申请 服务类
 * </p>
 */
public interface ClinicInspectApplyInstrumentService extends IService<ClinicInspectApplyInstrument> {

}
