package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicStaffMapper;
import com.garneno.lis.repository.model.po.ClinicStaff;
import com.garneno.lis.repository.service.ClinicStaffService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户诊所信息表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicStaffServiceImpl extends ServiceImpl<ClinicStaffMapper, ClinicStaff> implements ClinicStaffService {

}
