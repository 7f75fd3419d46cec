/*
 * Provides the same response envelope as BaseResponse, built with Lombok: @Data supplies
 * accessors, and @Builder supplies the builder that every factory uses, backed by a
 * package-private all-arguments constructor. Success is derived from the code rather than stored:
 * getSuccess is true exactly when code is 200, and no factory sets the success field. A larger set
 * of numeric codes, 401, 402 and most of 1001 through 1028, is declared for callers to pass into
 * the failure overloads that take a code. Stack traces placed in errorMsg are cut to 500
 * characters.
 */
package com.garneno.lis.repository.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class BaseResultResponse<T> implements Serializable {

    private static final long serialVersionUID = 2514076590560325794L;

    /**
     * 通用失败
     */
    public static final int CODE_FAILED = -1;

    /**
     * 通用成功
     */
    public static final int CODE_SUCCESS = 200;

    /**
     * 需要重新登录
     */
    public static final int CODE_LOGOUT = 401;

    /**
     * Nothing in this class reads these codes; callers pass them into the failure overloads that
     * take a code.
     */
    public static final int CODE_NOT_PERMISSION = 402;

    public static final int CODE_PAY_FAIL = 1001;

    public static final int CODE_CLINIC_RECEPTION_STOCK_NOT_ENOUGH_WARNING = 1002;

    public static final int CODE_CLINIC_RECEPTION_FEE_STATUS_EXPIRED = 1003;

    public static final int CODE_CLINIC_RECEPTION_FEE_ITEM_DISABLED = 1004;

    public static final int CODE_SAAS_FAIL = 1005;
    /**
     * 微信用户未绑定或用户绑定授权已过期
     */
    public static final int CODE_WX_USER_BIND_EXPIRED = 1006;


    public static final int CODE_GOODS_UNIT_CHANGED = 1007;

    public static final int CODE_RECEPTION_QRCODE_EXPIRED = 1008;
    public static final int CODE_PAY_CHS_BIZ_FAIL = 1009;

    public static final int CODE_PAY_REFUND_DIALOG = 1010;

    public static final int CODE_PAY_REFRESH_FAIL = 1011;

    public static final int CODE_CLINIC_RECEPTION_FEE_ITEM_CAN_NOT_SALE = 1012;

    public static final int CODE_CLINIC_TREATMENT_PLAN_TEMPLATE_DRUG_RISK_INTERCEPT = 1013;

    public static final int CODE_CLINIC_RECEPTION_STOCK_NOT_ENOUGH_ERROR = 1014;

    public static final int CODE_CLINIC_RECEPTION_DRUG_WAREHOUSE_ID_ERROR = 1015;

    public static final int CODE_BRANCH_ITEM_HAS_ENABLED = 1016;

    public static final int CODE_PAY_GIFT_FAIL = 1017;

    public static final int CODE_LIA_BILITY_FAIL = 1018;

    public static final int CODE_RESERVATION_DOCTOR_CHANGE = 1019;

    public static final int CODE_GOODS_IDENTIFY_CODES_ALREADY_BIND = 1020;

    public static final int CODE_GOODS_HAS_INBOUND = 1021;

    public static final int CODE_GOODS_HAS_INBOUND_EXPIRATION_DATE = 1022;

    //收费流程校验状态码  开始
    public static final int CODE_PAY_CHS_VALIDATE = 1023;

    //收费流程校验状态码  结束


    public static final int CODE_PATIENT_FOLLOW_STATUS_CHANGE = 1026;


    public static final int CODE_PATIENT_FOLLOW_BILL_DELETE = 1027;

    public static final int CODE_MIN_EXPIRATION_DATE_WARN_FAIL = 1028;

    /**
     * Drives getSuccess: only 200 counts as success.
     */
    @ApiModelProperty(value = "返回状态码 200 正常, -1 通用失败")
    private int code;

    @ApiModelProperty(value = "前端提示内容")
    private String message;

    @ApiModelProperty(value = "堆栈错误信息")
    private String errorMsg;

    @ApiModelProperty(value = "请求执行耗时记录")
    private List<String> timeRecords;

    @ApiModelProperty(value = "返回数据")
    private T data;

    /**
     * 是否成功
     */
    @ApiModelProperty(value = "是否成功")
    private boolean success;

    /**
     * Computes success from code alone. A response with code 200 reports true even though no
     * factory sets the success field, and any other code, 401 or 1001 included, reports false.
     */
    public boolean getSuccess() {
        return code == CODE_SUCCESS;
    }

    /**
     * 通用失败
     *
     * @param message 失败默认消息
     */
    public static <T> BaseResultResponse<T> failure(String message) {
        // Unlike BaseResponse.failure(String), this leaves errorMsg null.
        return BaseResultResponse.<T>builder().code(CODE_FAILED).message(message).build();
    }

    /**
     * 通用失败
     *
     * @param errorMsg 失败默认消息
     */
    public static <T> BaseResultResponse<T> failure(int code, String errorMsg, T data) {
        // The errorMsg argument becomes message, and the errorMsg field stays null.
        return BaseResultResponse.<T>builder().code(code).message(errorMsg).data(data).build();
    }

    /**
     * 当前请求失败
     *
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResultResponse<T> failure(String message, Throwable throwable) {
        return BaseResultResponse.<T>builder().code(CODE_FAILED).message(message).errorMsg(getExceptionAllInfo(throwable))
                .build();
    }

    /**
     * 来自前端请求失败
     *
     * @param code    错误码
     * @param message 错误提示
     */
    public static <T> BaseResultResponse<T> failure(int code, String message) {
        return BaseResultResponse.<T>builder().code(code).message(message).build();
    }

    /**
     * 当前请求失败
     *
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResultResponse<T> failure(String message, T data, Throwable throwable) {
        return BaseResultResponse.<T>builder().code(CODE_FAILED).message(message).data(data)
                .errorMsg(getExceptionAllInfo(throwable)).build();
    }

    /**
     * 当前请求失败
     *
     * @param code      错误码
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResultResponse<T> failure(Integer code, String message, T data, Throwable throwable) {
        // Takes a boxed Integer code, which is unboxed into the builder's int code, so a null code
        // throws NullPointerException. A plain int argument selects the int overload below
        // instead, since that overload needs no boxing.
        return BaseResultResponse.<T>builder().code(code).message(message).data(data)
                .errorMsg(getExceptionAllInfo(throwable)).build();
    }

    /**
     * 当前请求失败
     *
     * @param code      错误码
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResultResponse<T> failure(int code, String message, Throwable throwable) {
        return BaseResultResponse.<T>builder().code(code).message(message).errorMsg(getExceptionAllInfo(throwable))
                .build();
    }

    /**
     * 当前请求失败
     *
     * @param code      错误码
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResultResponse<T> failure(int code, String message, T data, Throwable throwable) {
        return BaseResultResponse.<T>builder().code(code).message(message).data(data)
                .errorMsg(getExceptionAllInfo(throwable)).build();
    }

    /**
     * Stores errorMessage as given, with no stack rendering and no 500-character cut.
     */
    public static <T> BaseResultResponse<T> failure(String message, String errorMessage) {
        return BaseResultResponse.<T>builder().code(CODE_FAILED).message(message).errorMsg(errorMessage).build();
    }

    /**
     * 通用成功
     *
     * @param data 业务数据
     */
    public static <T> BaseResultResponse<T> success(T data) {
        // Only code and data are set; getSuccess reports true because the code is 200.
        return BaseResultResponse.<T>builder().code(CODE_SUCCESS).data(data).build();
    }

    /**
     * 特殊用法设置
     */
    public static <T> BaseResultResponse<T> failure(T data, int code, String message) {
        // Yields the same fields as failure(int, String, T); the argument order alone selects this
        // overload.
        return BaseResultResponse.<T>builder().code(code).message(message).data(data).build();
    }

    /**
     * 通用成功
     *
     * @param message 消息提示
     * @param data    业务数据
     */
    public static <T> BaseResultResponse<T> success(String message, T data) {
        return BaseResultResponse.<T>builder().code(CODE_SUCCESS).message(message).data(data).build();
    }

    /**
     * 通用成功
     */
    public static <T> BaseResultResponse<T> success() {
        // Every field except code keeps its default: null, or false for the stored success flag.
        return BaseResultResponse.<T>builder().code(CODE_SUCCESS).build();
    }

    /**
     * Renders the throwable's full stack trace into an in-memory buffer using the platform default
     * charset, then keeps at most 500 characters. For example, a 1200-character trace returns its
     * first 500 characters. If writing fails, the throwable's own message is returned instead.
     */
    private static String getExceptionAllInfo(Throwable ex) {
        PrintStream pout = null;
        String ret;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            pout = new PrintStream(out);
            ex.printStackTrace(pout);
            ret = out.toString();
            out.close();
        } catch (Exception e) {
            return ex.getMessage();
        } finally {
            // Closes the PrintStream on both the normal return and the fallback return.
            if (pout != null) {
                pout.close();
            }
        }
        return ret.length() > 500 ? ret.substring(0, 500) : ret;
    }
}
