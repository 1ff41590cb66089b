/*
 * Checks a resident ID number in this order: length, digits, birth date, province code, and for
 * 18-digit numbers the check character. The first failing check returns its error text. A valid
 * number is returned unchanged, so callers compare the result with the input.
 */
package com.game.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 身份证号码校验（15位、18位）：长度、数字、出生日期、地区编码（省份）、校验码
 */
public class IDCardValidateUtil {
    /** 省份编码 */
    private static final List<String> AREA_CODES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    /**
     * Weights for the 17 body digits; the weighted sum modulo 11 indexes CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * @return 有效时返回号码本身，否则返回错误原因
     */
    public static String validate_effective(String idCard) {
        if (idCard.length() != 15 && idCard.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        // 18位号码前17位为本体码，15位号码补上19年份
        String body = idCard.length() == 18 ? idCard.substring(0, 17) : idCard.substring(0, 6) + "19" + idCard.substring(6);
        if (!body.matches("\\d+")) {
            return "身份证15位号码都应为数字，18位号码除最后一位外都应为数字";
        }
        // Positions 6 to 13 of the body hold yyyyMMdd. For 15-digit numbers the inserted "19"
        // turns a two-digit year such as 85 into 1985.
        String birthday = body.substring(6, 14);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // Strict parsing rejects impossible dates such as 30 February, which end up in the
            // catch.
            format.setLenient(false);
            Date date = format.parse(birthday);
            // Years before 1900 and birthdays later than now are out of range.
            if (Integer.parseInt(birthday.substring(0, 4)) < 1900 || date.after(new Date())) {
                return "身份证生日不在有效范围";
            }
        } catch (Exception e) {
            return "身份证生日无效";
        }
        if (!AREA_CODES.contains(body.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // A weighted sum of 46 leaves remainder 2, which selects 'X'. Upper-casing the last
            // character lets a lowercase 'x' pass as well.
            if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return idCard;
    }
}
