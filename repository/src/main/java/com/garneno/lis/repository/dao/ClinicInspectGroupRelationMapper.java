/*
 * A MyBatis-Plus mapper for group relations that adds a list batch insert and an update keyed by
 * group id. Both return the affected-row count.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicInspectGroupRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ClinicInspectGroupRelationMapper extends BaseMapper<ClinicInspectGroupRelation> {
    int batchInsert(@Param("list") List<ClinicInspectGroupRelation> clinicInspectGroupRelationList);

    int updateByGroupId(@Param("groupId") Long groupId);
}
