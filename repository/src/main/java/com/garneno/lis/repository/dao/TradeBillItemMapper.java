package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.TradeBillItem;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  交易单明细Mapper 接口
 * </p>
 */
@Mapper
public interface TradeBillItemMapper extends BaseMapper<TradeBillItem> {

}
