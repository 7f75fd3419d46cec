package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectInstrumentAccessories;

/**
 * <p>
 * 仪器所需硬件耗材 服务类
 * </p>
 */
public interface InspectInstrumentAccessoriesService extends IService<InspectInstrumentAccessories> {

}
