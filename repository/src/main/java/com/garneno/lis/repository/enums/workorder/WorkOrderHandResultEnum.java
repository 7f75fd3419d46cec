package com.garneno.lis.repository.enums.workorder;

/**
 * 工单处理结果：按序号，0 结案 1 关闭
 */
public enum WorkOrderHandResultEnum {

    /**
     * The ordinal is the stored code, so inserting a constant shifts the codes of later ones.
     */
    finish,
    close
}
