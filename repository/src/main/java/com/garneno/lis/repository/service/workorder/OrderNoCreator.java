/*
 * Produces order numbers made of the prefix "orderNo", the current epoch milliseconds and a
 * five-digit counter held in a static AtomicLong shared by every caller in the process.
 */
package com.garneno.lis.repository.service.workorder;

import java.util.concurrent.atomic.AtomicLong;

public class OrderNoCreator {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    /**
     * Counter value 0 gives 10000 and 89999 gives 99999, and the call after that (value 90000)
     * wraps back to 10000.
     */
    public static String generateUniqueIdentifier() {
        // 获取当前时间的毫秒数
        long timestampPart = System.currentTimeMillis();

        // 生成5位序号，本进程内依次递增，同一毫秒内不会重复
        int sequencePart = (int) (SEQUENCE.getAndIncrement() % 90000) + 10000;

        // 将时间部分和序号部分组合成字符串
        String combinedNumberPart = String.format("%d%05d", timestampPart, sequencePart);

        return "orderNo" + combinedNumberPart;
    }


    public static void main(String[] args) {
        String orderNo = OrderNoCreator.generateUniqueIdentifier();
        System.out.println(orderNo);
    }
}
