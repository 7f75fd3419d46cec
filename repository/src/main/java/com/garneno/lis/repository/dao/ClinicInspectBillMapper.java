/*
 * Declares the MyBatis queries for inspection bills beyond BaseMapper CRUD on ClinicInspectBill.
 * They list bills by bill id, by filter DTO and by patient, count bills, look up reception info by
 * trade bill id, update an experiment number and read a patient's last results for given item ids.
 * Each @Param name is the name the mapped SQL binds to, so renaming one requires the same change
 * in the statement. inspectList is overloaded: the IPage variant returns a paged result, while the
 * other returns a plain list under the same bound names.
 */
package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.dto.ClinicInspectBillQueryDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectLastResultDTO;
import com.garneno.lis.repository.model.dto.ClinicPatientInspectBillQueryDTO;
import com.garneno.lis.repository.model.dto.InspectBillCountDTO;
import com.garneno.lis.repository.model.dto.InspectReceptionInfoDTO;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.vo.ClinicInspectBillVO;
import com.garneno.lis.repository.model.vo.ClinicInspectListVO;
import com.garneno.lis.repository.model.vo.ClinicPatientInspectBillVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 检验单据 Mapper 接口
 * </p>
 *
 */
public interface ClinicInspectBillMapper extends BaseMapper<ClinicInspectBill> {

    /**
     * 根据申请单ID查询检验列表
     *
     * @param inspectBillId
     * @param clinicId
     * @return
     */
    List<ClinicInspectListVO> inspectList(@Param("param") String inspectBillId, @Param("clinicId") Long clinicId);

    /**
     * 根据申请单ID查询检验列表
     * @param page
     * @param inspectBillId
     * @param clinicId
     * @return
     */
    IPage<ClinicInspectListVO> inspectList(IPage<?> page, @Param("param") String inspectBillId, @Param("clinicId") Long clinicId);

    /**
     * 查询检验单据列表
     *
     * @param page
     * @param data
     * @return
     */
    List<ClinicInspectBillVO> queryInspectBillPageList(@Param("page") IPage<ClinicInspectBillVO> page, @Param("data") ClinicInspectBillQueryDTO data);

    /**
     * 查询就诊信息的检验申请单据
     * @param page
     * @param data
     * @param saasCustomerId
     * @return
     */
    List<ClinicPatientInspectBillVO> queryPatientInspectBillPageList(IPage<?> page, @Param("data") ClinicPatientInspectBillQueryDTO data, @Param("saasCustomerId") Long saasCustomerId);

    /**
     * Returns InspectBillCountDTO rows for one clinic, filtered by a list of status codes and a
     * start and end date. The dates are passed as plain strings, so the caller controls their
     * format, and it must suit whatever comparison the mapped SQL performs on them.
     */
    List<InspectBillCountDTO> countInspectBill(@Param("clinicId") Long clinicId, @Param("statusList") List<Integer> statusList, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /**
     * 根据检验单ID查询外部订单号
     * @param tradeBillId
     * @return
     */
    InspectReceptionInfoDTO queryInspectReceptionInfo(@Param("tradeBillId") Long tradeBillId);

    /**
     * 更新外部实验号
     * @param id
     */
    void updateExperimentNoById(Long id);

    /**
     * 查询患者上次就诊摘要
     */
    List<ClinicInspectLastResultDTO> queryLastResult(@Param("patientId") Long patientId, @Param("itemIds") List<Long> itemIds);
}
