package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.TradeBill;

/**
 * <p>
 * 交易单 服务类
 * </p>
 */
public interface TradeBillService extends IService<TradeBill> {

}
