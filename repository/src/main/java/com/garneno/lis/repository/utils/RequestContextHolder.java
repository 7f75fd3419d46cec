/*
 * Stores per-request attributes: inside a servlet request they become request attributes,
 * otherwise they go into a ConcurrentHashMap held in a ThreadLocal. To carry a request to another
 * thread, getWebContextMap copies its attributes, and the worker thread passes them to
 * bindWebContext2LocalThread, after which the same getters read that copy. asyncTaskContextBind
 * does the same for the user identity DTO and also fills the inherited thread locals. Most
 * accessors are static synchronized, so they share one lock on the class across all threads.
 */
package com.garneno.lis.repository.utils;

import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.garneno.lis.repository.enums.PkIdEnum;
import com.garneno.lis.repository.enums.RequestContextKey;
import com.garneno.lis.repository.model.contextAttr.ReceptionReqContextAttr;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求域属性存取：Web 环境下存放在当前请求中，否则存放在当前线程的本地变量中
 */
public class RequestContextHolder extends ContextHolder {
    private static final Logger log = LoggerFactory.getLogger(RequestContextHolder.class);
    /**
     * Holds the attribute map for threads with no current request. getBizLocal creates it lazily,
     * one map per thread.
     */
    private static final ThreadLocal<ConcurrentHashMap<String, Object>> bizLocal = new ThreadLocal<>();

    private synchronized static ConcurrentHashMap<String, Object> getBizLocal() {
        if (bizLocal.get() == null) {
            bizLocal.set(new ConcurrentHashMap<>());
        }
        return bizLocal.get();
    }

    public static synchronized <T> void setRequestAttr(String key, T v) {
        if (isWebEnv()) {
            getCurrentRequest().setAttribute(key, v);
        } else {
            getBizLocal().put(key, v);
        }
    }

    public synchronized static <T> T getRequestAttr(String key, Class<T> clazz) {
        if (isWebEnv()) {
            // clazz only fixes T and no check is done here, so a value of another type fails with
            // ClassCastException where the caller uses it.
            return (T) getCurrentRequest().getAttribute(key);
        }
        return (T) getBizLocal().get(key);
    }

    public synchronized static Model getRequestAttr(PkIdEnum key) {
        return getRequestAttr(key.name());
    }

    public synchronized static Model getRequestAttr(String key) {
        if (isWebEnv()) {
            // Casts to Model, so a stored value of any other type throws here.
            return (Model) getCurrentRequest().getAttribute(key);
        }
        return (Model) getBizLocal().get(key);
    }

    private synchronized static Set<String> getRequestAttrNames() {
        try {
            Enumeration<String> attributeNames = getCurrentRequest().getAttributeNames();
            return new HashSet<>(Collections.list(attributeNames));
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    public synchronized static Map<String, Object> getWebContextMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            // Any exception while reading the request is swallowed, so the map holds the entries
            // gathered so far, possibly none.
            Enumeration<String> attributeNames = getCurrentRequest().getAttributeNames();
            Set<String> keys = new HashSet<>(Collections.list(attributeNames));
            for (String key : keys) {
                map.put(key, getCurrentRequest().getAttribute(key));
            }
        } catch (Exception ignore) {
        }

        return map;
    }

    public static void bindWebContext2LocalThread(Map<String, Object> webContext) {
        // 线程池复用的线程可能还留着之前任务的属性，以本次请求的为准
        getBizLocal().clear();
        // Stores the same value references as the source map, so both threads see changes made to
        // mutable values. A null map throws.
        webContext.forEach((k, v) -> {
            getBizLocal().put(k, v);
        });
    }


    public static <T> void setRequestAttr(RequestContextKey key, T t) {
        setRequestAttr(key.name(), t);
    }

    public static <T> T getRequestAttr(RequestContextKey key, Class<T> clazz) {
        try {
            // Unlike the String and PkIdEnum overloads, this one catches any Throwable, logs a
            // warning and returns null.
            return getRequestAttr(key.name(), clazz);
        } catch (Throwable ignore) {
            log.warn("getRequestAttr[" + key.name() + "] failed, maybe cloud not bind context:", ignore);
            return null;
        }
    }

    public static <T> void setRequestAttr(PkIdEnum key, T t) {
        setRequestAttr(key.name(), t);
    }

    public static <T> T getRequestAttr(PkIdEnum key, Class<T> clazz) {
        return getRequestAttr(key.name(), clazz);
    }

    public static Map timeTracerPut(String key, Object value) {
        Map map = getTimeTracer();
        map.put(key, value);
        return map;
    }

    /**
     * Creates the tracer map on first use and stores it under costTimeMethodKey, so later calls
     * for the same request or thread get the same map. The lock keeps two callers from each
     * creating their own map.
     */
    public synchronized static Map getTimeTracer() {
        Map map = getRequestAttr(RequestContextKey.costTimeMethodKey, Map.class);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            setRequestAttr(RequestContextKey.costTimeMethodKey, map);
        }
        return map;
    }

    public static boolean isWebEnv() {
        try {
            // Any error from the request lookup counts as not being in a web request.
            return getCurrentRequestAllowedEmpty() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    @Data
    public static class UserWebContextAttrDTO {
        Long currentClinicId;
        Long staffId;
        String userAccount;
        Long currentUserId;
        Long saasCustomerId;
        Integer clinicType;
        String mobile;
        String permissionCode;
        String userToken;
        /**
         * Both fields start non-null, so callers can add entries without a null check.
         */
        Map<String, Long> taskCostMs = new ConcurrentHashMap<>();
        ReceptionReqContextAttr reqContextAttr = new ReceptionReqContextAttr();
    }

    public static synchronized void asyncTaskContextBind(UserWebContextAttrDTO userWebContextAttrDTO) {
        // The DTO is stored first. Each inherited thread local is then set only while it is still
        // null, so values already bound on this thread take precedence over the DTO.
        RequestContextHolder.setRequestAttr(RequestContextKey.userWebContextAttrDTO, userWebContextAttrDTO);
        if (userAccountIdLocal.get() == null) {
            // userAccountIdLocal is filled from currentUserId.
            userAccountIdLocal.set(userWebContextAttrDTO.getCurrentUserId());
        }
        if (userAccountLocal.get() == null) {
            userAccountLocal.set(userWebContextAttrDTO.getUserAccount());
        }
        if (clinicIdLocal.get() == null) {
            clinicIdLocal.set(userWebContextAttrDTO.getCurrentClinicId());
        }
        if (staffIdLocal.get() == null) {
            staffIdLocal.set(userWebContextAttrDTO.getStaffId());
        }
        if (saasCustomerIdLocal.get() == null) {
            saasCustomerIdLocal.set(userWebContextAttrDTO.getSaasCustomerId());
        }
        if (clinicTypeLocal.get() == null) {
            clinicTypeLocal.set(userWebContextAttrDTO.getClinicType());
        }
        if (mobileLocal.get() == null) {
            mobileLocal.set(userWebContextAttrDTO.getMobile());
        }
        if (permissionCodeLocal.get() == null) {
            permissionCodeLocal.set(userWebContextAttrDTO.getPermissionCode());
        }
        if (userTokenLocal.get() == null) {
            userTokenLocal.set(userWebContextAttrDTO.getUserToken());
        }
    }

    public static synchronized UserWebContextAttrDTO getUserWebContextAttrDTO() {
        UserWebContextAttrDTO attr = RequestContextHolder.getRequestAttr(RequestContextKey.userWebContextAttrDTO, UserWebContextAttrDTO.class);
        // When no DTO is stored yet, one is built from the inherited context getters and cached.
        if (attr == null) {
            attr = new UserWebContextAttrDTO();
            try {
                attr.setCurrentClinicId(ContextHolder.getCurrentClinicId());
                attr.setStaffId(ContextHolder.getCurrentStaffId());
                attr.setUserAccount(ContextHolder.getUserAccount());
                attr.setCurrentUserId(ContextHolder.getCurrentUserId());
                attr.setSaasCustomerId(ContextHolder.getCurrentSaasCustomerId());
                attr.setClinicType(ContextHolder.getCurrentClinicType());
                attr.setMobile(ContextHolder.getMobile());
                attr.setPermissionCode(ContextHolder.getUserPermissionCode());
                attr.setUserToken(ContextHolder.getUserToken());
            } catch (Throwable ignore) {
            }
            RequestContextHolder.setRequestAttr(RequestContextKey.userWebContextAttrDTO, attr);
        }
        return attr;
    }
}
