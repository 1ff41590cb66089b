/*
 * Wraps request and response text for the network: encode turns a string into Base64 and writes
 * each character shifted by a key character from YTAppService.k as a decimal number, and decode
 * reverses this. The key position for character i is (DataSafeUtil.code + i) modulo the key
 * length, so both ends must use the same code and key or decoding yields wrong characters.
 * computeData encodes and gzips outgoing text, and readNetStream unzips or reads incoming text and
 * then decodes it.
 */
package com.game.sdk.util;

import android.util.Log;

import com.game.sdk.manager.YTAppService;

import org.apache.commons.codec.binary.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Encrypt {

    public static final String START_WORD = "z";
    public static final String END_WORD = "m";
    public static final String INSERT_WORD = "_";


    public static String encode(String strSrc) {
       char[] k=  YTAppService.k;
        String data=null;
        {
            if (strSrc == null)
                return "";
           // encodeBase64Chunked breaks its output into lines with CRLF, so those line-break
           // characters are shifted and written like the others.
           String strTmp = encodeStr(strSrc);
            StringBuffer reString = new StringBuffer();
            char[] arr = strTmp.toCharArray();
            reString.append(START_WORD);
            for (int i = 0; i < arr.length; i++) {
                // Adding a char to a char gives an int, so the sum is appended as a decimal
                // number; for example 'Q' (81) with a key char 'a' (97) appends "178".
                reString.append(arr[i] + k[(DataSafeUtil.code + i) % (k.length)]);
                reString.append(INSERT_WORD);
            }
            // Drops the separator after the last number, so the result has the form "z178_190m".
            reString.deleteCharAt(reString.length() - 1);
            reString.append(END_WORD);
            data=reString.toString();
        }
        return data;
    }


    public static String decode(String strSrc) {
        char[] k=  YTAppService.k;
        String data=null;
        if (strSrc == null) {
            data=null;
        }else{
            // Input without the z and m markers is not treated as encoded and yields an empty
            // string.
            if (strSrc.startsWith(START_WORD) && strSrc.endsWith(END_WORD)) {
                StringBuffer reString = new StringBuffer(strSrc);

                reString.deleteCharAt(0);
                reString.deleteCharAt(reString.length() - 1);
                String[] tmp = reString.toString().split(INSERT_WORD);

                reString = new StringBuffer();
                for (int i = 0; i < tmp.length; i++) {
                    // Inverse of the shift in encode: "178" with key char 'a' (97) gives 81, which
                    // is 'Q'. A non-numeric piece throws NumberFormatException, which is not
                    // caught here.
                    reString.append((char) (Integer.parseInt(tmp[i]) - k[(DataSafeUtil.code + i) % (k.length)]));

                }
             data= decodeStr(reString.toString());
            } else {
                data="";

            }
        }
        return data;
    }


    public static String decode2(String strSrc) {
        char[] k=  YTAppService.k;
        String data = null;
    if (strSrc == null) {
        data=null;
    }else{
        // Same as decode except that the markers are x and y; the key offset and the separator are
        // shared.
        if (strSrc.startsWith("x") && strSrc.endsWith("y")) {
            StringBuffer reString = new StringBuffer(strSrc);

            reString.deleteCharAt(0);
            reString.deleteCharAt(reString.length() - 1);
            String[] tmp = reString.toString().split(INSERT_WORD);

            reString = new StringBuffer();
            for (int i = 0; i < tmp.length; i++) {
                reString.append((char) (Integer.parseInt(tmp[i]) - k[(DataSafeUtil.code + i) % (k.length)]));

            }
            data= decodeStr(reString.toString());
        } else {
            data="";

        }
    }
        return data;
    }


    public static String decodeStr(String str) {
        // Converts with the platform default charset; decodeBase64 skips the CRLF line breaks the
        // chunked encoder added.
        byte[] a = Base64.decodeBase64((new String(str)).getBytes());
        return new String(a);
    }

    public static String encodeStr(String str) {
        byte[] a = Base64.encodeBase64Chunked(str.getBytes());
        return new String(a);
    }

    /**
     * GZIP压缩数据
     *
     * @return 压缩后的数据，异常时为null
     */
    public static byte[] compress(byte [] data) {

        byte[] _byte = null;

        try {

            ByteArrayInputStream bais = new ByteArrayInputStream(data);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            compress(bais, baos);

            // Read after compress has closed the stream; ByteArrayOutputStream keeps its bytes
            // after close, so this still returns the full gzip output.
            _byte = baos.toByteArray();

            baos.flush();

            baos.close();

            bais.close();

        } catch (Exception e) {
            Logger.msg("数据压缩异常！");
            e.printStackTrace();
            _byte = null;

        }

        return _byte;

    }


    public static void compress(InputStream is, OutputStream os)

            throws Exception {

        GZIPOutputStream gos = new GZIPOutputStream(os);

        int count;

        byte data[] = new byte[1024];

        while ((count = is.read(data, 0, data.length)) != -1) {

            gos.write(data, 0, count);

        }

        // finish writes the gzip trailer, without which unzip could not read the data; close then
        // also closes os.
        gos.finish();

        gos.close();

    }



    public static String readNetStream(InputStream in, boolean needDes,
                                       boolean isServerGzip) {

        if (isServerGzip) {
            String token = unzip(in);
            if (needDes) {
                // If unzip failed and returned null, decode passes the null through.
                token =decode(token);
            }
            return token;

        } else {
            String token = readFromNetStream(in);
            if (needDes) {
                token = decode(token);
            }
            return token;
        }
    }

    //将流的結果转化成的String字符串
    public static String readFromNetStream(InputStream request) {
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (true) {
                int num = request.read(buffer);
                if (-1 == num) {
                    break;

                }
                bos.write(buffer, 0, num);

            }
            // Bytes are collected whole before converting, so a multi-byte UTF-8 character split
            // across two reads still decodes correctly. The stream is left open.
            return new String(bos.toString("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密和压缩的数据
     *
     * @param request      需要压缩的值
     * @param isEncrypt    是否要加密
     * @param isServerGzip 是否要压缩
     * @return 压缩后的数据，不压缩时为null
     */
    public static byte[] computeData(String request, boolean isEncrypt, boolean isServerGzip) {
        byte[] entityBytes = null;
        if (isEncrypt) {
            request =encode(request);

        }
        //判断是否又压缩
        if (isServerGzip) {
            // Encoding happens before compression, so the gzip body carries the z…m text. When
            // isServerGzip is false no bytes are produced and null is returned, even if encoding
            // was done.
            entityBytes = compress(request.getBytes());
        } else {
            return null;

        }
        return entityBytes;
    }

    public static  String unzip(InputStream in){
        if (in != null) {
            try (InputStream bin = new BufferedInputStream(in); GZIPInputStream gin = new GZIPInputStream(bin)) {
                Log.i("kd", "文件解压中1。。。");

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len;

                // read returns -1 at the end of the data, and the loop stops on any value not
                // above zero.
                while ((len = gin.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                gin.close();
                out.close();
                String charStr = new String(out.toByteArray());
                return charStr;

            } catch (IOException e) {
                Logger.msg("解压文件异常:" + e.getMessage());
                e.printStackTrace();
                return null;

            }

        } else {
            Logger.msg("没有输入流========");
            return null;

        }

    }

}
