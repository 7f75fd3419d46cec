/*
 * Wraps a Guava LoadingCache whose loader calls either a one-argument function or a two-string
 * function, chosen by the constructor used. Entries are capped at 10000 and reloaded once the
 * given number of seconds has passed since their last write. Reads and refreshes swallow every
 * error, returning null or doing nothing.
 */
package com.garneno.lis.repository.api.clinicReception.cache;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description: 接口缓存统一入口
 *
 */
public abstract class Api<K, V> {
    // 获取 Logger 对象
    private static final Logger log = LoggerFactory.getLogger(Api.class);

    /**
     * Field initializers run before the constructor body, so init already sees 10000 here.
     */
    int maximumSize = 10000;
    LoadingCache<K, V> cache;

    public Api(long expire, Function<K, V> function) {
        init(expire, function, null);
    }

    public Api(long expire, BiFunction<String, String, V> biFunction) {
        init(expire, null, biFunction);
    }

    private void init(long expire, java.util.function.Function<K, V> function, BiFunction<String, String, V> biFunction) {
        CacheBuilder<Object, Object> cacheBuilder = CacheBuilder.newBuilder();
        cacheBuilder.maximumSize(maximumSize);
        // Stale entries are reloaded through load on a later read rather than removed.
        cacheBuilder.refreshAfterWrite(expire, TimeUnit.SECONDS);
        cache = cacheBuilder.build(
                new CacheLoader<K, V>() {
                    @Override
                    public V load(K key){
                        V v = null;
                        if (null != function) {
                            v = function.apply(key);
                        }
                        if (biFunction != null) {
                            // 双参数的键以逗号分隔
                            String[] args = ((String) key).split(",");
                            // Two-argument keys must be a String 'a,b': 'x,y' calls
                            // biFunction('x','y'), extra parts are ignored, and a key with no
                            // comma throws.
                            v = biFunction.apply(args[0], args[1]);
                        }
                        // A null result makes Guava's get throw, which get below turns into null;
                        // the null is not cached, so the next read loads again.
                        return v;
                    }
                });
    }

    /** 刷新缓存 */
    public void refresh(K key) {
        try {
            // Only keys already cached are refreshed, so refresh never causes a first load.
            if (null == cache || null == cache.getIfPresent(key)) {
                return;
            }
            cache.refresh(key);
        } catch (Throwable ignore) {
        }
    }

    /** 获取数据 */
    public V get(K key) {
        try {
            if (null == cache) {
                return null;
            }
            return cache.get(key);
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * asMap is a live view, so changes through it change the cache itself.
     */
    public Map getAllDataWithMap() {
        return cache.asMap();
    }

}
