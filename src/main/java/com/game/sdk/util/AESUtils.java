/*
 * AES in ECB mode with PKCS5 padding over UTF-8 text, with the ciphertext written as lowercase
 * hex. encrypt and decrypt reverse each other under the same key, and both return an empty string
 * on any failure.
 */
package com.game.sdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，密文为十六进制（不含 "_"，SaveUserUtil 用 "_" 连接两段密文）
 */
public class AESUtils {
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encrypt(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long;
            // otherwise init throws and "" is returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
            byte[] data = cipher.doFinal(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : data) {
                // Two hex digits per byte. Padding rounds up to 16-byte blocks, so a 5-byte text
                // gives 16 bytes and 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decrypt(String key, String text) {
        try {
            // Each pair of hex digits becomes one byte; an odd-length string loses its last digit.
            byte[] data = new byte[text.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
            return new String(cipher.doFinal(data), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure gives the same result as decrypting an encrypted empty string.
            return "";
        }
    }
}
