package com.garneno.lis.admin.business.inspect.impl.instrument;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.admin.business.inspect.InspectInstrumentRelationService;
import com.garneno.lis.repository.dao.InspectInstrumentRelationMapper;
import com.garneno.lis.repository.model.po.InspectInstrumentRelation;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仪器关联信息 服务实现类
 * </p>
 *
 */
@Service
public class InspectInstrumentRelationServiceImpl extends ServiceImpl<InspectInstrumentRelationMapper, InspectInstrumentRelation> implements InspectInstrumentRelationService {

}
