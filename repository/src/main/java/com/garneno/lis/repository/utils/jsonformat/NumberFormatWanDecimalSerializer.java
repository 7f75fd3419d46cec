/*
 * Jackson serializer that groups and rounds like the two-decimal one, except that values of 100000
 * or more are first divided by 10000, rounded down to two decimals, and written with a 万 suffix;
 * null is written as zero.
 */
package com.garneno.lis.repository.utils.jsonformat;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * 序列化BigDecimal，达到十万时转为万
 */
public class NumberFormatWanDecimalSerializer extends JsonSerializer<BigDecimal> {
    @Override
    public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        if(value == null){
            value = BigDecimal.ZERO;
        }
        String suffix = "";
        // The threshold is 100000, so 99999.99 stays "99,999.99" and negative values never switch
        // to 万.
        if ((value.compareTo(new BigDecimal(10000.0 * 10)) >= 0)) {
            // FLOOR division keeps two decimals: 123456.78 / 10000 gives 12.34, written as
            // "12.34万".
            value = value.divide(new BigDecimal(10_000), 2, RoundingMode.FLOOR);
            suffix = "万";
        }
        // 先处理整数部分
        BigDecimal integerDecimal = value.setScale(2, RoundingMode.HALF_UP).setScale(0,BigDecimal.ROUND_DOWN);
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(true);
        String res = format.format(integerDecimal.longValue());
        // -1 到 0 之间的负数整数部分为 0，补上负号
        if (integerDecimal.signum() == 0 && value.setScale(2, RoundingMode.HALF_UP).signum() < 0) {
            res = "-" + res;
        }

        // 处理小数部分，保留两位，四舍五入
        String decimalStr = value.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (decimalStr.contains(".")) {
            res = res + decimalStr.substring(decimalStr.indexOf("."));
        }
        // The suffix stays empty unless the division above ran.
        gen.writeString(res + suffix);
    }
}
