/*
 * Entity mapped by MyBatis-Plus to the t_clinic table, holding a clinic's customer link, contacts,
 * feature switches, region codes and test marking. Lombok generates accessors, and pkVal exposes
 * id to the BaseModel superclass as the primary key value.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Equality and hashCode use only the fields declared here, not inherited ones; setters return
 * this, so calls chain, e.g. new Clinic().setName(n).setState(s).
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_clinic")
@Accessors(chain = true)
public class Clinic extends BaseModel<Clinic> {

    /**
     * Changing this value makes previously serialized Clinic instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键Id
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 客户id
     */
    private Long saasCustomerId;

    /**
     * 客户Code
     */
    private String saasCustomerCode;

    /**
     * 签约单ID
     */
    private Long signBillId;

    /**
     * 诊所名称
     */
    private String name;

    /**
     * 联系人
     */
    private String contacts;

    /**
     * 联系人手机号
     */
    private String contactsMobile;

    /**
     * 状态
     */
    private Integer state;

    /**
     * 诊所logo
     */
    private String logo;

    private String url;

    /**
     * 启用快捷开方
     */
    private Integer enableQuickPrescribing;

    /**
     * 启用AI辅助
     */
    private Integer enableAiAssist;

    /**
     * 诊所类型
     */
    private Integer clinicType;

    /**
     * 省份名称
     */
    private String province;

    /**
     * 是否启用医保
     */
    private Integer enableMedicalInsurance;

    /**
     * 省份编码
     */
    private String provinceCode;

    /**
     * 城市名称
     */
    private String city;

    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 区名称
     */
    private String area;

    /**
     * 区编号
     */
    private String areaCode;

    /**
     * 街道名称
     */
    private String street;

    /**
     * 街道编码
     */
    private String streetCode;

    /**
     * 门店详细地址
     */
    private String address;

    /**
     * 是否测试
     */
    private Integer isTest;

    /**
     * 测试标记时间
     */
    private LocalDateTime testMarkTime;

    /**
     * 标记人
     */
    private String testMarkUser;

    /**
     * These two fields are described through Swagger annotations rather than Javadoc, so their
     * labels come from the annotation text.
     */
    @ApiModelProperty("示例平台客户ID")
    private Long yjjCustomerId;

    @ApiModelProperty("示例平台客户名称")
    private String yjjCustomerName;

    /**
     * With IdType.ID_WORKER, MyBatis-Plus assigns id on insert when it is null, so this returns
     * null until then.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
