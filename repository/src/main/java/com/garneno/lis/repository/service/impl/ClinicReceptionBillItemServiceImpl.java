/*
 * Reads registration bill items through MyBatis-Plus, either as a count for one bill or as a list
 * for many bills. Both queries keep only rows whose delete flag is 0.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicReceptionBillItemMapper;
import com.garneno.lis.repository.model.po.ClinicReceptionBillItem;
import com.garneno.lis.repository.service.ClinicReceptionBillItemService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 挂号从表 服务实现类
 * </p>
 *
 */
@Service
public class ClinicReceptionBillItemServiceImpl extends ServiceImpl<ClinicReceptionBillItemMapper, ClinicReceptionBillItem> implements ClinicReceptionBillItemService {

    private static final Logger log = LoggerFactory.getLogger(ClinicReceptionBillItemServiceImpl.class);

    @Override
    public int countBy(Long receptionBillId) {
        // The anonymous subclass's initializer builds an example entity. setEntity turns its set
        // fields into equality conditions: receptionBillId equals the argument and isDelete equals
        // 0.
        return baseMapper.selectCount(new QueryWrapper<ClinicReceptionBillItem>().setEntity(new ClinicReceptionBillItem() {
            {
                setReceptionBillId(receptionBillId);
                setIsDelete(0L);
            }
        }));
    }

    @Override
    public List<ClinicReceptionBillItem> getByReceptionBillId(List<Long> receptionBillIds) {

        // A null or empty id list returns a new empty list without querying, so no IN clause is
        // built from an empty list.
        if (!CollectionUtils.isEmpty(receptionBillIds)) {
            return baseMapper.selectList(Wrappers.<ClinicReceptionBillItem>lambdaQuery()
                    .in(ClinicReceptionBillItem::getReceptionBillId, receptionBillIds)
                    .eq(ClinicReceptionBillItem::getIsDelete, 0L));
        }
        return new ArrayList<>();
    }
}
