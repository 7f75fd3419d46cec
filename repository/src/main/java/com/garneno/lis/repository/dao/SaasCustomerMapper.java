package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.SaasCustomer;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * saas客户版本表 Mapper 接口
 * </p>
 */
@Mapper
public interface SaasCustomerMapper extends BaseMapper<SaasCustomer> {

}
