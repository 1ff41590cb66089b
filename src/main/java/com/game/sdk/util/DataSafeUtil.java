/*
 * Holds the shared offset code that Encrypt adds to its key index, and builds request tokens and
 * hashed identifiers from it and from the client values kept in YTAppService.
 */
package com.game.sdk.util;

import com.game.sdk.manager.YTAppService;

import java.util.Random;

public class DataSafeUtil {
    public final static int SEED = 10000;     //种子常量
    public static int code = 0;        //数据加密,解密时使用的偏移值
    public static int defultCode=0;    //默认值
    /**
     * 设置加密和解密的值，只有大于0时才生效
     *
     * @param co 自定义的值
     */
    public static void ititCode(int co) {
        if (co > 0) {
            code = co;
        }
    }

    /**
     * 加密和解密的值 随机种子设定为10000
     */
    public static void radomCode() {
        Random r = new Random(SEED);
        // With the fixed seed the first nextInt is the same on every call and every run, so this
        // always sets code to one value.
        code = r.nextInt();
    }

    /**
     * 令牌生成方法
     */
    public static String getApiToken(String biz_cde, long timeStamp, String clientKey) {
        /**
         * MD5(biz_code + 格式化的timestamp + code + clientKey)
         */
        return Md5Util.md5(biz_cde + DateUtil.newInstance().getCurrentDateFormatDefult(timeStamp) + code + clientKey);
    }

    /**
     * 同传加密的值方法
     */
    public static String getIdentifyKey(String value, String clientSec) {
        // The value is hashed once, the secret is appended to that hash, and the result is hashed
        // again.
        return Md5Util.md5(Md5Util.md5(value) + clientSec);

    }

    public static String getClientId() {
        return YTAppService.clientIdentifier;
    }

    public static String getClientKey() {
        return YTAppService.clientKey;
    }
}
