/*
 * Static date helpers for display and instrument messages: an age text from a birthday, a relative
 * label from a creation time, and parsing and formatting handed straight to Hutool's DateUtil.
 */
package com.garneno.lis.repository.utils;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import cn.hutool.core.date.DateUtil;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 按出生日期计算年龄：满一岁按“x岁”，不满一岁按“x个月”或“x天”
     */
    public static String calculateAge(LocalDate birthday) {
        // Only the largest nonzero unit of the period is shown: a birthday one year and two months
        // ago gives "1岁", forty days ago gives "1个月", and a birthday of today gives "0天".
        Period period = Period.between(birthday, LocalDate.now());
        if (period.getYears() > 0) {
            return period.getYears() + "岁";
        }
        if (period.getMonths() > 0) {
            return period.getMonths() + "个月";
        }
        return period.getDays() + "天";
    }

    /**
     * 由创建时间推出展示文字：刚刚、x分钟前、x小时前，超过一天显示日期时间
     */
    public static String deduceCreateTime(LocalDateTime createTime) {
        if (createTime == null) {
            return null;
        }
        // Each conversion truncates, so 59 seconds gives "刚刚" and 90 minutes gives "1小时前"; a
        // future creation time gives a negative duration, which also counts as under a minute.
        Duration duration = Duration.between(createTime, LocalDateTime.now());
        if (duration.toMinutes() < 1) {
            return "刚刚";
        }
        if (duration.toHours() < 1) {
            return duration.toMinutes() + "分钟前";
        }
        if (duration.toDays() < 1) {
            return duration.toHours() + "小时前";
        }
        return createTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /**
     * 解析仪器报文中的时间（如 yyyyMMddHHmmss、yyyyMMdd）
     */
    public static Date convertDate(String dateStr) {
        return DateUtil.parse(dateStr);
    }

    public static String formatDate(Date date, String pattern) {
        return DateUtil.format(date, pattern);
    }
}
