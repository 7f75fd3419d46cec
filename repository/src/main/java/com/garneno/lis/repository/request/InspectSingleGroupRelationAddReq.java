/*
 * Carries only the id of one single item to place in a group item, and is Serializable with a
 * fixed version id.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 组合项包含的单项
 */
@Data
@ApiModel("组合项包含的单项")
public class InspectSingleGroupRelationAddReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("单项id")
    private Long id;
}
