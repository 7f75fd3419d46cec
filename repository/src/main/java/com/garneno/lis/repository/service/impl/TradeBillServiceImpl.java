package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.TradeBillMapper;
import com.garneno.lis.repository.model.po.TradeBill;
import com.garneno.lis.repository.service.TradeBillService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 交易单 服务实现类
 * </p>
 */
@Service
public class TradeBillServiceImpl extends ServiceImpl<TradeBillMapper, TradeBill> implements TradeBillService {

}
