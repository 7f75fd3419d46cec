/*
 * Maps one row of table t_inspect_instrument through MyBatis-Plus, holding an instrument's
 * descriptive text (name, brand, maker, model, specimens, test items, reagent and so on) with an
 * enable flag, an isDelete flag and audit fields for who changed it and when. Lombok generates the
 * getters, setters, equals, hashCode and toString, and chain mode makes each setter return this so
 * setters can be chained. The id is left to database auto-increment, so it stays null on a new
 * object until the row is inserted.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 仪器列表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = false)
@TableName("t_inspect_instrument")
public class InspectInstrument implements Serializable {

    /**
     * Kept fixed at 1; changing it makes Java reject already serialized instances with
     * InvalidClassException when they are read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 自增ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 是否启用:0否 1是(备用字段)
     */
    private Integer enable;

    /**
     * 仪器图片
     */
    private String picUrl;

    /**
     * 仪器名称
     */
    private String name;

    /**
     * 仪器品牌
     */
    private String brand;

    /**
     * 生产厂商
     */
    private String manufacturers;

    /**
     * 仪器型号
     */
    private String model;

    /**
     * 仪器种类
     */
    private String type;

    /**
     * 适用标本
     */
    private String useSpecimens;

    /**
     * 工作原理
     */
    private String workPrinciple;

    /**
     * 检测速率
     */
    private String testSpeed;

    /**
     * 物料
     */
    private String principle;

    /**
     * 质量
     */
    private String goodness;

    /**
     * 检测项目
     */
    private String testItems;

    /**
     * 配套试剂
     */
    private String reagent;

    /**
     * 检测意义
     */
    private String meaning;

    /**
     * 1--删除状态;0--正常状态
     */
    private Integer isDelete;

    /**
     * 创建人名称
     */
    private String createBy;

    /**
     * 修改人名称
     */
    private String updateBy;

    /**
     * 创建人userId
     */
    private String createUserId;

    /**
     * 修改人userId
     */
    private String updateUserId;

    /**
     * 创建时间
     */
    private LocalDateTime createAt;

    /**
     * 修改时间
     */
    private LocalDateTime updateAt;

}
