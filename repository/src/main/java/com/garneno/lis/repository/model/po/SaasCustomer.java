/*
 * Table row for a SaaS customer, holding its name and the id of the version it bought; versionId
 * is a plain Long, with no join declared here.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * SaaS 客户
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_saas_customer")
@Accessors(chain = true)
public class SaasCustomer extends BaseModel<SaasCustomer> {

    private static final long serialVersionUID = 1L;

    /**
     * ID_WORKER makes MyBatis-Plus generate a 64-bit id in the application during insert, instead
     * of the database assigning one.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 客户名称
     */
    private String name;

    /**
     * 购买的 SaaS 版本id
     */
    private Long versionId;

    /**
     * Returns the id as the key for the inherited active-record calls.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
