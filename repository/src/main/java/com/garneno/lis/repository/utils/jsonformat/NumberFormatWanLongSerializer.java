/*
 * Jackson serializer for Long values: below 100000 it writes the locale-grouped integer, and from
 * 100000 up it writes the value in units of 10000 with two decimals and a 万 suffix; null counts as
 * zero.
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
 * 序列化long，达到十万时转为xx万的形式
 **/
public class NumberFormatWanLongSerializer extends JsonSerializer<Long> {
    @Override
    public void serialize(Long value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        if(value == null){
            value = 0L;
        }
        if (value >= 10_000 * 10) {
            // Rounds down to two decimals: 1234567 gives 123.45 and 100000 gives 10.00, written as
            // "123.45万" and "10.00万".
            BigDecimal decimal = new BigDecimal(value).divide(new BigDecimal(10_000), 2, RoundingMode.FLOOR);

            // 先处理整数部分
            BigDecimal integerDecimal = decimal.setScale(0,BigDecimal.ROUND_DOWN);
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(true);
            String res = format.format(integerDecimal.longValue());

            // 处理小数部分
            String decimalStr = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
            // decimal already has scale two from the division, so the HALF_UP rescale changes
            // nothing and the dot is always present.
            if (decimalStr.contains(".")) {
                res = res + decimalStr.substring(decimalStr.indexOf("."));
            }
            gen.writeString(res + "万");
        } else {
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(true);
            // Smaller values, negatives included, get grouping only and no decimals, so 99999
            // gives "99,999".
            String res = format.format(value);
            gen.writeString(res);
        }
    }
}
