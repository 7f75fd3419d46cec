/*
 * Field-less query body; Lombok @Data still generates equals, hashCode and toString.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(description = "查询list")
public class InstrumentListQueryRequest {
}
