/*
 * Holds the shared string constants for background Excel import and export tasks. There are two
 * kinds of constant. The first kind is directory values: an absolute temporary path ending in a
 * slash, and relative paths without a trailing slash for imports, import results and exports. The
 * second kind is task codes in camel case that name each import, export or goods-status task.
 * Several codes have the same text as codes in TaskType, such as exportClinicGoods and
 * exportDiagnosisStat.
 */
package com.garneno.lis.repository.outService.task.constants;

/**
 * Fields in an interface are implicitly public, static and final, so the modifiers written on each
 * are redundant but harmless. Each task code value is distinct. The two owe-repayment codes share
 * a description and differ only by the DD suffix.
 */
public interface TaskConstant {
    /**
     * Excel临时目录
     */
    public static final String TASK_TEMPLATE_DICTIONARY = "/tmp/";
    /**
     * Excel导入目录
     */
    public static final String TASK_IMPORT_DICTIONARY = "task/import";
    /**
     * Excel导入结果目录
     */
    public static final String TASK_IMPORT_RES_DICTIONARY = "task/import/Res";

    /**
     * Excel导出目录
     */
    public static final String TASK_EXPORT_DICTIONARY = "task/export";

    /**
     * 导入平台商品
     */
    public static final String IMPORT_PLATFORM_GOODS = "importPlatformGoods";

    /**
     * 导入平台商品优化版
     */
    public static final String IMPORT_PLATFORM_GOODS_OPTIMIZATION = "importPlatformGoodsOptimization";

    /**
     * 导出签约订单
     */
    public static final String EXPORT_SIGN_ORDER = "exportSignOrder";

    /**
     * 导出签约订单退款
     */
    public static final String EXPORT_SIGN_REFUND_ORDER = "exportSignRefundOrder";

    /**
     * 导出诊所商品
     */
    public static final String Export_Clinic_Goods = "exportClinicGoods";
    /**
     * 导入诊所药品
     */
    public static final String IMPORT_CLINIC_MEDICINE = "importClinicMedicine";

    /**
     * 导入诊所中药
     */
    public static final String IMPORT_CLINIC_CHINESE_MEDICINE = "importClinicChineseMedicine";

    /**
     * 导入诊所物资
     */
    public static final String IMPORT_CLINIC_EQUIPMENT = "importClinicEquipment";
    /**
     * 导出入库商品
     */
    public static final String EXPORT_PSI_INBOUND_GOODS = "exportPsiInboundGoods";

    /**
     * 导入入库商品
     */
    public static final String IMPORT_PSI_INBOUND_GOODS = "importPsiInboundGoods";

    /**
     * 导出 报表 每日费用明细报表
     */
    public static final String EXPORT_FEE_DAILY_LIST = "exportFeeDailyList";

    /**
     * 导出 报表 交易流水
     */
    public static final String EXPORT_TRADE_RECORD_LIST = "exportTradeRecordList";

    /**
     * 导出 报表 费用汇总
     */
    public static final String EXPORT_FEE_CATEGORY_STAT = "exportFeeCategoryStat";
    /**
     * 导出 报表 费用明细报表
     */
    public static final String EXPORT_FEE_ITEM_LIST = "exportFeeItemList";
    /**
     * 导出 报表 每日收支统计
     */
    public static final String EXPORT_FEE_DAILY_STAT_REPORT = "exportFeeDailyStatReport";
    /**
     * 导出 报表 病种分析列表导出
     */
    public static final String EXPORT_DIAGNOSIS_STAT = "exportDiagnosisStat";
    /**
     * 导出 报表 治疗理疗项目统计列表导出
     */
    public static final String EXPORT_PHYSIOTHERAPY_STAT = "exportPhysiotherapyStat";

    /**
     * 导出日盘点
     */
    public static final String EXPORT_INVENTORY_DAY_STAT = "exportInventoryDayStat";

    /**
     * 导出 报表 诊所项目报表
     */
    public static final String EXPORT_CLINIC_ITEM = "exportClinicItem";

    /**
     * 导出 报表 诊所检验项目报表
     */
    public static final String EXPORT_CLINIC_INSPECT_ITEM = "exportClinicInspectItem";

    /**
     * 导出 报表 进销存库存报表
     */
    public static final String EXPORT_STOCK_LIST = "exportStockList";

    /**
     * 导出 报表 进销存出库报表
     */
    public static final String EXPORT_OUTBOUND_LIST = "exportOutboundList";

    /**
     * 导出 报表 进销存出入库报表
     */
    public static final String EXPORT_INVENTORY_BILL_LIST = "exportInventoryBillList";

    /**
     * 导出 报表 进销存入库报表
     */
    public static final String EXPORT_PSI_IN_BOUND = "exportPsiInBound";

    /**
     * 导出 门诊日志
     */
    public static final String EXPORT_OUT_PATIENT_LOG = "exportOutPatientLog";

    /**
     * 导出 欠款还款
     */
    public static final String EXPORT_OWE_REPAYMENT_DETAIL = "exportOweRepaymentDetail";

    /**
     * 导出 欠款还款
     */
    public static final String EXPORT_OWE_REPAYMENT_DETAIL_DD = "exportOweRepaymentDetailDD";

    /**
     * 导出 每日活跃
     */
    public static final String EXPORT_SAAS_DAILY_ACTIVITY = "exportSaasDailyActivity";

    /**
     * 导出 随访统计报表 按人员维度
     */
    public static final String EXPORT_FOLLOW_STAT_BY_STAFF_DIMENSION = "exportFollowStatByStaffDimension";
    /**
     * 导出 随访明细列表
     */
    public static final String EXPORT_FOLLOW_DETAIL_LIST = "exportFollowDetailList";

    /**
     * Task code for exporting the registration record list. It keeps the export prefix used by the
     * other export codes.
     */
    public static final String EXPORT_REGISTRATION_RECORD_LIST  ="exportRegistrationRecordList";

    /**
     * Unlike the codes above, this value has neither the import nor the export prefix. It names
     * the enable-clinic-goods task and pairs with DEACTIVATE_CLINIC_GOODS.
     */
    public static final String ENABLE_CLINIC_GOODS = "enableClinicGoods";

    /**
     * Counterpart of ENABLE_CLINIC_GOODS for deactivating clinic goods.
     */
    public static final String DEACTIVATE_CLINIC_GOODS = "deactivateClinicGoods";

}
