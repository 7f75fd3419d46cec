/*
 * Links an inspection item, single or group according to itemType, to an instrument, with a sort
 * number. It implements Serializable instead of extending BaseModel, so it declares its own audit
 * columns and has no ActiveRecord methods. Its isDelete is an Integer rather than a Long, and it
 * stores updatedAt but no creation time.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 检验项目和仪器关联关系
 */
@Data
@TableName("t_inspect_instrument_relation")
public class InspectInstrumentRelation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Database auto-increment id, null until inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 仪器id
     */
    private Long instrumentId;

    /**
     * 检验项id
     */
    private Long itemId;

    /**
     * 检验项类型 0单项 1组合项
     */
    private Integer itemType;

    /**
     * 排序码
     */
    private Integer sortNum;

    /**
     * 1--删除状态;0--正常状态
     */
    private Integer isDelete;

    private String createBy;

    private String createUserId;

    private String updateBy;

    private String updateUserId;

    private LocalDateTime updatedAt;
}
