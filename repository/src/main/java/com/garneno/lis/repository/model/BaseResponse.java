/*
 * Wraps a result with a status code, a user-facing message, optional stack-trace text, optional
 * timing records, a data payload and a success flag. Instances come from two paths. The static
 * factories start from the private no-argument constructor and chain the fluent setters. The
 * nested builder calls the five-argument constructor instead. Only the success factories set the
 * success flag to true; every other path leaves it false. Failure factories that take a Throwable
 * render its stack trace into errorMsg through getExceptionAllInfo.
 */
package com.garneno.lis.repository.model;

import com.garneno.lis.repository.exception.BaseResultCode;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 基础返回对象
 */
public class BaseResponse<T> implements Serializable {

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
     * Holds CODE_SUCCESS (200), CODE_FAILED (-1) or any code a caller passes in; nothing in this
     * class limits the range.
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
     * Starts at the moment of construction, but the five-argument constructor overwrites it with
     * whatever it is given, null included.
     */
    private LocalDateTime timestamp = LocalDateTime.now();



    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public List<String> getTimeRecords() {
        return this.timeRecords;
    }

    public T getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Each setter returns this, so the factories can build a whole response in one chained
     * expression.
     */
    public BaseResponse<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public BaseResponse<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseResponse<T> setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public BaseResponse<T> setTimeRecords(List<String> timeRecords) {
        this.timeRecords = timeRecords;
        return this;
    }

    public BaseResponse<T> setData(T data) {
        this.data = data;
        return this;
    }

    public BaseResponse<T> setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    private BaseResponse() {
    }

    /**
     * Sets five fields only: timeRecords stays null and success stays false. A response made here
     * or by the builder therefore reports false from isSuccess, even with code 200.
     */
    public BaseResponse(int code, String message, String errorMsg, LocalDateTime timestamp, T data) {
        this.code = code;
        this.message = message;
        this.errorMsg = errorMsg;
        this.timestamp = timestamp;
        this.data = data;
    }

    public static <T> BaseResponseBuilder<T> builder() {
        return new BaseResponseBuilder<>();
    }

    /**
     * Collects the same five values as the public constructor. The builder's timestamp starts
     * null, so build() yields a null timestamp unless timestamp(...) was called.
     */
    public static class BaseResponseBuilder<T> {
        private int code;
        private String message;
        private String errorMsg;
        private LocalDateTime timestamp;
        private T data;

        BaseResponseBuilder() {
        }

        public BaseResponse.BaseResponseBuilder<T> code(int code) {
            this.code = code;
            return this;
        }

        public BaseResponse.BaseResponseBuilder<T> message(String message) {
            this.message = message;
            return this;
        }

        public BaseResponse.BaseResponseBuilder<T> errorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public BaseResponse.BaseResponseBuilder<T> timestamp(LocalDateTime timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public BaseResponse.BaseResponseBuilder<T> data(T data) {
            this.data = data;
            return this;
        }

        public BaseResponse<T> build() {
            return new BaseResponse<>(this.code, this.message, this.errorMsg, this.timestamp, this.data);
        }

        @Override
        public String toString() {
            return "BaseResponse.BaseResponseBuilder(code=" + this.code + ", message=" + this.message + ", errorMsg=" + this.errorMsg + ", timestamp=" + this.timestamp + ", data=" + this.data + ")";
        }
    }

    /**
     * 通用失败
     *
     * @param message 失败默认消息
     */
    public static <T> BaseResponse<T> failure(String message) {
        // Copies the same text into both message and errorMsg. The Throwable overloads differ:
        // they put the stack trace in errorMsg instead.
        return new BaseResponse<T>().setCode(CODE_FAILED).setMessage(message).setErrorMsg(message);
    }

    /**
     * 通用失败
     */
    public static <T> BaseResponse<T> failure(BaseResultCode resultCode) {
        // Reads the code, message and error text from the given result code; data stays null and
        // success stays false.
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(resultCode.getCode());
        response.setMessage(resultCode.getMsg());
        response.setErrorMsg(resultCode.getErrorMsg());
        return response;
    }

    /**
     * 通用失败
     *
     * @param errorMsg 失败默认消息
     */
    public static <T> BaseResponse<T> failure(int code, String errorMsg, T data) {
        // The errorMsg argument is stored in message, and the errorMsg field stays null.
        return new BaseResponse<T>().setCode(code).setMessage(errorMsg).setData(data);
    }

    /**
     * 当前请求失败
     *
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResponse<T> failure(String message, Throwable throwable) {
        return new BaseResponse<T>().setCode(CODE_FAILED).setMessage(message).setErrorMsg(getExceptionAllInfo(throwable));
    }

    /**
     * 来自前端请求失败
     *
     * @param code    错误码
     * @param message 错误提示
     */
    public static <T> BaseResponse<T> failure(int code, String message) {
        // Only code and message are set; errorMsg and data stay null.
        return new BaseResponse<T>().setCode(code).setMessage(message);
    }

    /**
     * 当前请求失败
     *
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResponse<T> failure(String message, T data, Throwable throwable) {
        return new BaseResponse<T>().setCode(CODE_FAILED).setMessage(message).setData(data).setErrorMsg(getExceptionAllInfo(throwable));
    }

    /**
     * 当前请求失败
     *
     * @param code      错误码
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResponse<T> failure(int code, String message, Throwable throwable) {
        // Same as the two-argument Throwable overload, except the caller picks the code instead of
        // CODE_FAILED (-1).
        return new BaseResponse<T>().setCode(code).setMessage(message).setErrorMsg(getExceptionAllInfo(throwable));
    }

    /**
     * 当前请求失败
     *
     * @param code      错误码
     * @param message   失败提示消息
     * @param throwable 当前异常对象
     */
    public static <T> BaseResponse<T> failure(int code, String message, T data, Throwable throwable) {
        return new BaseResponse<T>().setCode(code).setMessage(message).setData(data).setErrorMsg(getExceptionAllInfo(throwable));
    }

    /**
     * 通用成功
     *
     * @param data 业务数据
     */
    public static <T> BaseResponse<T> success(T data) {
        // Sets code 200 and success true; message stays null.
        return new BaseResponse<T>().setCode(CODE_SUCCESS).setData(data).setSuccess(true);
    }

    /**
     * 特殊用法设置
     */
    public static <T> BaseResponse<T> failure(T data, int code, String message) {
        // Produces the same fields as failure(int, String, T), with message in the same slot; the
        // argument order alone tells the two overloads apart.
        return new BaseResponse<T>().setCode(code).setMessage(message).setData(data);
    }

    /**
     * 通用成功
     *
     * @param message 消息提示
     * @param data    业务数据
     */
    public static <T> BaseResponse<T> success(String message, T data) {
        return new BaseResponse<T>().setCode(CODE_SUCCESS).setMessage(message).setData(data).setSuccess(true);
    }

    /**
     * 通用成功
     */
    public static <T> BaseResponse<T> success() {
        return new BaseResponse<T>().setCode(CODE_SUCCESS).setSuccess(true);
    }

    /**
     * Prints the full stack trace, causes included, into an in-memory buffer decoded with the
     * platform default charset. It keeps at most the first 1024 characters: a 3000-character trace
     * returns characters 0 to 1023, while a 600-character one comes back whole. If writing fails,
     * the throwable's own message is returned instead.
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
            if (pout != null) {
                pout.close();
            }
        }
        return ret.length() > 1024 ? ret.substring(0, 1024) : ret;
    }

    @Override
    public String toString() {
        // Lists every field except timestamp.
        return "BaseResponse [code=" + code + ", message=" + message + ", errorMsg=" + errorMsg + ", timeRecords="
                + timeRecords + ", data=" + data + ", success=" + success + "]";
    }

}
