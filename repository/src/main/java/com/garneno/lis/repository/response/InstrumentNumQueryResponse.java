/*
 * Returns two counts to API callers: the number of inspection devices and the number of bound
 * inspection devices.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * <p>
 * 仪器返回值
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain=true)
@ApiModel(description = "数量接口返回")
public class InstrumentNumQueryResponse {
    @ApiModelProperty(value = "检验设备数")
    private Integer inspectEquipmentNum;
    @ApiModelProperty(value = "绑定检验设备数")
    private Integer bindInspectEquipmentNum;
}
