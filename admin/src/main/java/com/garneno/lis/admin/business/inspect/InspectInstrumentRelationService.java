package com.garneno.lis.admin.business.inspect;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectInstrumentRelation;

/**
 * 检验仪器关联表(InspectInstrumentRelation)表服务接口
 **/
public interface InspectInstrumentRelationService extends IService<InspectInstrumentRelation> {
}
