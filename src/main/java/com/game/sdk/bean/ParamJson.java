/*
 * Collects request parameters in a LinkedHashMap, so both outputs keep insertion order.
 * getParamsString joins the entries as key=value pairs separated by &, and buildParams wraps them
 * in a JSONObject. The string used for signing is taken before setParams_key is called, so
 * buildParams carries params_key but that string does not. Setting a key again replaces its value
 * but keeps the key's first position. Values are joined as they are, without escaping.
 */
package com.game.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求参数：按设置顺序保存。getParamsString 给出到此为止已设置的参数（key=value 以 & 连接），
 * params_key 即由它签名；buildParams 给出全部已设置的参数。
 */
public class ParamJson {
    /**
     * Insertion order fixes the order of the joined string. A plain HashMap would order it by
     * hash, and a signature over the string would then depend on that order.
     */
    private Map<String, String> params = new LinkedHashMap<String, String>();

    /**
     * Single path for every setter; a repeated key overwrites its earlier value in place.
     */
    private void put(String key, String value) {
        params.put(key, value);
    }

    /**
     * Example: setAppid("5") then setImei("x") gives "appid=5&imei=x". An empty map gives "".
     */
    public String getParamsString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The separator goes only before the second and later pairs, so there is never a
            // leading or trailing &.
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Builds a new JSONObject from the current entries on each call, so setters called later do
     * not alter an object already returned.
     */
    public JSONObject buildParams() {
        return new JSONObject(params);
    }

    public void setAppid(String appid) { put("appid", appid); }

    public void setImei(String imei) { put("imei", imei); }

    public void setFrom(String from) { put("from", from); }

    public void setAgentgame(String agentgame) { put("agentgame", agentgame); }

    public void setDeviceinfo(String deviceinfo) { put("deviceinfo", deviceinfo); }

    public void setUserua(String userua) { put("userua", userua); }

    public void setVersion(String version) { put("version", version); }

    public void setSdkversion(String sdkversion) { put("sdkversion", sdkversion); }

    public void setCode(String code) { put("code", code); }

    public void setClient_id(String client_id) { put("client_id", client_id); }

    public void setApi_token(String api_token) { put("api_token", api_token); }

    /**
     * Call this after taking getParamsString, so the signed text excludes params_key while
     * buildParams still sends it.
     */
    public void setParams_key(String params_key) { put("params_key", params_key); }

    public void setIpaddrid(String ipaddrid) { put("ipaddrid", ipaddrid); }

    public void setUsername(String username) { put("username", username); }

    public void setPassword(String password) { put("password", password); }

    public void setNewpassword(String newpassword) { put("newpassword", newpassword); }

    public void setUserphone(String userphone) { put("userphone", userphone); }

    public void setIssend(String issend) { put("issend", issend); }

    public void setSendcode(String sendcode) { put("sendcode", sendcode); }

    public void setUserid(String userid) { put("userid", userid); }

    public void setUser_token(String user_token) { put("user_token", user_token); }

    public void setWx_AppID(String wx_AppID) { put("wx_AppID", wx_AppID); }

    public void setWx_AppSecret(String wx_AppSecret) { put("wx_AppSecret", wx_AppSecret); }

    public void setWx_Code(String wx_Code) { put("wx_Code", wx_Code); }

    public void setServer(String server) { put("server", server); }

    public void setServer_id(String server_id) { put("server_id", server_id); }

    public void setRole(String role) { put("role", role); }

    public void setRole_id(String role_id) { put("role_id", role_id); }

    public void setProductname(String productname) { put("productname", productname); }

    public void setProductdesc(String productdesc) { put("productdesc", productdesc); }

    public void setAttach(String attach) { put("attach", attach); }

    public void setAmount(String amount) { put("amount", amount); }

    public void setRealAmount(String realAmount) { put("realAmount", realAmount); }

    public void setPayway(String payway) { put("payway", payway); }

    public void setPay_token(String pay_token) { put("pay_token", pay_token); }

    public void setPtbnum_yxbnum(String ptbnum_yxbnum) { put("ptbnum_yxbnum", ptbnum_yxbnum); }
}
