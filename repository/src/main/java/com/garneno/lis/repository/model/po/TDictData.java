/*
 * One entry of a dictionary in t_dict_data, tied to its TDict header by dictId and carrying its
 * own clinicId, so platform and clinic entries can be told apart from this row alone.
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
 * 字典数据
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_dict_data")
@Accessors(chain = true)
public class TDictData extends BaseModel<TDictData> {

    private static final long serialVersionUID = 1L;

    /**
     * Generated in the application on insert, like the TDict id.
     */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    /**
     * 字典id
     */
    private Long dictId;

    /**
     * 诊所id，平台字典为空
     */
    private Long clinicId;

    /**
     * 字典键
     */
    private String dataKey;

    /**
     * 字典值
     */
    private String dataValue;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 分组
     */
    private Integer dataGroup;

    /**
     * 启用状态:1-启用,0-禁用
     */
    private Integer enabled;

    /**
     * Primary key for the inherited active-record methods; it stays null until the row is inserted
     * or the id is set by hand.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
