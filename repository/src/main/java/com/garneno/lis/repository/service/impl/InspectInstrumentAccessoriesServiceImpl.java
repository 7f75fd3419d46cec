package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.InspectInstrumentAccessoriesMapper;
import com.garneno.lis.repository.model.po.InspectInstrumentAccessories;
import com.garneno.lis.repository.service.InspectInstrumentAccessoriesService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仪器所需硬件耗材 服务实现类
 * </p>
 */
@Service
public class InspectInstrumentAccessoriesServiceImpl extends ServiceImpl<InspectInstrumentAccessoriesMapper, InspectInstrumentAccessories> implements InspectInstrumentAccessoriesService {

}
