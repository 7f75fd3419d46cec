/*
 * Catalogue row for inspection hardware with a name, picture URL and remark. It has the same shape
 * as InspectSamplePipe but maps to its own table.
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
 * 检验设备硬件
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_inspect_hardware")
@Accessors(chain = true)
public class InspectHardware extends BaseModel<InspectHardware> {

    private static final long serialVersionUID = 1L;

    /**
     * Database auto-increment id, null until inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 图片地址
     */
    private String picUrl;

    /**
     * 备注
     */
    private String remark;

    /**
     * Returns id for ActiveRecord lookups, updates and deletes.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
