/*
 * Static string helpers: dash-joining with nulls as empty text, length-capped prefixes, space
 * removal, JSON array text for collections, stock quantity labels built from package counts and
 * unit names, incrementing zero-padded invoice numbers, and masking a character range with
 * asterisks. Each method stands alone and keeps no state beyond the two constants. The two
 * goods-unit methods share the same branch layout but treat null counts differently.
 */
package com.garneno.lis.repository.utils;

import com.alibaba.fastjson.JSONArray;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.util.Strings;

public class StrUtils {

    /**
     * Separator placed between elements by joinWithDefault.
     */
    public static final String DELIMITER = "-";

    /**
     * Text returned by CollectionToString for a null or empty collection.
     */
    public static final String ARRAY_DEFAULT = "[]";

    /**
     *  用"-"拼接字符串，为空的元素按空字符串拼接
     * @return
     */
    public static String joinWithDefault(CharSequence... elements) {
        // Null elements become empty text, so joinWithDefault("a", null, "b") gives "a--b" and no
        // "null" appears; an empty argument list gives "".
        StringJoiner joiner = new StringJoiner(DELIMITER);
        for (CharSequence cs : elements) {
            joiner.add(Objects.isNull(cs) ? "" : cs);
        }
        return joiner.toString();
    }

    /**
     * 字符串截取
     * @param source 源字符串
     * @param endIndex 结束索引
     * @return
     */
    public static String substring(String source, int endIndex) {
        // Null, empty and whitespace-only input is returned as it is, so null stays null and "  "
        // stays "  ".
        if (StringUtils.isBlank(source)) {
            return source;
        }
        // Caps the end at the string length, so substring("abcdef", 10) returns the whole "abcdef"
        // instead of throwing, while substring("abcdef", 3) gives "abc".
        endIndex = source.length() > endIndex ? endIndex : source.length();
        return source.substring(0, endIndex);
    }

    /**
     * 去除字符串空格
     * @param source
     * @return java.lang.String
     */
    public static String replaceSpace(String source) {
        // Only the plain space character is removed; tabs and other whitespace stay. Blank input,
        // null included, yields "" rather than null.
        return StringUtils.isBlank(source) ? "" : source.replaceAll(" ", "");
    }

    /**
     * 集合转成字符串
     * @param collection
     * @return java.lang.String
     */
    public static String CollectionToString(Collection collection) {
        // Null or empty collections give "[]" without calling fastjson; any other collection is
        // written as a JSON array such as [1,2].
        return CollectionUtils.isEmpty(collection) ? ARRAY_DEFAULT : JSONArray.toJSONString(collection);
    }

    /**
     * 拼接商品单位
     * @param isChineseMedicine 是否中药
     * @param basePackageStockNum 基本包装库存数  例: 规格:10ml*10支；当前库存:1
     * @param basePackageUnitName 基本包装单位    例：盒           基本包装库存数+基本包装单位，例：1盒
     * @param priceUnitName 价格单位     例：g
     * @param minPackageStockNum 最小包装库存数     例: 规格:10ml*10支；当前库存:1；例：最小包装库存数+最小包装单位，例：10支
     * @param minPackageUnitName 最小包装单位         例：支
     * @return java.lang.String
     */
    public static String joinGoodsUnit(boolean isChineseMedicine, BigDecimal basePackageStockNum, String basePackageUnitName,
                                       String priceUnitName, BigDecimal minPackageStockNum, String minPackageUnitName) {

        // Null counts are treated as zero, and trailing zeros are stripped so 1.00 prints as "1"
        // rather than "1.00".
        basePackageStockNum = Objects.isNull(basePackageStockNum) ? BigDecimal.ZERO : basePackageStockNum.stripTrailingZeros();
        minPackageStockNum = Objects.isNull(minPackageStockNum) ? BigDecimal.ZERO : minPackageStockNum.stripTrailingZeros();

        // 中药
        if (isChineseMedicine) {
            // The herbal branch ignores the minimum package: base count 2.50 with price unit "g"
            // gives "2.5g", and an empty price unit leaves just "2.5".
            return basePackageStockNum.toPlainString() + (StringUtils.isEmpty(priceUnitName) ? "" : priceUnitName);
        }

        // 同时存在基本包装库存数和最小包装库存数
        if (basePackageStockNum.compareTo(BigDecimal.ZERO) != 0 && minPackageStockNum.compareTo(BigDecimal.ZERO) != 0) {
            // Both counts are nonzero here: base 1 with 盒 and minimum 10 with 支 give "1盒10支".
            return basePackageStockNum.toPlainString() + basePackageUnitName + minPackageStockNum.toPlainString() + minPackageUnitName;
        } else if (basePackageStockNum.compareTo(BigDecimal.ZERO) == 0 && minPackageStockNum.compareTo(BigDecimal.ZERO) != 0) {
            // 不存在基本包装库存数
            return minPackageStockNum.toPlainString() + minPackageUnitName;
        } else if (minPackageStockNum.compareTo(BigDecimal.ZERO) == 0) {
            // Reached whenever the minimum count is zero, whatever the base, so two zero or null
            // counts give "0" followed by the base unit name.
            return basePackageStockNum.toPlainString() + basePackageUnitName;
        }
        return null;
    }

    /**
     * 拼接商品单位 返回空不用默认值
     * @param isChineseMedicine
     * @param basePackageStockNum
     * @param basePackageUnitName
     * @param priceUnitName
     * @param minPackageStockNum
     * @param minPackageUnitName
     * @return
     */
    public static String joinGoodsUnitWithoutDefault(boolean isChineseMedicine, BigDecimal basePackageStockNum, String basePackageUnitName,
                                       String priceUnitName, BigDecimal minPackageStockNum, String minPackageUnitName) {
        // 中药
        if (isChineseMedicine) {
            // Unlike joinGoodsUnit, a null base count returns null instead of "0", and trailing
            // zeros are not stripped, so 2.50 stays "2.50g".
            return Objects.isNull(basePackageStockNum) ? null :basePackageStockNum.toPlainString() + (StringUtils.isEmpty(priceUnitName) ? "" : priceUnitName);
        }

        // Null is returned only when both counts are null; a single null count is treated as zero
        // below.
        if(Objects.isNull(basePackageStockNum) && Objects.isNull(minPackageStockNum)){
            return null;
        }

        basePackageStockNum = Objects.isNull(basePackageStockNum) ? BigDecimal.ZERO : basePackageStockNum.stripTrailingZeros();
        minPackageStockNum = Objects.isNull(minPackageStockNum) ? BigDecimal.ZERO : minPackageStockNum.stripTrailingZeros();

        // 同时存在基本包装库存数和最小包装库存数
        if (basePackageStockNum.compareTo(BigDecimal.ZERO) != 0 && minPackageStockNum.compareTo(BigDecimal.ZERO) != 0) {
            // The minimum count is printed as its absolute value when both are present, so base 1
            // and minimum -3 give "1盒3支", while a lone minimum of -3 gives "-3支".
            return basePackageStockNum.toPlainString() + basePackageUnitName + minPackageStockNum.abs().toPlainString() + minPackageUnitName;
        } else if (basePackageStockNum.compareTo(BigDecimal.ZERO) == 0 && minPackageStockNum.compareTo(BigDecimal.ZERO) != 0) {
            // 不存在基本包装库存数
            return minPackageStockNum.toPlainString() + minPackageUnitName;
        } else if (minPackageStockNum.compareTo(BigDecimal.ZERO) == 0) {
            return basePackageStockNum.toPlainString() + basePackageUnitName;
        }
        return null;
    }

    /**
     * 获取下一个发票号
     * @param number
     * @return
     */
    public static String getNextInvoiceNumber(String number) {
        // number = "00000006"
        int length = number.length();
        // The input must be a decimal numeral; non-numeric text makes the BigDecimal constructor
        // throw NumberFormatException, and null already fails on length().
        BigDecimal value = new BigDecimal(number);
        // toPlainString 用于获取字符串形式得到数字
        // 如果长度不够 则开头补零
        value = value.add(BigDecimal.ONE);
        // Pads back to the original width: "00000006" has length 8 and 6+1=7 is one digit, so
        // seven zeros are prepended to give "00000007". When the sum is wider, as "99" to "100",
        // prefixLength is negative and the bare number is returned.
        int prefixLength = length - value.toPlainString().length();
        if (prefixLength > 0){
            return  String.format("%0" + prefixLength + "d", 0) + value.toPlainString();
        }
        return value.toPlainString();
    }

    /**
     * Replaces characters from start up to end, exclusive, with asterisks; end is capped at
     * length-1 so the last character is always kept. For "12345" with start 2 and end 18, end
     * becomes 4 and the result is "12**5". Blank input, or a start at or past the length, is
     * returned unchanged.
     */
    public static String  desensitization(String str , int start , int end) {
        if(Strings.isNotBlank(str)){
            if(str.length() <= start)return str;
            end = (str.length() -1 ) < end ? str.length() -1 : end;
            String star =  IntStream.range(start, end)
                    .mapToObj(item -> "*")
                    .collect(Collectors.joining());
          return  new StringBuilder(str).replace(start, end, star).toString();
        }
        return  str;
    }

    /**
     * Returns the input as it is; start and end are not read.
     */
    public static String generateUniqueStr(String str , int start , int end) {
        return  str;
    }

    /**
     * Prints the masking example worked above, "12**5".
     */
    public static void main(String[] args) {
        System.out.println(desensitization("12345",2,18));
    }
}
