package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.TradeBill;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  交易表 Mapper 接口
 * </p>
 */
@Mapper
public interface TradeBillMapper extends BaseMapper<TradeBill> {

}
