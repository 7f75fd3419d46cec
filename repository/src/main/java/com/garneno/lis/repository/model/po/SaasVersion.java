/*
 * Maps one row of t_saas_version through MyBatis-Plus. Lombok generates accessors whose setters
 * return this, so calls can chain, and pkVal hands id to the base class as the primary key value.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

@NoArgsConstructor
@Data
@Accessors(chain = true)
@TableName("t_saas_version")
public class SaasVersion extends BaseModel<SaasVersion> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so id stays null until the row
     * is inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String versionName;

    private String description;

    private Integer userCount;

    private BigDecimal dataSpace;

    private Boolean isAvailable;

    @ApiModelProperty("版本类型（1：单店 2：连锁）")
    private Integer versionType;

    /**
     * IGNORED makes updates write this column even when the field is null, so a null here clears
     * the stored value rather than leaving it as it was; the two IGNORED fields below behave the
     * same way.
     */
    @ApiModelProperty("检验设备数")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer inspectEquipmentNum;

    @ApiModelProperty("辅助诊断次数")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer aiDiagnoseTimes;

    @ApiModelProperty("保单方案ID")
    private Long proposalId;

    @ApiModelProperty("赠送保单次数")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Integer maxTimes;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }


}
