/*
 * Enumerates Excel import/export task types, each pairing a string code that matches the same text
 * in TaskConstant with a readable description.
 */
package com.garneno.lis.repository.outService.task.constants;

/**
 * @Description Excel导入导出任务类型
 */
public enum TaskType {
    /**
     * 诊所商品导出
     */
    ExportClinicGoods("exportClinicGoods","诊所商品导出"),
    /**
     * 入库模版
     */
    ExportPsiInboundGoods("exportPsiInboundGoods","入库模版"),
    /**
     * 病种分析列表导出
     */
    EXPORT_DIAGNOSIS_STAT("exportDiagnosisStat","病种分析列表导出"),

    /**
     * 治疗理疗项目统计列表导出
     */
    EXPORT_PHYSIOTHERAPY_STAT("exportPhysiotherapyStat","治疗理疗项目统计列表导出"),

    /**
     * 诊所检验项目列表导出
     */
    EXPORT_CLINIC_INSPECT_ITEM("exportClinicInspectItem","诊所检验项目列表导出"),
    /**
     * Ends the constant list, so new task types go above this semicolon.
     */
    ;

    private String code;
    private String desc;

    TaskType(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
