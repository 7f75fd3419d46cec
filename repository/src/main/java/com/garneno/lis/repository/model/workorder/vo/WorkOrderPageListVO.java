/*
 * Carries one row of a paged work-order list back to API callers as JSON. Swagger annotations
 * describe the fields in the generated API docs, and Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.garneno.lis.repository.model.workorder.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@Data
@ApiModel("工单列表返回VO")
public class WorkOrderPageListVO {
    @ApiModelProperty("工单id")
    private Long orderId;

    @ApiModelProperty("工单编码")
    private String orderNo;
    @ApiModelProperty("客户id（诊所id）扫码签约类型无")
    private Long clinicId;
    @ApiModelProperty("客户名称")
    private String customerName;
    @ApiModelProperty("客户手机号")
    private String customerPhone;
    @ApiModelProperty("客户姓名")
    private String customerPerson;
    @ApiModelProperty("推荐人")
    private String referrers;
    @ApiModelProperty("所属公司")
    private String orgName;
    @ApiModelProperty("工单类型")
    private Integer orderType;
    @ApiModelProperty("工单类型名称")
    private String orderTypeName;
    /**
     * Status is a String here, while the export row keeps it as an Integer code plus a separate
     * name.
     */
    @ApiModelProperty("工单状态")
    private String orderStatus;
    /**
     * Both timestamps are written as yyyy-MM-dd HH:mm:ss in GMT+8 whatever the server's default
     * zone is, so an instant at 00:30 UTC is serialized as 08:30:00.
     */
    @JsonFormat(pattern ="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date createTime;

    @ApiModelProperty("跟进人")
    private String followerUserId;
    @ApiModelProperty("跟进人姓名")
    private String followerUserName;

    @JsonFormat(pattern ="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date followTime;
}
