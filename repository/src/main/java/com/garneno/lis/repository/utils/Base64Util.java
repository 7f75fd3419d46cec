/*
 * Checks whether text decodes as Base64 by attempting the decode.
 */
package com.garneno.lis.repository.utils;

import java.util.Base64;

/**
 * Base64 工具
 */
public class Base64Util {

    /**
     * 是否为可解码的 Base64 文本（可带 data:...;base64, 前缀）
     */
    public static boolean isBase64(String value) {
        try {
            // Only text after the first comma is decoded, which skips a data URL prefix.
            Base64.getDecoder().decode(value.substring(value.indexOf(',') + 1));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
