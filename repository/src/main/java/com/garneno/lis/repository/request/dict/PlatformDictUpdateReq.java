/*
 * Carries the dictionary id plus its new name and key, checked by Bean Validation like the create
 * request.
 */
package com.garneno.lis.repository.request.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 【平台字典】更新请求
 */
@Data
@ApiModel(value = "平台字典更新请求")
public class PlatformDictUpdateReq {

    /**
     * Unlike creation, the target dictionary's id is required.
     */
    @NotNull(message = "字典主键不能为空")
    @ApiModelProperty(value = "字典主键")
    private Long id;

    /**
     * As on creation, the name may be null.
     */
    @Size(min = 1, max = 100, message = "字典名称长度不合法")
    @ApiModelProperty(value = "字段名称")
    private String dictName;

    @Size(min = 1, max = 64, message = "字典类型长度不合法")
    @ApiModelProperty(value = "字典类型")
    @NotBlank(message = "字典类型不能为空")
    private String dictKey;

}
