package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.po.InspectInstrument;
import com.garneno.lis.repository.request.InspectInstrumentListQuery;
import com.garneno.lis.repository.response.InspectInstrumentListResp;
import com.garneno.lis.repository.response.InspectInstrumentTypeResp;

import java.util.List;

/**
 * <p>
 * 平台仪器 服务类
 * </p>
 */
public interface InspectInstrumentDataService extends IService<InspectInstrument> {

    /**
     * 按条件查询仪器列表
     */
    List<InspectInstrumentListResp> list(InspectInstrumentListQuery query);

    /**
     * 各仪器类型及其仪器数量
     */
    List<InspectInstrumentTypeResp> selectInstrumentByType(String searchKey);
}
