/*
 * Pairs each exported field name with its Excel column label and looks up either one by the other.
 * Every lookup scans values() in declaration order and returns the first match.
 */
package com.garneno.lis.repository.service.workorder.export;

/**
 * 工单列表导出
 */
public enum ExcelPropertyEnum {

    // 定义枚举常量
    ORDER_ID("orderId", "工单id"),
    ORDER_NO("orderNo", "工单编码"),
    CLINIC_ID("clinicId", "客户id（诊所id）"),
    CUSTOMER_NAME("customerName", "客户名称"),
    CUSTOMER_PHONE("customerPhone", "客户手机号"),
    CUSTOMER_PERSON("customerPerson", "客户姓名"),
    REFERRERS("referrers", "推荐人"),
    ORG_NAME("orgName", "推荐人组织"),
    ORDER_TYPE_NAME("orderTypeName", "工单类型名称"),
    ORDER_STATUS("orderStatus", "工单状态"),
    ORDER_STATUS_NAME("orderStatusName", "工单状态名称"),
    CREATE_TIME("createTime", "创建时间"),
    DO_DISTRIBUTE_USER_ID("doDistributeUserId", "进行分配操作用户id"),
    DO_DISTRIBUTE_USER_NAME("doDistributeUserName", "进行分配操作用户名称"),
    DISTRIBUTE_TIME("distributeTime", "分配时间"),
    FOLLOWER_USER_ID("followerUserId", "分配处理人Id"),
    FOLLOWER_USER_NAME("followerUserName", "分配处理人姓名"),
    FOLLOW_TIME("followTime", "分配处理时间"),
    DO_HANDLE_USER_ID("doHandeUserId", "处理人id"),
    DO_HANDLE_USER_NAME("doHandeUserName", "处理人名称"),
    HAND_TIME("handTime", "处理时间"),
    DETAIL("detail", "工单明细");

    // 字段名
    private final String fieldName;

    // 字段描述
    private final String excelProperty;

    // 私有构造函数
    ExcelPropertyEnum(String fieldName, String excelProperty) {
        this.fieldName = fieldName;
        this.excelProperty = excelProperty;
    }

    // 获取字段名
    public String getFieldName() {
        return fieldName;
    }

    // 获取字段描述
    public String getExcelProperty() {
        return excelProperty;
    }

    // 根据字段名获取枚举常量
    public static ExcelPropertyEnum fromFieldName(String fieldName) {
        // Throws IllegalArgumentException when nothing matches. This includes null, since
        // equals(null) is false.
        for (ExcelPropertyEnum property : values()) {
            if (property.getFieldName().equals(fieldName)) {
                return property;
            }
        }
        throw new IllegalArgumentException("No enum constant for field name: " + fieldName);
    }

    // 根据字段描述获取字段名
    public static String getFieldNameByExcelProperty(String excelProperty) {
        // Unlike fromFieldName, an unknown or null label gives null instead of throwing.
        for (ExcelPropertyEnum property : values()) {
            if (property.getExcelProperty().equals(excelProperty)) {
                return property.getFieldName();
            }
        }
        // 如果没有找到对应的枚举，返回 null
        return null;
    }

    // 根据字段名获取字段描述
    public static String getExcelPropertyByFieldName(String fieldName) {
        // Runs the same scan keyed by field name. For example, orderNo gives the label of
        // ORDER_NO, while an unknown name gives null.
        for (ExcelPropertyEnum property : values()) {
            if (property.getFieldName().equals(fieldName)) {
                return property.getExcelProperty();
            }
        }
        // 如果没有找到对应的枚举，返回 null
        return null;
    }

}
