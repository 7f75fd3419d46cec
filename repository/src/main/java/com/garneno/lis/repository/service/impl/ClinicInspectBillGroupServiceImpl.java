package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectBillGroupMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBillGroup;
import com.garneno.lis.repository.service.ClinicInspectBillGroupService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 套餐收费项目表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectBillGroupServiceImpl extends ServiceImpl<ClinicInspectBillGroupMapper, ClinicInspectBillGroup> implements ClinicInspectBillGroupService {

}
