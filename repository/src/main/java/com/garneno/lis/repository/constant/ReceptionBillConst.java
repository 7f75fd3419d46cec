/*
 * Sets reception bill limits: a cap of 10 on drafts and fast-prescription plans, and length caps
 * for dictionary codes, descriptions and remarks. It also holds default dictionary values, an
 * entity package prefix, a fee status list, a stock pre-lock label and record titles.
 */
package com.garneno.lis.repository.constant;

public interface ReceptionBillConst {
    int DRAFT_BILL_LIMIT = 10;
    int FAST_PRESCRIPTION_PLAN_COUNT_LIMIT = 10;
    int DICT_CODE_ARGUMENT_LENGTH_LIMIT = 64;
    int DICT_DESC_ARGUMENT_LENGTH_LIMIT = 10;
    int RX_REMARK_ARGUMENT_LENGTH_LIMIT = 20;
    int TCM_RX_REMARK_ARGUMENT_LENGTH_LIMIT = 250;

    interface DictDefaultValue {
        String firstVisit = "firstVisit";
        String feeFrom = "selfPaying";
    }

    String entityPackagePrefix = "com.garneno.jk.zs.repositories.entity.";
    /**
     * One comma-separated string, so it must be split before testing a single status such as 1011.
     */
    String FEE_BILL_STATUSES = "1000,1001,1002,1003,1004,1011";

    String STOCK_PRE_LOCK_TYPE = "问诊单预占";

    /** 诊所项目行 id */
    Long CLINIC_ITEM_RX_ID = -999L;

    /** 其他患者就诊记录 */
    String CLINIC_OTHER_PATIENT_RECORD_TITLE = "诊所就诊记录";

    /** 当前患者就诊记录 */
    String CLINIC_CURRENT_PATIENT_RECORD_TITLE = "患者就诊记录";
}
