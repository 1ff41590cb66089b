/*
 * Emptiness checks that treat null, the empty string and the literal text "null" alike.
 */
package com.game.sdk.util;

/**
 * 字符串工具：JSON 中的 null 取成字符串时为 "null"，按空处理
 */
public class StringUtil {

    /**
     * A real value spelled "null" therefore also counts as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * null 和 "null" 变为 ""，其余原样返回
     */
    public static String function(String str) {
        return isEmpty(str) ? "" : str;
    }
}
