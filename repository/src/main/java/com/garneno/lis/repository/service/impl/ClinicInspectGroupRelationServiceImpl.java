package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectGroupRelationMapper;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;
import com.garneno.lis.repository.service.ClinicInspectGroupRelationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 收费项目组合明细表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectGroupRelationServiceImpl extends ServiceImpl<ClinicInspectGroupRelationMapper, ClinicInspectGroupRelation> implements ClinicInspectGroupRelationService {

}
