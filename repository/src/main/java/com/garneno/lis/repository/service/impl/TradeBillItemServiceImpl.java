package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.TradeBillItemMapper;
import com.garneno.lis.repository.model.po.TradeBillItem;
import com.garneno.lis.repository.service.TradeBillItemService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 交易单项目 服务实现类
 * </p>
 */
@Service
public class TradeBillItemServiceImpl extends ServiceImpl<TradeBillItemMapper, TradeBillItem> implements TradeBillItemService {

}
