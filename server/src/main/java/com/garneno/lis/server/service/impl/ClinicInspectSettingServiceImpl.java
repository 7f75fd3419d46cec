package com.garneno.lis.server.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.dto.ClinicInspectBarcodeConfigDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectPersonConfigDTO;
import com.garneno.lis.repository.model.dto.ClinicInspectSampleConfigDTO;
import com.garneno.lis.repository.model.dto.EnableReq;
import com.garneno.lis.repository.model.po.ClinicInspectBarcodeConfig;
import com.garneno.lis.repository.model.po.ClinicInspectPersonConfig;
import com.garneno.lis.repository.model.po.ClinicInspectSampleConfig;
import com.garneno.lis.repository.model.po.InspectSamplePipe;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.model.vo.ClinicInspectBarcodeConfigVO;
import com.garneno.lis.repository.model.vo.ClinicInspectPersonConfigVO;
import com.garneno.lis.repository.model.vo.ClinicInspectSampleConfigVO;
import com.garneno.lis.repository.service.ClinicInspectBarcodeConfigService;
import com.garneno.lis.repository.service.ClinicInspectPersonConfigService;
import com.garneno.lis.repository.service.ClinicInspectSampleConfigService;
import com.garneno.lis.repository.service.DictService;
import com.garneno.lis.repository.service.InspectSamplePipeService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.garneno.lis.repository.utils.SaasAssert;
import com.garneno.lis.server.service.ClinicInspectSettingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * Clinic-level inspection settings: at most one live barcode rule and one person rule per clinic,
 * plus a list of sample groups. Writes scope to the clinic in ContextHolder; the query methods use
 * the clinic id the caller passes.
 */
@Service
@Slf4j
public class ClinicInspectSettingServiceImpl implements ClinicInspectSettingService {
    @Resource
    private ClinicInspectBarcodeConfigService clinicInspectBarcodeConfigService;
    @Resource
    private ClinicInspectSampleConfigService clinicInspectSampleConfigService;
    @Resource
    private ClinicInspectPersonConfigService clinicInspectPersonConfigService;
    @Resource
    private DictService dictService;
    @Resource
    private InspectSamplePipeService inspectSamplePipeService;

    /**
     * Upserts the clinic's barcode rule. It updates the existing live row if there is one and
     * creates a row otherwise. It returns TRUE whenever no exception is thrown.
     */
    @Override
    public Boolean saveBarcode(ClinicInspectBarcodeConfigDTO dto) {
        Long clinicId = ContextHolder.getCurrentClinicId();

        // getOne expects at most one live (isDelete 0) row per clinic, and this upsert only ever
        // adds a row when none is found.
        ClinicInspectBarcodeConfig config = clinicInspectBarcodeConfigService.getOne(Wrappers.<ClinicInspectBarcodeConfig>lambdaQuery().eq(ClinicInspectBarcodeConfig::getClinicId, clinicId)
                .eq(ClinicInspectBarcodeConfig::getIsDelete, 0));
        if (config == null) {
            config = new ClinicInspectBarcodeConfig();
            config.setClinicId(clinicId);
            config.setSuffix(dto.getSuffix());
            config.setPrefix(dto.getPrefix());
            config.setDateFormat(dto.getDateFormat());
            config.initCreateBy();

            clinicInspectBarcodeConfigService.save(config);
        } else {
            config.setSuffix(dto.getSuffix());
            config.setPrefix(dto.getPrefix());
            config.setDateFormat(dto.getDateFormat());
            config.initUpdateBy();

            clinicInspectBarcodeConfigService.updateById(config);
        }

        return Boolean.TRUE;
    }

    /**
     * Returns null, not an empty VO, when the clinic has no live barcode rule, so callers must
     * handle null.
     */
    @Override
    public ClinicInspectBarcodeConfigVO queryBarcodeDetail(Long clinicId) {
        ClinicInspectBarcodeConfig config = clinicInspectBarcodeConfigService.getOne(Wrappers.<ClinicInspectBarcodeConfig>lambdaQuery().eq(ClinicInspectBarcodeConfig::getClinicId, clinicId)
                .eq(ClinicInspectBarcodeConfig::getIsDelete, 0));

        if (config == null) {
            return null;
        }

        ClinicInspectBarcodeConfigVO vo = new ClinicInspectBarcodeConfigVO();
        vo.setId(config.getId());
        vo.setClinicId(config.getClinicId());
        vo.setSuffix(config.getSuffix());
        vo.setPrefix(config.getPrefix());
        vo.setDateFormat(config.getDateFormat());

        return vo;
    }

    /**
     * pageQuery.getData() is the clinic id. Rows come newest first by createAt.
     */
    @Override
    public IPage<ClinicInspectSampleConfigVO> queryInspectSamplePageList(PageQuery<Long> pageQuery) {
        IPage<ClinicInspectSampleConfigVO> result = new Page<>();
        IPage<ClinicInspectSampleConfig> page = clinicInspectSampleConfigService.page(pageQuery.buildMybatisPage(), Wrappers.<ClinicInspectSampleConfig>lambdaQuery()
                .eq(ClinicInspectSampleConfig::getClinicId, pageQuery.getData())
                .eq(ClinicInspectSampleConfig::getIsDelete, 0)
                .orderByDesc(ClinicInspectSampleConfig::getCreateAt));
        // On an empty page the result is a fresh Page with no records, and its total, size and
        // current stay at the Page defaults.
        if (CollectionUtil.isNotEmpty(page.getRecords())) {
            List<ClinicInspectSampleConfigVO> list = new ArrayList<>();
            // 样本类型(sampleType)
            Map<String, String> sampleTypeMap = dictService.dictList(null, "sampleType").stream().collect(Collectors.toMap(TDictData::getDataKey, TDictData::getDataValue, (k1, k2) -> k1));
            // 样本添加剂(sampleAdditive)
            Map<String, String> sampleAdditiveMap = dictService.dictList(null, "sampleAdditive").stream().collect(Collectors.toMap(TDictData::getDataKey, TDictData::getDataValue, (k1, k2) -> k1));

            // One IN query fetches the pipes for every row on the page. It runs only when there
            // are records, so the IN list is never empty. The (k1, k2) -> k1 merges here and in
            // the dictionary maps keep the first entry on a duplicate key, so toMap does not
            // throw.
            Map<Long, InspectSamplePipe> inspectSamplePipeMap = inspectSamplePipeService.list(Wrappers.<InspectSamplePipe>lambdaQuery().in(InspectSamplePipe::getId, page.getRecords().stream().map(e -> e.getSamplePipeId()).collect(Collectors.toList())))
                    .stream().collect(Collectors.toMap(InspectSamplePipe::getId, Function.identity(), (k1, k2) -> k1));

            page.getRecords().forEach(config -> {
                ClinicInspectSampleConfigVO vo = new ClinicInspectSampleConfigVO();
                vo.setId(config.getId());
                vo.setClinicId(config.getClinicId());
                vo.setEnable(config.getEnable());
                vo.setName(config.getName());
                vo.setSerialNumber(config.getSerialNumber());
                vo.setMinimumValue(config.getMinimumValue());
                vo.setSampleType(config.getSampleType());
                // A sample type or additive code missing from the dictionary gives a null label.
                vo.setSampleTypeStr(sampleTypeMap.get(config.getSampleType()));
                vo.setSamplingValue(config.getSamplingValue());
                vo.setSamplingValueUnit(config.getSamplingValueUnit());
                // The unit "Str" fields take the raw unit code unchanged; no dictionary lookup is
                // done for units.
                vo.setSamplingValueUnitStr(config.getSamplingValueUnit());
                vo.setMinimumValueUnit(config.getMinimumValueUnit());
                vo.setMinimumValueUnitStr(config.getMinimumValueUnit());
                vo.setSampleAdditive(config.getSampleAdditive());
                vo.setSampleAdditiveStr(sampleAdditiveMap.get(config.getSampleAdditive()));
                vo.setRemark(config.getRemark());
                vo.setSamplePipeId(config.getSamplePipeId());
                // Pipe name and picture stay null when the pipe id has no matching row.
                if (inspectSamplePipeMap.get(config.getSamplePipeId()) != null) {
                    vo.setSamplePipeName(inspectSamplePipeMap.get(config.getSamplePipeId()).getName());
                    vo.setSamplePipePicUrl(inspectSamplePipeMap.get(config.getSamplePipeId()).getPicUrl());
                }
                list.add(vo);
            });
            result.setRecords(list);
            result.setTotal(page.getTotal());
            result.setSize(page.getSize());
            result.setCurrent(page.getCurrent());
        }
        return result;
    }

    /**
     * Lists only enabled, live groups for the clinic, with no ordering and fewer fields than the
     * paged list. It returns an empty list, never null, when there are none.
     */
    @Override
    public List<ClinicInspectSampleConfigVO> queryInspectSampleList(Long clinicId) {
        List<ClinicInspectSampleConfigVO> result = new ArrayList<>();
        List<ClinicInspectSampleConfig> list = clinicInspectSampleConfigService.list(Wrappers.<ClinicInspectSampleConfig>lambdaQuery()
                .eq(ClinicInspectSampleConfig::getClinicId, clinicId)
                .eq(ClinicInspectSampleConfig::getEnable, 1)
                .eq(ClinicInspectSampleConfig::getIsDelete, 0));
        // This guard keeps the IN query below from running with an empty id list.
        if (list.size() > 0) {
            Map<Long, InspectSamplePipe> inspectSamplePipeMap = inspectSamplePipeService.list(Wrappers.<InspectSamplePipe>lambdaQuery().in(InspectSamplePipe::getId, list.stream().map(e -> e.getSamplePipeId()).collect(Collectors.toList())))
                    .stream().collect(Collectors.toMap(InspectSamplePipe::getId, Function.identity(), (k1, k2) -> k1));
            list.forEach(config -> {
                ClinicInspectSampleConfigVO vo = new ClinicInspectSampleConfigVO();
                vo.setId(config.getId());
                vo.setClinicId(config.getClinicId());
                vo.setEnable(config.getEnable());
                vo.setName(config.getName());
                vo.setSerialNumber(config.getSerialNumber());
                vo.setRemark(config.getRemark());
                vo.setSamplePipeId(config.getSamplePipeId());
                if (inspectSamplePipeMap.get(config.getSamplePipeId()) != null) {
                    vo.setSamplePipeName(inspectSamplePipeMap.get(config.getSamplePipeId()).getName());
                    vo.setSamplePipePicUrl(inspectSamplePipeMap.get(config.getSamplePipeId()).getPicUrl());
                }
                result.add(vo);
            });
        }
        return result;
    }

    /**
     * A null id creates a group; otherwise it edits one. Editing requires the row to exist, be
     * live and belong to the current clinic.
     */
    @Override
    public Boolean saveInspectSample(ClinicInspectSampleConfigDTO dto) {
        ClinicInspectSampleConfig config = null;
        if (dto.getId() != null) {
            config = clinicInspectSampleConfigService.getById(dto.getId());
            SaasAssert.isTrue(config != null && config.getIsDelete() == 0 && Objects.equals(config.getClinicId(), ContextHolder.getCurrentClinicId()), "数据不存在");
        }
        Long clinicId = ContextHolder.getCurrentClinicId();

        // 同一诊所内编号不能重复，编辑时排除自身
        int count = clinicInspectSampleConfigService.count(new LambdaQueryWrapper<ClinicInspectSampleConfig>()
                .eq(ClinicInspectSampleConfig::getClinicId, clinicId)
                .eq(ClinicInspectSampleConfig::getSerialNumber, dto.getSerialNumber())
                .notIn(dto.getId() != null, ClinicInspectSampleConfig::getId, dto.getId())
                .eq(ClinicInspectSampleConfig::getIsDelete, 0)
        );
        // This check fails before any write, so a duplicate serial number leaves the table
        // untouched.
        SaasAssert.isTrue(count <= 0, "采样组编号已重复");
        if (config == null) {
            config = new ClinicInspectSampleConfig();
            config.setClinicId(clinicId);
            // New groups start enabled. Edits leave enable as it is; in this class only
            // enableInspectSample changes it.
            config.setEnable(1);
            config.setName(dto.getName());
            config.setSerialNumber(dto.getSerialNumber());
            config.setMinimumValue(dto.getMinimumValue());
            config.setSampleType(dto.getSampleType());
            config.setSamplingValue(dto.getSamplingValue());
            config.setSamplingValueUnit(dto.getSamplingValueUnit());
            config.setMinimumValueUnit(dto.getMinimumValueUnit());
            config.setSampleAdditive(dto.getSampleAdditive());
            config.setRemark(dto.getRemark());
            config.setSamplePipeId(dto.getSamplePipeId());
            config.initCreateBy();

            clinicInspectSampleConfigService.save(config);
        } else {
            config.setName(dto.getName());
            config.setSerialNumber(dto.getSerialNumber());
            config.setMinimumValue(dto.getMinimumValue());
            config.setSampleType(dto.getSampleType());
            config.setSamplingValue(dto.getSamplingValue());
            config.setSamplingValueUnit(dto.getSamplingValueUnit());
            config.setMinimumValueUnit(dto.getMinimumValueUnit());
            config.setSampleAdditive(dto.getSampleAdditive());
            config.setRemark(dto.getRemark());
            config.setSamplePipeId(dto.getSamplePipeId());
            config.initUpdateBy();

            clinicInspectSampleConfigService.updateById(config);
        }

        return Boolean.TRUE;
    }

    /**
     * Returns FALSE rather than throwing when the row is missing, deleted or owned by another
     * clinic. The enable value is stored exactly as sent.
     */
    @Override
    public Boolean enableInspectSample(EnableReq enableReq) {
        ClinicInspectSampleConfig config = clinicInspectSampleConfigService.getById(enableReq.getId());

        if (config == null || config.getIsDelete() != 0 || !Objects.equals(config.getClinicId(), ContextHolder.getCurrentClinicId())) {
            return Boolean.FALSE;
        }

        config.initUpdateBy();
        config.setEnable(enableReq.getEnable());
        return clinicInspectSampleConfigService.updateById(config);
    }

    /**
     * Same upsert as saveBarcode, for the must-inspector and must-reviewer flags.
     */
    @Override
    public Boolean savePersonConfig(ClinicInspectPersonConfigDTO dto) {
        Long clinicId = ContextHolder.getCurrentClinicId();

        ClinicInspectPersonConfig config = clinicInspectPersonConfigService.getOne(Wrappers.<ClinicInspectPersonConfig>lambdaQuery().eq(ClinicInspectPersonConfig::getClinicId, clinicId)
                .eq(ClinicInspectPersonConfig::getIsDelete, 0));
        if (config == null) {
            config = new ClinicInspectPersonConfig();
            config.setClinicId(clinicId);
            config.setMustInspector(dto.getMustInspector());
            config.setMustReviewer(dto.getMustReviewer());
            config.initCreateBy();

            clinicInspectPersonConfigService.save(config);
        } else {
            config.setMustInspector(dto.getMustInspector());
            config.setMustReviewer(dto.getMustReviewer());
            config.initUpdateBy();

            clinicInspectPersonConfigService.updateById(config);
        }

        return Boolean.TRUE;
    }

    /**
     * Returns null when the clinic has no live person rule.
     */
    @Override
    public ClinicInspectPersonConfigVO queryPersonConfig(Long clinicId) {
        ClinicInspectPersonConfig config = clinicInspectPersonConfigService.getOne(Wrappers.<ClinicInspectPersonConfig>lambdaQuery().eq(ClinicInspectPersonConfig::getClinicId, clinicId)
                .eq(ClinicInspectPersonConfig::getIsDelete, 0));

        if (config == null) {
            return null;
        }

        ClinicInspectPersonConfigVO vo = new ClinicInspectPersonConfigVO();
        vo.setId(config.getId());
        vo.setClinicId(config.getClinicId());
        vo.setMustInspector(config.getMustInspector());
        vo.setMustReviewer(config.getMustReviewer());

        return vo;
    }
}
