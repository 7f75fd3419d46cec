package com.torrorex;

/**
 * Replacement for the maker's conversion helper (com.torrorex): the conversions the project calls.
 */
public final class Conv {

    private Conv() {
    }

    /**
     * the value as text, or null for null
     */
    public static String asString(Object value) {
        return asString(value, null);
    }

    /**
     * the value as text, or the default for null
     */
    public static String asString(Object value, String defaultValue) {
        return value == null ? defaultValue : String.valueOf(value);
    }
}
