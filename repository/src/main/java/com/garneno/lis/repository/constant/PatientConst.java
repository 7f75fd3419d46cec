/*
 * Collects patient-related constants in one interface: the anonymous patient (id 0L), queue date
 * labels, age unit suffixes, small integers, tree node key names, a dictionary key, and the HTTP
 * statuses, gateway error texts, response codes and display messages of an ID-card real-name
 * check. Every field is implicitly public static final, so the explicit final static on some
 * fields changes nothing. PHONE_PATTERN accepts exactly 11 digits that start with 1 and whose
 * second digit is 3 to 9. For example, 13812345678 matches, while 12812345678 fails on its second
 * digit and a 10-digit number fails the length. HTTP statuses are Integer values, but the check's
 * response status codes are Strings such as "01", so each kind must be compared with its own type.
 */
package com.garneno.lis.repository.constant;

/**
 * 患者常量类
 */
public interface PatientConst {

    /**
     * 匿名患者ID
     */
    final static Long ANONYMOUS_PATIENT_ID = 0L;
    /**
     * 匿名患者名称
     */
    final static String ANONYMOUS_PATIENT_NAME = "匿名患者";


    /**
     * 排队-今天
     */
    final static String CREATE_DATE_TODAY = "今天";
    /**
     * 排队-昨天
     */
    final static String CREATE_DATE_YESTERDAY = "昨天";
    /**
     * 排队-前天
     */
    final static String CREATE_DATE_BEFORE_YESTERDAY = "前天";

    /**
     * 年龄-岁
     */
    final static String AGE_YEAR = "岁";
    /**
     * 年龄-月
     */
    final static String AGE_MONTH = "月";
    /**
     * 年龄-天
     */
    final static String AGE_DAY = "天";

    /**
     * These are boxed Integer objects, so compare them with equals or intValue. With ==, two
     * Integer references compare identity, and that only happens to match values inside the JVM's
     * small-integer cache of -128 to 127.
     */
    Integer NUMBER_ZERO = 0;
    Integer NUMBER_ONE = 1;
    /**
     * Thirty and twelve sit beside the day and month age suffixes, but nothing in this interface
     * ties them together; their meaning comes only from the code that reads them.
     */
    Integer NUMBER_THIRTY = 30;
    Integer NUMBER_TWELVE = 12;
    Integer NUMBER_THREE = 3;
    Integer NUMBER_FIVE = 5;
    Integer NUMBER_EIGHT = 8;
    /**
     * As with the values above, unboxing any of them into an int cannot fail, because each is
     * initialised to a non-null literal.
     */
    Integer NUMBER_TEN = 10;

    /**
     * 正则-手机号
     */
    String PHONE_PATTERN = "^1([3456789])\\d{9}$";

    //****************************************************************
    // 树形结构常量
    //****************************************************************

    /**
     * 树节点的值
     */
    String TREE_CODE = "value";

    /**
     * 树节点的名称
     */
    String TREE_NAME = "label";

    /**
     * 树节点的父节点code
     */
    String TREE_PARENT = "parentCode";

    /**
     * 子节点
     */
    String TREE_CHILDREN = "children";

    /**
     * 树节点层级
     */
    String TREE_NODE_LEVEL = "level";


    //****************************************************************
    // 字典相关常量
    //****************************************************************

    /**
     *  字典:按病人列表筛选排序条件
     */
    String DICT_KEY_WORD_PATIENT_LIST_ORDER = "patientListOrder";


    //****************************************************************
    // 民政接口相关常量
    //****************************************************************

    /**
     * 请求成功，返回查询结果
     */
    Integer IDCARD_VALID_HTTP_STATUS_200 = 200;

    /**
     * 不在套餐包山支持调用模式内
     */
    Integer IDCARD_VALID_HTTP_STATUS_400 = 400;

    /**
     * 套餐包或接口服务剩余次数不足
     */
    Integer IDCARD_VALID_HTTP_STATUS_403 = 403;

    /**
     * 请求的AppCode无效
     */
    String IDCARD_VALID_HTTP_X_CA_ERROR_MESSAGE_1 = "Invalid AppCode `not exists`";

    /**
     * Url无效
     */
    String IDCARD_VALID_HTTP_X_CA_ERROR_MESSAGE_2 = "Invalid Url";

    /**
     * 参数位置无效
     */
    String IDCARD_VALID_HTTP_X_CA_ERROR_MESSAGE_3 = "Invalid Param Location";

    /**
     * 服务未被授权
     */
    String IDCARD_VALID_HTTP_X_CA_ERROR_MESSAGE_4 = "Unauthorized";

    /**
     * 套餐包次数用完
     */
    String IDCARD_VALID_HTTP_X_CA_ERROR_MESSAGE_5 = "Quota Exhausted";

    /**
     * 套餐包次数用完
     */
    String IDCARD_VALID_HTTP_X_CA_ERROR_MESSAGE_6 = "Api Market Subscription quota exhausted";

    /**
     * AppCode错误
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_1 = "AppCode错误";

    /**
     * 请求的Method、Path 或者环境错误
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_2 = "请求的 Method、Path 或者环境错误";

    /**
     * 参数错误
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_3 = "参数错误";

    /**
     * 服务未被授权（或URL和Path不正确）
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_4 = "服务未被授权（或URL和Path不正确）";

    /**
     * 套餐包次数用完
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_5 = "套餐包次数用完";

    /**
     * 套餐包次数用完，请续购套餐
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_6 = "套餐包次数用完，请续购套餐";

    /**
     * URL格式错误
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_7 = "URL格式错误";

    /**
     * URL地址错误
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_8 = "URL地址错误";


    /**
     * 调用身份证实名校验错误
     */
    String IDCARD_VALID_HTTP_ERROR_MESSAGE_OTHERS = "调用身份证实名校验错误：%s";

    //****************************************************************
    // 民政接口返回状态码
    //****************************************************************

    /**
     * 01；返回值为“01”时，表示姓名、证件号码 、证件种类（必须为1，居民身份证）一致；
     */
    String IDCARD_VALID_RESPONSE_STATUS_01 = "01";

    /**
     * 02；返回值为“02”时，表示姓名、证件号码 、证件种类不一致（必须为1，居民身份证）；
     */
    String IDCARD_VALID_RESPONSE_STATUS_02 = "02";

    /**
     * 202 身份证号格式错误
     */
    String IDCARD_VALID_RESPONSE_STATUS_202 = "202";

    /**
     * 203 网络链接出错（访问接入平台发生错误）
     */
    String IDCARD_VALID_RESPONSE_STATUS_203 = "203";

    /**
     * 204 姓名格式错误
     */
    String DCARD_VALID_RESPONSE_STATUS_204 = "204";

    /**
     * 205 证件种类错误
     */
    String DCARD_VALID_RESPONSE_STATUS_205 = "205";

    /**
     * 9999 未知错误
     */
    String DCARD_VALID_RESPONSE_STATUS_9999 = "9999";

    /**
     * 身份证号姓名错误文案
     */
    String IDCARD_VALID_STATUS02_ERRMSG = "身份证号或姓名不正确，请填写正确的身份证号和姓名";

    /**
     * 姓名格式错误文案
     */
    String IDCARD_VALID_STATUS204_ERRMSG = "姓名格式不正确！";

    /**
     * 网络链接出错（访问接入平台发生错误）文案
     */
    String IDCARD_VALID_STATUS203_ERRMSG = "系统出错了，请稍后再试或联系客服。";

    /**
     * 身份证格式错误文案
     */
    String IDCARD_VALID_STATUS205_ERRMSG = "身份证格式不正确！";

    /**
     * 实名认证不通过
     */
    String IDCARD_VALID_DEFAULT_ERRMSG = "实名认证不通过！";

}
