package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.TradeBillItem;

/**
 * <p>
 * 交易单项目 服务类
 * </p>
 */
public interface TradeBillItemService extends IService<TradeBillItem> {

}
