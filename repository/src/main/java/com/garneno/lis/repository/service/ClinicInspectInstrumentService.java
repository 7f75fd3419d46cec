package com.garneno.lis.repository.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.request.InstrumentBindRequest;
import com.garneno.lis.repository.request.InstrumentListQueryRequest;
import com.garneno.lis.repository.request.ModifyInstrumentServerRequest;
import com.garneno.lis.repository.request.PlatformInstrumentListQueryRequest;
import com.garneno.lis.repository.response.InstrumentHardwareResponse;
import com.garneno.lis.repository.response.InstrumentInfoResponse;
import com.garneno.lis.repository.response.InstrumentListQueryResponse;
import com.garneno.lis.repository.response.InstrumentNumQueryResponse;
import com.garneno.lis.repository.response.PlatformInstrumentGroupResponse;
import com.garneno.lis.repository.response.PlatformInstrumentListQueryResponse;

import java.util.List;

/**
 * <p>
 * 诊所检验仪器 服务类
 * </p>
 */
public interface ClinicInspectInstrumentService extends IService<ClinicInspectInstrument> {

    /**
     * 版本允许的仪器台数与已绑定台数
     */
    InstrumentNumQueryResponse queryInspectNum(Long clinicId);

    /**
     * 诊所仪器分页列表
     */
    IPage<InstrumentListQueryResponse> queryInspectList(PageQuery<InstrumentListQueryRequest> query, Long clinicId);

    /**
     * 平台启用的仪器分页列表
     */
    IPage<PlatformInstrumentListQueryResponse> queryPlatformInspectList(PageQuery<PlatformInstrumentListQueryRequest> query);

    /**
     * 平台仪器的检验项目
     */
    List<PlatformInstrumentGroupResponse> queryPlatformInspectGroupList(Long platformInspectId);

    /**
     * 诊所仪器详情
     */
    InstrumentInfoResponse info(String id, Long clinicId);

    /**
     * 绑定平台仪器及其项目
     */
    Boolean bind(Long clinicId, InstrumentBindRequest request);

    /**
     * 解绑诊所仪器
     */
    Boolean removeInspect(Long clinicId, Long id, Boolean removeFlag);

    /**
     * 诊所全部仪器
     */
    List<InstrumentListQueryResponse> listInspect(Long clinicId);

    /**
     * 平台仪器所需硬件
     */
    List<InstrumentHardwareResponse> listInspectHardware(List<Long> platformInspectIds);

    /**
     * 修改仪器通信配置
     */
    void modifyInspectServerInfo(ModifyInstrumentServerRequest request, Long clinicId);
}
