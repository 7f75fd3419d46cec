package com.garneno.lis.repository.service.workorder;

import java.util.Random;

public class OrderNoCreator {

    public static String generateUniqueIdentifier() {
        Random random = new Random();

        // 获取时间的最后4位
        long timestampPart = System.currentTimeMillis() % 10000;

        // 生成5位随机数字
        int randomNumberPart = random.nextInt(90000) + 10000;

        // 将时间部分和随机数字部分组合成字符串
        String combinedNumberPart = String.format("%04d%05d", timestampPart, randomNumberPart);

        return "orderNo" + combinedNumberPart;
    }


    public static void main(String[] args) {
        String orderNo = OrderNoCreator.generateUniqueIdentifier();
        System.out.println(orderNo);
    }
}
