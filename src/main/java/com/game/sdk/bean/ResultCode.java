/*
 * Parses the common reply envelope without throwing.
 */
package com.game.sdk.bean;

import org.json.JSONObject;

/**
 * 服务器通用回复：code 为 1 表示成功；data 不论是对象还是数组都保存为其 JSON 文本，由调用者再解析
 */
public class ResultCode {
    public int code;
    public String msg;
    public String data;
    public String url;

    /**
     * The opt getters never throw. A missing code reads as 0, which is not success, and missing
     * strings read as "". A data value of {"a":1} is kept as the text {"a":1}.
     */
    public void parseCommJson(JSONObject json) {
        code = json.optInt("code");
        msg = json.optString("msg");
        data = json.optString("data");
        url = json.optString("url");
    }
}
