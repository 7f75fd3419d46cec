/*
 * Lists an instrument's inspection items as groups, each with its id, name and code and the single
 * items it contains.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 仪器的检验项目（单项按组合展示）
 */
@Data
@ApiModel("仪器的检验项目")
public class PlatformInstrumentGroupResponse {

    @ApiModelProperty("项目id")
    private Long groupId;

    @ApiModelProperty("项目名称")
    private String groupName;

    @ApiModelProperty("项目代码")
    private String groupCode;

    @ApiModelProperty("组合项包含的单项")
    private List<GroupItem> groupItemList;

    /**
     * A single item inside the enclosing group, identified by id, code and name.
     */
    @Data
    public static class GroupItem {

        @ApiModelProperty("单项id")
        private Long itemId;

        @ApiModelProperty("单项代码")
        private String itemCode;

        @ApiModelProperty("单项名称")
        private String name;
    }
}
