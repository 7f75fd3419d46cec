/*
 * Holds one work order as a flat spreadsheet row. Each @ExcelProperty binds a field to the column
 * whose header carries the given text. Lombok generates the getters and setters that the
 * spreadsheet library uses to read and fill the fields. Serializable lets instances go wherever
 * Java serialization is required.
 */
package com.garneno.lis.repository.model.workorder.vo;

import com.alibaba.excel.annotation.ExcelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
public class WorkOrderExcelVO implements Serializable {

    @ExcelProperty(value = "工单id")
    private Long orderId;
    private Integer orderType;

    @ExcelProperty(value = "工单编码")
    private String orderNo;
    @ExcelProperty(value = "客户id（诊所id）")
    private Long clinicId;
    @ExcelProperty(value = "客户名称")
    private String customerName;
    @ExcelProperty(value = "客户手机号")
    private String customerPhone;
    @ExcelProperty(value = "客户姓名")
    private String customerPerson;
    @ExcelProperty(value = "推荐人")
    private String referrers;
    @ExcelProperty(value = "推荐人组织")
    private String orgName;
    @ExcelProperty(value = "工单类型名称")
    private String orderTypeName;
    /**
     * The numeric status code and its display name are kept as two separate columns.
     */
    @ExcelProperty(value = "工单状态")
    private Integer orderStatus;
    @ExcelProperty(value = "工单状态名称")
    private String orderStatusName;
    /**
     * All four timestamp fields declare the same pattern, which follows each date and time part
     * with its Chinese unit character instead of a separator.
     */
    @ExcelProperty(value = "创建时间")
    @DateTimeFormat(pattern = "yyyy年MM月dd日HH时mm分ss秒")
    private Date createTime;

    @ExcelProperty(value = "进行分配操作用户id")
    private String doDistributeUserId;
    @ExcelProperty(value = "进行分配操作用户名称")
    private String doDistributeUserName;

    @ExcelProperty(value = "分配时间")
    @DateTimeFormat(pattern = "yyyy年MM月dd日HH时mm分ss秒")
    private Date distributeTime;

    @ExcelProperty(value = "分配处理人Id")
    private String followerUserId;
    @ExcelProperty(value = "分配处理人姓名")
    private String followerUserName;

    @ExcelProperty(value = "分配处理时间")
    @DateTimeFormat(pattern = "yyyy年MM月dd日HH时mm分ss秒")
    private Date followTime;

    @ExcelProperty(value = "处理人id")
    private String doHandeUserId;
    @ExcelProperty(value = "处理人名称")
    private String doHandeUserName;

    @ExcelProperty(value = "处理时间")
    @DateTimeFormat(pattern = "yyyy年MM月dd日HH时mm分ss秒")
    private Date handTime;
    @ExcelProperty(value = "工单明细")
    private String detail;
}
