/*
 * Turns Chinese text into lowercase, toneless pinyin through pinyin4j, keeping either the first
 * letter of each character or the whole syllable, so "中1" gives "z1" or "zhong1". Each char in the
 * range U+4E00 to U+9FA5 is converted, and any other char is copied unchanged. Null or empty input
 * returns null. Both methods set the same output format and loop in the same way, differing only
 * in how much of each syllable they keep.
 */
package com.garneno.lis.repository.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.springframework.util.StringUtils;

/**
 * @Description 获取中文字首字母,若无其它字符则返回输入参数字符串,若存在非中文字符则返回该非中文字符
 */
public class PinyinUtils {
    /**
     * 获取中文字首字母(不分多音字)
     *
     * @param chineseLan 中文
     * @return return
     */
    public static String getPinYinFirstLetter(String chineseLan) {
        // Spring's isEmpty is true for both null and "", so neither reaches the loop.
        if (StringUtils.isEmpty(chineseLan)) {
            return null;
        }

        String ret = "";
        char[] charChineseLan = chineseLan.toCharArray();
        HanyuPinyinOutputFormat hpFormat = new HanyuPinyinOutputFormat();
        hpFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        hpFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            for (int i = 0; i < charChineseLan.length; i++) {
                // Each char is tested alone, so a character stored as two surrogate chars falls
                // outside the range and is copied as is.
                if (String.valueOf(charChineseLan[i]).matches("[\u4E00-\u9FA5]+")) {
                    // Index 0 takes the first reading the library lists, so a character with
                    // several readings always gets that one.
                    ret += PinyinHelper.toHanyuPinyinStringArray(charChineseLan[i], hpFormat)[0].substring(0, 1);
                } else {
                    ret += charChineseLan[i];
                }

            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // The exception is only printed, and the text built before it is still returned.
            e.printStackTrace();
        }
        return ret;
    }

    public static String getFullPinYin(String chineseLan) {
        if (StringUtils.isEmpty(chineseLan)) {
            return null;
        }

        String ret = "";
        char[] charChineseLan = chineseLan.toCharArray();
        HanyuPinyinOutputFormat hpFormat = new HanyuPinyinOutputFormat();
        hpFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        hpFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            for (int i = 0; i < charChineseLan.length; i++) {
                if (String.valueOf(charChineseLan[i]).matches("[\u4E00-\u9FA5]+")) {
                    ret += PinyinHelper.toHanyuPinyinStringArray(charChineseLan[i], hpFormat)[0];
                } else {
                    ret += charChineseLan[i];
                }

            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calls both methods with null, so each prints "null".
     */
    public static void main(String[] args) {
        String str = null;
        System.out.println(getFullPinYin(str));
        System.out.println(getPinYinFirstLetter(str));
    }
}
