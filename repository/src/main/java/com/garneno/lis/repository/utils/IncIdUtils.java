/*
 * Builds sequential codes from Redis counters. Each public method composes a counter key, takes
 * the next value from a Redis atomic long and joins it to a prefix, and some variants also add the
 * current date. getIncrementNum keeps counters that never reset and start above a fixed floor.
 * getIncrementNumWithExpire keeps one counter per clinic and date string, starting at 1 and set to
 * expire a day after the key is first seen. Because the counters live in Redis, every instance
 * that uses the same Redis shares each sequence.
 */
package com.garneno.lis.repository.utils;

import cn.hutool.core.util.StrUtil;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Component;

@Component
public class IncIdUtils {
    private final static String POOL_DEFAULT = "POOL_DEFAULT";
    private final static String INSPECT_BARCODE = "INSPECT_BARCODE";

    @Resource
    private RedisTemplate<String, Integer> redisTemplate;

    /**
     * Floor for non-expiring counters: a new key is moved from 0 to this value, so its first
     * issued number is 100001.
     */
    private static final int defaultInitValue = 100000;

    /**
     * 生成业务编号
     *
     * @param key                可以为：id、过滤的数值
     * @param prefix             前缀
     * @param selfIncreasingLength 自增位数长度
     * @return
     */
    public String generateBusinessCode(Object key, String prefix, int selfIncreasingLength) {
        // The counter key is key + ":" + prefix, so each pair has its own sequence. The width is
        // only a minimum: with prefix "RK" and length 4, the first value 100001 still prints in
        // full as "RK100001". A null key throws here.
        String incrementNumSuffix = String.format("%0" + selfIncreasingLength + "d", getIncrementNum(key.toString() + ":" + prefix));
        return prefix + incrementNumSuffix;
    }

    public String generator(String pool) {
        return generator(pool, pool);
    }

    public String generator(String prefix, String pool) {
        pool = StringUtils.isBlank(pool) ? POOL_DEFAULT : pool;
        LocalDateTime now = LocalDateTime.now();
        // The pool key holds no date, so the counter keeps climbing across days and only the
        // printed date part changes.
        Long incrementNum = getIncrementNum(pool);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMdd");
        return prefix + dtf.format(now) + incrementNum;
    }

    public String generatorBarcode(String prefix, String timeFormat, String suffix, Long clinicId) {

        LocalDateTime now = LocalDateTime.now();
        // Every lowercase m becomes M, so a pattern such as "yyyymmdd" is read as year, month,
        // day.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(timeFormat.replaceAll("m", "M"));
        String dateStr = dtf.format(now);
        // The key joins the clinic id and the formatted date, so each new date string starts its
        // own counter at 1. A null clinicId throws here.
        Long incrementNum = getIncrementNumWithExpire(StrUtil.concat(true, INSPECT_BARCODE, "_", clinicId.toString(), "_", dateStr));
        // The number is zero-padded to the length of suffix: with suffix "0000" and counter 7 the
        // tail is "0007".
        String incrementNumSuffix = String.format(StrUtil.concat(true, "%0", String.valueOf(suffix.length()), "d"), incrementNum);
        return StrUtil.concat(true, prefix, dateStr, incrementNumSuffix);
    }

    private Long getIncrementNum(String key) {
        if (Objects.nonNull(redisTemplate.opsForValue().get(key))) {
            RedisAtomicLong enquiryRedisAtomicLong = new RedisAtomicLong(key, redisTemplate.getConnectionFactory());
            return enquiryRedisAtomicLong.incrementAndGet();
        } else {
            // 不存在时原子地建为 0，仅当仍为 0 时设为初始值，并发的首次调用不会把已有计数重置
            RedisAtomicLong enquiryRedisAtomicLong = new RedisAtomicLong(key, redisTemplate.getConnectionFactory());
            enquiryRedisAtomicLong.compareAndSet(0, defaultInitValue);
            return enquiryRedisAtomicLong.incrementAndGet();
        }
    }

    private Long getIncrementNumWithExpire(String key) {
        RedisAtomicLong enquiryRedisAtomicLong = new RedisAtomicLong(key, redisTemplate.getConnectionFactory());
        // A new key reads 0, so the one-day expiry is set only when the counter is first seen.
        if (enquiryRedisAtomicLong.longValue() == 0) {
            //设置默认过期1天
            enquiryRedisAtomicLong.expire(1 * 24 * 60 * 60, TimeUnit.SECONDS);
        }
        return enquiryRedisAtomicLong.incrementAndGet();
    }
}
