/*
 * Holds a provider's extra column headers and, for each exported row, a map from those headers to
 * values; Lombok @Data generates the accessors.
 */
package com.garneno.lis.repository.service.workorder.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@ApiModel("excel业务模块额外列数据返回对象")
public class ExtraExcelData {
    @ApiModelProperty("excel的列")
    private List<String> extraHeaders;
    @ApiModelProperty("excel列所对应的数据")
    private List<Map<String, Object>> extraData;
}
