/*
 * Request to switch one inspection item's enable state by id, with both fields required when
 * validated.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("单个检查项启用命令")
public class ItemEnableReq implements Serializable {

    @ApiModelProperty("id")
    @NotNull(message = "id不能为空")
    private Long id;
    @ApiModelProperty("启动状态 0 不启动 1 启动")
    @NotNull(message = "启动状态不能为空")
    private Integer enable;

    public void setId(Long id) {
        this.id = id;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getEnable() {
        return this.enable;
    }
}
