/*
 * Finds the reference range for an item code in a clinic, preferring the clinic item tied to the
 * given clinic instrument's platform instrument. It resolves the clinic instrument to its platform
 * instrument id, loads the clinic's matching items, puts the preferred item first, and returns the
 * first entry of the first non-empty reference list.
 */
package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.ClinicInspectInstrumentMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemMapper;
import com.garneno.lis.repository.dao.ClinicInspectItemRefMapper;
import com.garneno.lis.repository.model.po.ClinicInspectInstrument;
import com.garneno.lis.repository.model.po.ClinicInspectItem;
import com.garneno.lis.repository.model.po.ClinicInspectItemRef;
import com.garneno.lis.repository.model.vo.InspectItemRefVo;
import com.garneno.lis.repository.service.ClinicInspectItemRefService;

import java.util.Comparator;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 诊所检验项目参考范围 服务实现类
 * </p>
 */
@Service
public class ClinicInspectItemRefServiceImpl extends ServiceImpl<ClinicInspectItemRefMapper, ClinicInspectItemRef> implements ClinicInspectItemRefService {

    @Resource
    private ClinicInspectItemMapper clinicInspectItemMapper;

    @Resource
    private ClinicInspectInstrumentMapper clinicInspectInstrumentMapper;

    @Override
    public InspectItemRefVo queryItemRefScope(Long clinicId, String itemCode, Long clinicInstrumentId) {
        ClinicInspectInstrument instrument = clinicInspectInstrumentMapper.selectById(clinicInstrumentId);
        // A missing clinic instrument leaves the preferred id null, so items whose instrument id
        // is null sort first instead.
        Long platformInstrumentId = instrument == null ? null : instrument.getInstrumentId();
        // The sort key is false for the preferred instrument and true otherwise, and false orders
        // before true; the stable sort keeps the other items in query order. Example: items A
        // (instrument 7) and B (instrument 9) with platform id 9 become B, A; if B has no ranges,
        // A's first range is returned. No matching item, or no ranges at all, yields null.
        return clinicInspectItemMapper.selectList(Wrappers.<ClinicInspectItem>lambdaQuery()
                        .eq(ClinicInspectItem::getClinicId, clinicId)
                        .eq(ClinicInspectItem::getItemCode, itemCode)
                        .eq(ClinicInspectItem::getType, 0)
                        .eq(ClinicInspectItem::getIsDelete, 0))
                .stream()
                .sorted(Comparator.comparing(item -> !Objects.equals(item.getInstrumentId(), platformInstrumentId)))
                .map(item -> baseMapper.listByItemId(item.getId()))
                .filter(refs -> !refs.isEmpty())
                .map(refs -> refs.get(0))
                .findFirst().orElse(null);
    }
}
