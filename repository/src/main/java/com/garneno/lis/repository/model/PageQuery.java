/*
 * Page request wrapper with defaults of page 1 and size 10 plus a generic filter object.
 * buildMybatisPage turns it into a MyBatis-Plus Page for any element type.
 */
package com.garneno.lis.repository.model;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 分页查询参数
 */
@Data
public class PageQuery<T> {

    @ApiModelProperty(value = "当前页，默认1", example = "1")
    private Integer pageIndex = 1;

    @ApiModelProperty(value = "每页条数，默认10", example = "10")
    private Integer pageSize = 10;

    @ApiModelProperty(value = "查询条件")
    private T data;

    /**
     * Passes the fields through unchecked. A pageIndex or pageSize set to null throws on unboxing,
     * and a large pageSize reaches Page as given.
     */
    public <E> Page<E> buildMybatisPage() {
        return new Page<>(pageIndex, pageSize);
    }
}
