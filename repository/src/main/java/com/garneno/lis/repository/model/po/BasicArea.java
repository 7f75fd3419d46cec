/*
 * Province, city, district and street reference row, linked into a tree through parentCode. It is
 * persisted through MyBatis-Plus ActiveRecord with a database auto-increment id. It extends Model
 * directly, so unlike BaseModel entities it has no delete flag and no audit fields.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 基础省市区数据
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("basic_area")
public class BasicArea extends Model<BasicArea> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 行政区划编码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 层级：1省 2市 3区县 4街道
     */
    private Integer level;

    /**
     * 上级编码
     */
    private String parentCode;

    /**
     * 经度
     */
    private String lon;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 标签
     */
    private String tag;

    /**
     * 高德区划编码
     */
    private String gdAreaCode;

    /**
     * 是否直辖
     */
    private Integer directCharge;

    /**
     * pkVal tells ActiveRecord calls such as updateById and deleteById which row they target.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
