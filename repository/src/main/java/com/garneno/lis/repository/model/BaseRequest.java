/*
 * Holds paging parameters for a request: a page size checked by setSize, and a page number kept
 * under two names, page and the deprecated current. Each of the two page setters writes both
 * fields, so either getter sees the latest value.
 */
package com.garneno.lis.repository.model;

import com.garneno.lis.repository.exception.BaseResultCode;
import com.garneno.lis.repository.exception.BusinessException;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 基础请求参数
 */

public class BaseRequest implements Serializable {

    private static final long serialVersionUID = -5564061087294872106L;

    private static final int PAGE_SIZE = 10;
    @ApiModelProperty(value = "每页显示条数，默认10", example = "10")
    private Integer size = PAGE_SIZE;
    @Deprecated
    @ApiModelProperty(value = "当前页，默认1", hidden=true, example = "1")
    private Integer current = 1;
    @ApiModelProperty(value = "当前页，默认1", example = "1")
    private Integer page = 1;

    /**
     * Writes current as well, so callers of the deprecated getter read the same number.
     */
    public void setPage(Integer page) {
        this.page = page;
        this.current = page;
    }

    public Integer getPage() {
        return page;
    }

    @Deprecated
    public void setCurrent(Integer current) {
        this.current = current;
        this.page = current;
    }

    @Deprecated
    public Integer getCurrent() {
        return current;
    }

    /**
     * Null or 0 falls back to 10, and anything above 2000 throws a BusinessException carrying the
     * PAGE_SIZE_OVER message. So 2001 fails, while 2000 is stored as given.
     */
    public void setSize(Integer size) {
        if (size == null || size == 0) {
            this.size = PAGE_SIZE;
            return;
        }
        if(size > 2000) {
            throw new BusinessException(BaseResultCode.PAGE_SIZE_OVER.getErrorMsg());
        }
        this.size = size;
    }

    public BaseRequest() {
    }

    /**
     * Assigns all three fields directly, so setSize's checks and the page/current mirroring are
     * not applied here.
     */
    public BaseRequest(Integer size, Integer current, Integer page) {
        this.size = size;
        this.current = current;
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }
}
