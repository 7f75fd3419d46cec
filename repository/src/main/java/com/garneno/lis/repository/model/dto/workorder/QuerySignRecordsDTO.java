/*
 * Carries one sign record for a query result as a plain Lombok bean. It holds the BD person and
 * org, province, city and district codes with names, customer-service and contact details, Integer
 * flags and the system manufacturer.
 */
package com.garneno.lis.repository.model.dto.workorder;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so adding a
 * field also changes equality.
 */
@Data
public class QuerySignRecordsDTO {

    /**
     * Written as a JSON number, unlike thirdUserId below, whose ToStringSerializer emits a string
     * so that clients parsing numbers as doubles keep every digit.
     */
    private Long bdId;

    /**
     * BD人员的第三方 userId
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long thirdUserId;

    /**
     * BD人员的姓名
     */
    private String bdName;

    /**
     * BD人员的电话
     */
    private String bdPhone;

    /**
     * 市
     */
    private String cityCode;

    /**
     * 市
     */
    private String cityName;

    /**
     * 联系人
     */
    private String contactsName;

    /**
     * 签约客服
     */
    private Integer customerUserId;

    /**
     * 签约客服名
     */
    private String customerUserName;

    /**
     * 客服代码
     */
    private String customerStandardCode;

    /**
     * 区
     */
    private String districtCode;

    /**
     * 区
     */
    private String districtName;

    /**
     * Held as a String, so no date format is parsed or checked here.
     */
    private String expectedOnlineDate;

    private Long id;

    /**
     * 是否代理医保
     */
    private Integer isAgentMedicalInsurance;

    /**
     * 是否需要诊所
     */
    private Integer isNeedClinic;

    /**
     * 是否需要医检
     */
    private Integer isNeedInspection;

    /**
     * 是否需要医保
     */
    private Integer isNeedMedicalInsurance;

    /**
     * 是否使用客户自己系统
     */
    private Integer isUseSystem;

    private Integer isYjjCustomer;

    private String phone;

    /**
     * 省
     */
    private String provinceCode;

    /**
     * 省
     */
    private String provinceName;

    /**
     * 系统厂商Id
     */
    private Long systemManufacturerId;

    /**
     * 系统厂商
     */
    private String systemManufacturer;

    /**
     * 客户地址
     */
    private String userAddress;

    private Long bdOrgId;

    private String bdOrgName;

    private Integer softwareType;

    /**
     * Has no initializer, so it stays null unless set.
     */
    private List<BdOrgAreaBaseDTO> bdOrgAreas;
}
