package com.garneno.lis.repository.dao.workorder;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.po.workorder.ClinicWorkorder;
import com.garneno.lis.repository.model.workorder.request.WorkOrderQueryReq;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderExcelVO;
import com.garneno.lis.repository.model.workorder.vo.WorkOrderPageListVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 工单表（主表） Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ClinicWorkorderMapper extends BaseMapper<ClinicWorkorder> {

    /**
     * 工单管理 普通查询
     */
    List<WorkOrderPageListVO> list(IPage<WorkOrderPageListVO> page, @Param("queryData") WorkOrderQueryReq request);

    /**
     * 工单管理 页面导出清单数据查询
     *
     * @param request
     * @return
     */
    List<WorkOrderExcelVO> list4Export(@Param("queryData") WorkOrderQueryReq request);
}
