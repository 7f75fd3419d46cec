/*
 * One dictionary header row in t_dict; a null clinicId marks a platform-wide dictionary and a set
 * one marks a clinic's own, while its entries are TDictData rows that point back through dictId.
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
 * 字典
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_dict")
@Accessors(chain = true)
public class TDict extends BaseModel<TDict> {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by MyBatis-Plus on insert, not by the database.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 诊所id，平台字典为空
     */
    private Long clinicId;

    /**
     * 字典类型
     */
    private String dictKey;

    /**
     * 字典名称
     */
    private String dictName;

    /**
     * 启用状态:1-启用,0-禁用
     */
    private Integer enabled;

    /**
     * Key used by the inherited active-record methods.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
