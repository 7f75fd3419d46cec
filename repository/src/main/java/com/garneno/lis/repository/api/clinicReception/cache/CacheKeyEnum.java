/*
 * Lists each cached lookup with its loader, its refresh interval in seconds and its declared value
 * type; ApiCache builds one cache per constant.
 */
package com.garneno.lis.repository.api.clinicReception.cache;

import com.garneno.lis.repository.dao.ConfigConstMapper;
import com.garneno.lis.repository.utils.SpringUtils;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * <p>
 * Description: ApiCache中使用到的所有key
 *
 */
public enum CacheKeyEnum {

    // 每次加接口只需要改这里就可以了
    getConfigConst(x -> SpringUtils.getBean(ConfigConstMapper.class).getValueByKey((String) x), 60L, String.class);

    /**
     * For getConfigConst this fetches ConfigConstMapper through SpringUtils on each load and reads
     * the value for a String key, refreshed after 60 seconds.
     */
    public java.util.function.Function<?, ?> function;
    public BiFunction<?, ?, ?> biFunction;
    public Class returnType;
    public final long expireSeconds;

    /**
     * The lambda's parameter count picks the constructor: a one-parameter lambda sets function and
     * leaves biFunction null.
     */
    CacheKeyEnum(java.util.function.Function<?, ?> function, long expireSeconds, Class returnType) {
        this.function = function;
        this.expireSeconds = expireSeconds;
        this.returnType = returnType;
    }
    CacheKeyEnum(BiFunction<?, ?, ?> biFunction, long expireSeconds, Class returnType) {
        this.biFunction = biFunction;
        this.expireSeconds = expireSeconds;
        this.returnType = returnType;
    }

}
