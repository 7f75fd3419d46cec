/*
 * Lists inspection bills for a clinic, either all at once or one page at a time, through
 * ClinicInspectBillMapper. Each row's age is then filled from its ID card number, changing the
 * mapper's rows in place.
 */
package com.garneno.lis.repository.service.impl;

import cn.hutool.core.util.IdcardUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectBillMapper;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.ClinicInspectBill;
import com.garneno.lis.repository.model.vo.ClinicInspectListVO;
import com.garneno.lis.repository.service.ClinicInspectBillService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 收费项目主表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicInspectBillServiceImpl extends ServiceImpl<ClinicInspectBillMapper, ClinicInspectBill> implements ClinicInspectBillService {

    @Resource
    private ClinicInspectBillMapper clinicInspectBillMapper;

    @Override
    public List<ClinicInspectListVO> inspectList(String param, Long clinicId) {

        List<ClinicInspectListVO> list = clinicInspectBillMapper.inspectList(param, clinicId);

        // Rows with a null or blank ID card keep whatever age the mapper gave them. Otherwise
        // Hutool computes the age from the birth date in the card number as of the time of the
        // call.
        list.stream().forEach(x -> {
            if (StringUtils.isNotBlank(x.getIdCard())) {
                x.setAge(IdcardUtil.getAgeByIdCard(x.getIdCard()));
            }
        });

        return list;
    }

    @Override
    public IPage<ClinicInspectListVO> inspectPageList(PageQuery<String> query, Long clinicId) {
        // The Long page index and size are narrowed with intValue before the Page is built, and
        // the mapper returns the page it fills.
        IPage<ClinicInspectListVO> page =new Page<>(query.getPageIndex().intValue(), query.getPageSize().intValue());
        IPage<ClinicInspectListVO> inspectPage = clinicInspectBillMapper.inspectList(page, query.getData(), clinicId);
        // Ages are computed only for the records of the current page.
        inspectPage.getRecords().stream().forEach(x -> {
            if (StringUtils.isNotBlank(x.getIdCard())) {
                x.setAge(IdcardUtil.getAgeByIdCard(x.getIdCard()));
            }
        });
        return inspectPage;
    }

}
