/*
 * Supplies the caller's identity fields: clinic, user, staff, customer, clinic type, mobile,
 * permission code and token. Each getter first reads its thread-local value and, only if that is
 * unset, reads the matching header of the current servlet request and parses it. A thread-local
 * value therefore takes precedence over the header, and outside a request with nothing set, the
 * getters return null.
 */
package com.garneno.lis.repository.utils;

import java.util.function.Function;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 当前调用者身份：异步任务从线程本地变量取；为空时从请求头取（登录不在本项目内重建，调用方以请求头声明身份）
 */
public class ContextHolder {

    /**
     * Header names read by the getters below; each pairs with one thread-local.
     */
    public static final String HEADER_CLINIC_ID = "X-Clinic-Id";
    public static final String HEADER_USER_ID = "X-User-Id";
    public static final String HEADER_USER_ACCOUNT = "X-User-Account";
    public static final String HEADER_STAFF_ID = "X-Staff-Id";
    public static final String HEADER_SAAS_CUSTOMER_ID = "X-Saas-Customer-Id";
    public static final String HEADER_CLINIC_TYPE = "X-Clinic-Type";
    public static final String HEADER_MOBILE = "X-Mobile";
    public static final String HEADER_PERMISSION_CODE = "X-Permission-Code";
    public static final String HEADER_USER_TOKEN = "X-User-Token";

    /**
     * Nothing in this class writes these; as protected statics they can be set by subclasses or by
     * classes in the same package. A value stays on its thread until removed, and while present it
     * is returned instead of the header.
     */
    protected static final ThreadLocal<Long> userAccountIdLocal = new ThreadLocal<>();
    protected static final ThreadLocal<String> userAccountLocal = new ThreadLocal<>();
    protected static final ThreadLocal<Long> clinicIdLocal = new ThreadLocal<>();
    protected static final ThreadLocal<Long> staffIdLocal = new ThreadLocal<>();
    protected static final ThreadLocal<Long> saasCustomerIdLocal = new ThreadLocal<>();
    protected static final ThreadLocal<Integer> clinicTypeLocal = new ThreadLocal<>();
    protected static final ThreadLocal<String> mobileLocal = new ThreadLocal<>();
    protected static final ThreadLocal<String> permissionCodeLocal = new ThreadLocal<>();
    protected static final ThreadLocal<String> userTokenLocal = new ThreadLocal<>();

    /**
     * 当前请求，无请求时抛出 IllegalStateException
     */
    public static HttpServletRequest getCurrentRequest() {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread, and the cast assumes a servlet request.
        return ((ServletRequestAttributes) org.springframework.web.context.request.RequestContextHolder
                .currentRequestAttributes()).getRequest();
    }

    /**
     * 当前请求，无请求时返回 null
     */
    public static HttpServletRequest getCurrentRequestAllowedEmpty() {
        RequestAttributes attributes = org.springframework.web.context.request.RequestContextHolder.getRequestAttributes();
        // Returns null both when no attributes are bound and when they are not servlet attributes,
        // e.g. on a thread with no request.
        return attributes instanceof ServletRequestAttributes ? ((ServletRequestAttributes) attributes).getRequest() : null;
    }

    public static Long getCurrentClinicId() {
        // Long::valueOf throws NumberFormatException on a non-numeric header, e.g. X-Clinic-Id:
        // abc; the same holds for the other numeric getters.
        return get(clinicIdLocal, HEADER_CLINIC_ID, Long::valueOf);
    }

    public static Long getCurrentUserId() {
        return get(userAccountIdLocal, HEADER_USER_ID, Long::valueOf);
    }

    public static String getUserAccount() {
        // Function.identity returns the header text as is, without trimming.
        return get(userAccountLocal, HEADER_USER_ACCOUNT, Function.identity());
    }

    public static Long getCurrentStaffId() {
        return get(staffIdLocal, HEADER_STAFF_ID, Long::valueOf);
    }

    public static Long getCurrentSaasCustomerId() {
        return get(saasCustomerIdLocal, HEADER_SAAS_CUSTOMER_ID, Long::valueOf);
    }

    public static Integer getCurrentClinicType() {
        return get(clinicTypeLocal, HEADER_CLINIC_TYPE, Integer::valueOf);
    }

    public static String getMobile() {
        return get(mobileLocal, HEADER_MOBILE, Function.identity());
    }

    public static String getUserPermissionCode() {
        return get(permissionCodeLocal, HEADER_PERMISSION_CODE, Function.identity());
    }

    public static String getUserToken() {
        return get(userTokenLocal, HEADER_USER_TOKEN, Function.identity());
    }

    private static <T> T get(ThreadLocal<T> local, String header, Function<String, T> parser) {
        // A thread-local value, once set, hides the header completely, even if the header differs.
        if (local.get() != null) {
            return local.get();
        }
        HttpServletRequest request = getCurrentRequestAllowedEmpty();
        String value = request == null ? null : request.getHeader(header);
        // A missing or empty header gives null without calling the parser, so an empty value never
        // reaches Long.valueOf; a header of "42" for the clinic id yields 42L.
        return value == null || value.isEmpty() ? null : parser.apply(value);
    }
}
