/*
 * Keeps one cache per CacheKeyEnum constant in a static map, filled when the class loads, and
 * offers static lookups by constant and key. Each cache is built from the loader its constant
 * carries; if a constant carried both loaders, the two-string one would replace the other. Lookups
 * return null for an unregistered constant or any error, and refreshAll reloads every key
 * currently held.
 */
package com.garneno.lis.repository.api.clinicReception.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description: 接口缓存统一入口
 *
 */
public abstract class ApiCache {
    // 获取 Logger 对象
    private static final Logger log = LoggerFactory.getLogger(ApiCache.class);

    private static class CachedApi extends Api {

        public CachedApi(long expire, Function<?, ?> function) {
            super(expire, function);
        }

        public CachedApi(long expire, BiFunction<?, ?, ?> biFunction) {
            super(expire, biFunction);
        }
    }

    private static Map<CacheKeyEnum, CachedApi> apis = new HashMap<>();
    static {
        // Runs once at class initialization, so every constant has its cache before any get.
        for (CacheKeyEnum value : CacheKeyEnum.values()) {
            put(value);
        }
    }

    protected static void put(CacheKeyEnum keyEnum) {
        Function<?,?> function = keyEnum.function;
        BiFunction<?, ?, ?> biFunction = keyEnum.biFunction;
        if (function != null) {
            apis.put(keyEnum, new CachedApi(keyEnum.expireSeconds, function));
        }
        if (biFunction != null) {
            apis.put(keyEnum, new CachedApi(keyEnum.expireSeconds, biFunction));
        }
    }

    /**
     * returnClass only guides type inference; the cast is unchecked, so a wrong type fails where
     * the caller uses the value.
     */
    public static <K, V> V get(CacheKeyEnum cacheKeyEnum, K key, Class<V> returnClass) {
        try {
            CachedApi api = apis.get(cacheKeyEnum);
            if(null == api){
                return null;
            }
            return (V) api.get(key);
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static <V> V get(CacheKeyEnum cacheKeyEnum, Object key) {
        try {
            CachedApi api = apis.get(cacheKeyEnum);
            if(null == api){
                return null;
            }
            return (V) api.get(key);
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static <V> V get(CacheKeyEnum cacheKeyEnum) {
        // The constant's name serves as the key, so getConfigConst is looked up with the key
        // 'getConfigConst'.
        return get(cacheKeyEnum, cacheKeyEnum.name());
    }

    public Map<CacheKeyEnum, CachedApi> getApis() {
        return apis;
    }

    /**
     * type must be a constant name; an unknown name makes valueOf throw, which is ignored.
     */
    public void refresh(String type, String key) {
        try {
            CachedApi api = apis.get(CacheKeyEnum.valueOf(type));
            if (null != api) {
                api.refresh(key);
            }
        } catch (Throwable ignore) {
        }
    }

    public static void refreshAll() {
        for (CachedApi api : apis.values()) {
            // Keys come from the live cache view; a key whose refresh fails is logged, and the
            // remaining keys still refresh.
            Set keys = api.getAllDataWithMap().keySet();
            for (Object key : keys) {
                try {
                    api.cache.refresh(key);
                } catch (Exception ignore) {
                    log.warn("refreshAll " + key + " failed:", ignore);
                }
            }
        }
    }

    public static Map getAllKeyValue(){
        Map<String, Object> resultMap = new HashMap<>();
        apis.forEach((apiKey, apiValue) -> {
            try {
                // Each value is the live map view, so the result reflects later cache changes.
                resultMap.put(apiKey.name(), apiValue.getAllDataWithMap());
            } catch (Exception ignore) {
                log.warn("refreshAll " + apiKey.name() + " failed:", ignore);
            }
        });
        return resultMap;
    }

}
