/*
 * Data access for BaseBond rows through MyBatis-Plus. BaseMapper supplies the single-table CRUD,
 * and the two declared queries run SQL defined outside this interface; the paged query reads its
 * filters under the name queryData and fills the passed IPage.
 */
package com.garneno.lis.repository.dao.workorder;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.dto.workorder.SigningBaseBondSettingDTO;
import com.garneno.lis.repository.model.po.BaseBond;
import com.garneno.lis.repository.model.workorder.request.BondQueryReq;
import com.garneno.lis.repository.model.workorder.vo.BondPageListVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 单据的保证金Mapper接口
 *
 *
 */

@Repository
public interface BaseBondMapper extends BaseMapper<BaseBond> {
    /**
     * 页面展示的bond信息list
     * @param page
     * @param bondDTO
     * @return
     */
    IPage<BondPageListVO> selectBondList(IPage<BondPageListVO> page,@Param("queryData") BondQueryReq bondDTO);

    /**
     * The id list is bound under the name workOrderIds, and the statement's SQL must use that name
     * to refer to it.
     */
    List<SigningBaseBondSettingDTO> selectSigning(@Param("workOrderIds") List<Long> workOrderIds);

}
