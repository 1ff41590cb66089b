/*
 * Checks whether one key of a JSONObject is missing or null, delegating to org.json.
 */
package com.game.sdk.util;

import org.json.JSONObject;

public class JsonUtil {

    /**
     * 没有该键或值为 JSON null 时为 true
     */
    public static boolean isNull(JSONObject jsonObject, String key) {
        return jsonObject.isNull(key);
    }
}
