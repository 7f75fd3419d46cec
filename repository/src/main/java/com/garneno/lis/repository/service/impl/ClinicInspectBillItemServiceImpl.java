package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectBillItemMapper;
import com.garneno.lis.repository.model.po.ClinicInspectBillItem;
import com.garneno.lis.repository.service.ClinicInspectBillItemService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 收费项目从表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectBillItemServiceImpl extends ServiceImpl<ClinicInspectBillItemMapper, ClinicInspectBillItem> implements ClinicInspectBillItemService {

}
