/*
 * Entity kinds whose primary ids are looked up. Each kind can build its entity by reflection, read
 * its MyBatis-Plus table name and fetch rows through a Spring bean. The constant's name drives
 * every step: upper-casing its first letter gives the entity class in
 * com.garneno.jk.zs.repositories.entity, and appending ServiceImpl gives the bean name. Renaming a
 * constant therefore also changes which class and bean are used.
 */
package com.garneno.lis.repository.enums;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.lis.repository.model.BaseModel;
import com.garneno.lis.repository.utils.SpringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public enum PkIdEnum {
    /**
     * 占位
     */
    UNSPECIFIED,
    /** 诊所 id */
    clinic,
    /** 患者 id */
    clinicPatient,
    /** 就诊id */
    clinicReceptionBill,
    /** 就诊项目ID */
    clinicReceptionBillItem,
    /** 员工 id */
    clinicStaff,
    /** 诊疗项目Id */
    tClinicItem,
    /** 检验项目id, 软删除 */
    clinicInspectItem(true),
    /** 项目分类目录id */
    tItemCategory,
    /** 诊所商品 id */
    clinicGoods,
    /** 诊所仓库 id */
    clinicWarehouse,
    /** 加工明细id */
    clinicProcessingDetail,
    /** 就诊-患者 中药饮片 详情 id */
    clinicReceptionCwmRxDrug,
    /** 就诊-患者 西药、中成药、输液药品明细 详情 id */
    clinicReceptionInjectionRxDrug,
    /** 就诊-患者 西药、中成药、输液处方明细分组组 id */
    clinicReceptionInjectionRxGroup,
    /** 就诊-患者 外用药品 详情 id */
    clinicReceptionTcmDrug,
    /** 就诊-患者 外用(中草、中成药)处方组表 id */
    clinicReceptionTcmRx,
    /** 就诊-患者 病历属性选项模版 id */
    clinicReceptionStaffMedicalRecordPropTemplate,
    /** 平台平台商品分类id */
    platformGoodCategory,
    /** 处方模板 id */
    rxTpl,
    /** 处方模板目录 id */
    rxTplDir,
    /** 就诊-患者 西药联用 关联关系 id */
    clinicReceptionInjectionRxRelationItem,
    ;

    /**
     * True only for clinicInspectItem; every other constant uses the no-argument constructor and
     * gets false.
     */
    public final boolean allowedSoftDelete;

    PkIdEnum() {
        this.allowedSoftDelete = false;
    }

    PkIdEnum(boolean allowedSoftDelete) {
        this.allowedSoftDelete = allowedSoftDelete;
    }

    public BaseModel toModel() {
        // For clinicPatient this instantiates ClinicPatient from that package through reflection.
        return ReflectUtil.newInstance("com.garneno.jk.zs.repositories.entity." + StrUtil.upperFirst(this.name()));
    }

    public String toTableName() {
        // UNSPECIFIED is a placeholder with no entity, so it returns null here before any
        // reflection is attempted.
        if (PkIdEnum.UNSPECIFIED.name().equals(this.name())) {
            return null;
        }
        return AnnotationUtil.getAnnotationValue(this.toModel().getClass(), TableName.class);
    }

    /**
     * Static variant that reads the table name from any Model instance rather than from a
     * constant.
     */
    public static String toTableName(Model model) {
        return AnnotationUtil.getAnnotationValue(model.getClass(), TableName.class);
    }

    public <T> List<T> model2Query(Collection<Long> ids, Class<T> clazz) {
        // For clinicGoods the bean looked up is clinicGoodsServiceImpl; a null result from
        // listByIds becomes a new empty list.
        IService<T> service = SpringUtils.getBean(this.name() + "ServiceImpl");
        List<T> rows = service.listByIds(ids);
        return Optional.ofNullable(rows).orElse(new ArrayList<>());
    }

    public <T> T queryById(Long id, Class<T> clazz) {
        // Resolves the same bean name as model2Query and returns whatever getById gives, with no
        // default.
        IService<T> service = SpringUtils.getBean(this.name() + "ServiceImpl");
        return service.getById(id);
    }
}
