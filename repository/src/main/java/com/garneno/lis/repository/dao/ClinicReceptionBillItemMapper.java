package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicReceptionBillItem;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  门诊收费明细Mapper 接口
 * </p>
 */
@Mapper
public interface ClinicReceptionBillItemMapper extends BaseMapper<ClinicReceptionBillItem> {
}
