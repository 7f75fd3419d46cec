/*
 * Implements dictionary administration on top of two repository services: one for dicts, each with
 * a key and a name, and one for data rows, each linked to its dict by dictId. Before writing,
 * update and delete check that the target exists with a normal delete status, and create and
 * update reject key clashes, for dict keys across all dicts and for data keys within one dict.
 * Creates and deletes stamp the current user from ContextHolder; results are mapped to responses
 * with hutool BeanUtil. Deletes are soft, and deleting a dict also calls deleteByDictId for its
 * rows.
 */
package com.garneno.lis.admin.business.dict.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.admin.business.dict.AdminDictService;
import com.garneno.lis.repository.enums.DeleteStatus;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.BaseModel;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDict;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictCreateReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataCreateReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataUpdateReq;
import com.garneno.lis.repository.request.dict.PlatformDictQueryReq;
import com.garneno.lis.repository.request.dict.PlatformDictUpdateReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;
import com.garneno.lis.repository.response.dict.PlatformDictResp;
import com.garneno.lis.repository.service.TDictDataService;
import com.garneno.lis.repository.service.TDictService;
import com.garneno.lis.repository.utils.ContextHolder;
import com.torrorex.Conv;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class AdminDictServiceImpl implements AdminDictService {

    @Resource
    private TDictService dictService;

    @Resource
    private TDictDataService dictDataService;

    @Override
    public List<TDictData> dictList(Long clinicId, String dictKey) {
        LambdaQueryWrapper<TDict> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TDict::getDictKey, dictKey)
                .eq(BaseModel::getIsDelete, 0)
                .eq(TDict::getEnabled, 1);

        // With a clinicId the lookup narrows to that clinic; without one every clinic's dict with
        // this key matches, and getOne is called with false so that several matches return the
        // first row instead of failing.
        if (null != clinicId) {
            queryWrapper.eq(TDict::getClinicId, clinicId);
        }

        // 未指定诊所时可能有多个诊所定义同一字典，取平台字典（诊所为空的排在最前）
        TDict dict = dictService.getOne(queryWrapper.orderByAsc(TDict::getClinicId), false);
        // A missing, disabled or deleted dict raises a plain RuntimeException naming the key, not
        // the SaasException used elsewhere in this class.
        dict = Optional.ofNullable(dict)
                .orElseThrow(() -> new RuntimeException("Could not find dict by key " + dictKey));

        LambdaQueryWrapper<TDictData> dictDataQueryWrapper = new LambdaQueryWrapper<>();
        // Only enabled, undeleted rows of the resolved dict are returned, with the highest sort
        // value first.
        dictDataQueryWrapper.eq(TDictData::getDictId, dict.getId())
                .eq(BaseModel::getIsDelete, 0)
                .eq(TDictData::getEnabled, 1)
                .orderByDesc(TDictData::getSort);

        return dictDataService.list(dictDataQueryWrapper);
    }

    @Override
    public String getDictValue(String dataKey,String dictKey){
        return dictDataService.getDictValue(dataKey,dictKey);
    }

    @Override
    public IPage<PlatformDictResp> pageList(PageQuery<PlatformDictQueryReq> request) {
        return dictService.pageList(request);
    }

    @Override
    public PlatformDictResp create(PlatformDictCreateReq createReq) {
        // A null id means any existing dict with this key is a clash.
        duplicateKeyCheck(createReq.getDictKey(), null);

        TDict entity = new TDict();

        // BeanUtil copies the same-named properties from the request; the creator fields are then
        // filled from the current user's context.
        BeanUtil.copyProperties(createReq, entity);
        entity.setCreateBy(ContextHolder.getUserAccount());
        entity.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId()));

        if (!dictService.save(entity)) {
            throw new SaasException("字典创建失败");
        }

        return dictToResp(entity);
    }

    private PlatformDictResp dictToResp(TDict dict) {
        PlatformDictResp resp = new PlatformDictResp();
        BeanUtil.copyProperties(dict, resp);

        return resp;
    }

    /**
     * Example: key "sex" belongs to dict 5. A null dictId throws, dictId 5 passes because it is
     * the same dict, and dictId 7 throws. An unknown key always passes.
     */
    private void duplicateKeyCheck(String dictKey, Long dictId) {
        TDict dict = dictService.getDictByKey(dictKey);
        if (Objects.isNull(dict)) {
            return;
        }

        if (Objects.isNull(dictId)) {
            throw new SaasException("字典类型已存在");
        }

        if (dictId.equals(dict.getId())) {
            return;
        }

        throw new SaasException("字典类型已存在");
    }

    @Override
    public PlatformDictResp update(PlatformDictUpdateReq updateReq) {
        TDict dict = dictService.getById(updateReq.getId());
        if (Objects.isNull(dict) || !DeleteStatus.isNormal(dict.getIsDelete())) {
            throw new SaasException("字典不存在");
        }

        // The key check runs only when the key changes, so saving a dict under its own key never
        // clashes with itself.
        if (!dict.getDictKey().equals(updateReq.getDictKey())) {
            duplicateKeyCheck(updateReq.getDictKey(), dict.getId());
        }

        // Only the key and the name are overwritten on the loaded entity; its other stored columns
        // keep their values.
        dict.setDictKey(updateReq.getDictKey());
        dict.setDictName(updateReq.getDictName());

        if (!dictService.updateById(dict)) {
            throw new SaasException("字典更新失败");
        }

        return dictToResp(dict);
    }

    @Override
    public Void delete(Long id) {
        TDict dict = dictService.getById(id);
        if (Objects.isNull(dict) || !DeleteStatus.isNormal(dict.getIsDelete())) {
            throw new SaasException("字典不存在");
        }

        // Soft delete: the row stays in the table with the deleted status and the current user as
        // its updater, and then its data rows are removed through deleteByDictId.
        dict.setIsDelete(DeleteStatus.DELETED.getStatus());
        dict.setUpdateBy(ContextHolder.getUserAccount());
        dict.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId()));

        dictService.updateById(dict);

        dictDataService.deleteByDictId(id);

        return null;
    }

    @Override
    public IPage<PlatformDictDataResp> pageDataList(PageQuery<PlatformDictDataQueryReq> queryReq) {
        // Without a dictId or a dictKey filter this returns null rather than an empty page, so
        // callers must handle null.
        if (Objects.isNull(queryReq.getData())
            || (Objects.isNull(queryReq.getData().getDictId()) && Objects.isNull(queryReq.getData().getDictKey()))) {
            return null;
        }

        return dictDataService.pageList(queryReq);
    }

    @Override
    public PlatformDictDataResp createData(PlatformDictDataCreateReq createReq) {
        // Data rows can only be added under a dict that exists and has not been deleted.
        TDict dict = dictService.getById(createReq.getDictId());
        if (Objects.isNull(dict) || !DeleteStatus.isNormal(dict.getIsDelete())) {
            throw new SaasException("字典不存在");
        }

        // The uniqueness check covers only the rows of this one dict, so different dicts may reuse
        // the same data key.
        duplicateDataKeyCheck(createReq.getDataKey(), createReq.getDictId(), null);

        TDictData entity = new TDictData();
        BeanUtil.copyProperties(createReq, entity);
        entity.setCreateBy(ContextHolder.getUserAccount());
        entity.setCreateUserId(Conv.asString(ContextHolder.getCurrentUserId()));

        if (!dictDataService.save(entity)) {
            throw new SaasException("字典数据创建失败");
        }

        // The data entity holds only dictId, so the response's dictKey comes from the parent dict
        // loaded above.
        return dataToResp(entity, dict);
    }

    private PlatformDictDataResp dataToResp(TDictData dictData, TDict dict) {
        PlatformDictDataResp resp = new PlatformDictDataResp();
        BeanUtil.copyProperties(dictData, resp);
        resp.setDictKey(dict.getDictKey());
        return resp;
    }

    @Override
    public PlatformDictDataResp updateData(PlatformDictDataUpdateReq updateReq) {
        TDictData dictData = dictDataService.getById(updateReq.getId());
        if (Objects.isNull(dictData) || !DeleteStatus.isNormal(dictData.getIsDelete())) {
            throw new SaasException("字典数据不存在");
        }


        // As with dicts, the check runs only when the data key changes, and it is scoped to the
        // row's stored dictId.
        if (!dictData.getDataKey().equals(updateReq.getDataKey())) {
            duplicateDataKeyCheck(updateReq.getDataKey(), dictData.getDictId(), dictData.getId());
        }

        // Request values overwrite the same-named properties on the loaded row before it is
        // written back.
        BeanUtil.copyProperties(updateReq, dictData);
        if (!dictDataService.updateById(dictData)) {
            throw new SaasException("字典数据更新失败");
        }

        // The parent dict is read again here only to fill dictKey in the response.
        return dataToResp(dictData, dictService.getById(dictData.getDictId()));
    }

    @Override
    public Void deleteData(Long id) {
        TDictData dictData = dictDataService.getById(id);
        if (Objects.isNull(dictData) || !DeleteStatus.isNormal(dictData.getIsDelete())) {
            throw new SaasException("字典数据不存在");
        }

        dictData.setIsDelete(DeleteStatus.DELETED.getStatus());
        dictData.setUpdateBy(ContextHolder.getUserAccount());
        dictData.setUpdateUserId(Conv.asString(ContextHolder.getCurrentUserId()));
        dictDataService.updateById(dictData);

        return null;
    }

    /**
     * The first row in the dict with an equal key decides the result; the return inside the lambda
     * only ends the check. Example: row 10 holds key "M". Creating "M" (null id) throws, and
     * updating row 11 to "M" throws because 10 ≠ 11.
     */
    private void duplicateDataKeyCheck(String dataKey, Long dictId, Long dictDataId) {
        List<TDictData> dictDataList = dictDataService.getByDictId(dictId);
        if (CollectionUtils.isEmpty(dictDataList)) {
            return;
        }

        dictDataList.stream().filter(item -> item.getDataKey().equals(dataKey))
                .findFirst()
                .ifPresent(item -> {
                    if (Objects.isNull(dictDataId)) {
                        throw new SaasException("字典键已存在");
                    }

                    if (dictDataId.equals(item.getId())) {
                        return;
                    }

                    throw new SaasException("字典键已存在");
                });
    }
}
