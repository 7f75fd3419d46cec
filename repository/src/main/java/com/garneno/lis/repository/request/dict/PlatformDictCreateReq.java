/*
 * Carries a new platform dictionary's name and key, with Bean Validation limits and
 * Lombok-generated accessors.
 */
package com.garneno.lis.repository.request.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 【平台字典】创建请求
 */
@Data
@ApiModel(value = "平台字典创建请求")
public class PlatformDictCreateReq{

    /**
     * Null passes Size, so the name is optional; a given name must be 1 to 100 characters.
     */
    @Size(min = 1, max = 100, message = "字典名称长度不合法")
    @ApiModelProperty(value = "字段名称")
    private String dictName;

    /**
     * NotBlank rejects null or whitespace-only keys; Size caps length at 64.
     */
    @Size(min = 1, max = 64, message = "字典类型长度不合法")
    @ApiModelProperty(value = "字典类型")
    @NotBlank(message = "字典类型不能为空")
    private String dictKey;

}
