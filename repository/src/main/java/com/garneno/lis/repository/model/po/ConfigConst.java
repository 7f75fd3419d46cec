/*
 * Key-value system configuration row. Both key and value are raw strings, and this class enforces
 * neither key uniqueness nor any value type.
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
 * 系统配置常量
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_config_const")
@Accessors(chain = true)
public class ConfigConst extends BaseModel<ConfigConst> {

    private static final long serialVersionUID = 1L;

    /**
     * Database auto-increment id, null until inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 配置键
     */
    private String configConstKey;

    /**
     * 配置值
     */
    private String configConstValue;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
