package com.garneno.lis.admin.business.inspect;

import com.garneno.lis.repository.exception.InspectInstrumentException;
import com.garneno.lis.repository.request.InspectInstrumentListQuery;
import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;
import com.garneno.lis.repository.response.InspectInstrumentListResp;
import com.garneno.lis.repository.response.InspectInstrumentTypeResp;

import java.util.List;

/**
 * 检验仪器表(InspectInstrument)表服务接口
 **/
public interface InspectInstrumentService{

    /**
     * InspectInstrumentType 模糊搜索
     * @param searchKey
     * @return
     */
    List<InspectInstrumentTypeResp> listInspectInstrumentType(String searchKey);

    /**
     * 查询检验仪器列表
     * @param inspectInstrumentListQuery
     * @return
     */
    List<InspectInstrumentListResp> list(InspectInstrumentListQuery inspectInstrumentListQuery);

    /**
     * 根据id查询详情
     * @param id
     * @return
     */
    InspectInstrumentDetailResp detail(Long id);

    /**
     * 修改
     * @param request
     * @throws InspectInstrumentException
     */
    void update(InspectInstrumentUpdateReq request) throws InspectInstrumentException;

    /**
     * 新增
     * @param request
     * @throws InspectInstrumentException
     */
    void create(InspectInstrumentUpdateReq request) throws InspectInstrumentException;

}
