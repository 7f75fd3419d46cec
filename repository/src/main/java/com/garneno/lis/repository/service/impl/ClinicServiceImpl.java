/*
 * Exposes the clinic table through the CRUD methods inherited from MyBatis-Plus ServiceImpl, bound
 * to ClinicMapper. It adds no methods of its own.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicMapper;
import com.garneno.lis.repository.model.po.Clinic;
import com.garneno.lis.repository.service.ClinicService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 诊所表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicServiceImpl extends ServiceImpl<ClinicMapper, Clinic> implements ClinicService {

    private static final Logger log = LoggerFactory.getLogger(ClinicServiceImpl.class);

}
