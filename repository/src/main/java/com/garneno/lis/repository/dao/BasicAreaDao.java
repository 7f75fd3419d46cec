/*
 * A MyBatis-Plus mapper for BasicArea rows that offers only the inherited BaseMapper CRUD methods.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.BasicArea;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BasicAreaDao extends BaseMapper<BasicArea> {


}
