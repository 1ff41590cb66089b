/*
 * Downloads one payment-method icon off the main thread and hands it to a static bitmap field in
 * YTAppService on the main thread. The type passed to the constructor picks both the address
 * fetched in doInBackground and the field written in onPostExecute, and the execute arguments are
 * ignored. Only four types have an address and a target field; the other listed types do nothing
 * in either step.
 */
package com.game.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.game.sdk.manager.YTAppService;

import java.io.InputStream;
import java.net.URL;

public class DownImage extends AsyncTask<String, Bitmap, Bitmap> {
private String mType;
    public DownImage(String Type){
        mType = Type;
    }
    @Override
    protected Bitmap doInBackground(String... params) {
         Bitmap  bitmap = null;
        String urltype="";
            // Switching on a String requires mType to be non-null; a null type throws
            // NullPointerException here.
            switch (mType) {
                case "alipay":
                    urltype = "http://www.pay-assets.example/sdk3.0/imgmm/ali_pay_icon.png";
                   break;
                case "spay":
                    urltype = "http://www.pay-assets.example/sdk3.0/imgmm/wx_pay_icon.png";
                    break;
                case "gamepay":
                    urltype = "http://www.pay-assets.example/sdk3.0/imgmm/qwq_pay_icon.png";
                    break;
                case "ptbpay":
                    urltype = "http://www.pay-assets.example/sdk3.0/imgmm/qwb_pay_icon.png";
                    break;
                case "QWapppay":
                 break;
                case "xqtpay":
                    break;
                case "yeepay":
                        break;
                case "shengpay":
                    break;
                case "tclpay":
                    break;
                case "payeco":
                    break;
                case "unionpay":
                    break;
                case "nowpay":
                    break;
                case "shenzhoufu":
                    break;
                case "heepay":
                    break;
            }
            // Any failure in opening the stream or reading it is caught and printed, so the task
            // returns null rather than failing.
            try {
                //图片地址,获取图片流
                URL url = new URL(urltype);
                InputStream in = url.openStream();
                //根据流数据解析获取成bitmap位图
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        // Runs on the main thread after the download; a failed download stores null, replacing any
        // icon already in that field.
        switch (mType) {
            case "alipay":
                YTAppService.ali_payBitmap = bitmap;
                break;
            case "spay":
                YTAppService.weixin_payBitmap = bitmap;
                break;
            case "gamepay":
                YTAppService.qwq_payBitmap = bitmap;
                break;
            case "ptbpay":
                YTAppService.qwb_payBitmap = bitmap;
                break;
            case "QWapppay":
                break;
            case "xqtpay":
                break;
            case "yeepay":
                break;
            case "shengpay":
                break;
            case "tclpay":
                break;
            case "payeco":
                break;
            case "unionpay":
                break;
            case "nowpay":
                break;
            case "shenzhoufu":
                break;
            case "heepay":
                break;
        }
    }
}
