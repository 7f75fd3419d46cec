/*
 * Jackson serializer writing a BigDecimal as a JSON string with at least two decimals and no upper
 * limit; null is written as "0.00".
 */
package com.garneno.lis.repository.utils.jsonformat;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @description: 至少保留2位小数
 **/
public class Decimal6Serializer extends JsonSerializer<BigDecimal> {
    @Override
    public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        if(value == null){
            value = BigDecimal.ZERO;
        }
        String formatStr;
        // More than two significant decimals are kept in full, so 1.2345678 prints unchanged;
        // otherwise 2 becomes "2.00" and 1.5 becomes "1.50".
        if(value.stripTrailingZeros().scale() > 2){
            formatStr = value.stripTrailingZeros().toPlainString();
        }else {
            formatStr = value.setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
        gen.writeString(formatStr);
    }
}
