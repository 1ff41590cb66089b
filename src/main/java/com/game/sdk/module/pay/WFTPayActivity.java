/*
 * Runs WeChat payments for a charge, through a web page or through the PayPlugin library, and
 * reports the result through Util. onCreate reads the amount, order id and pay type from the
 * Intent and chooses one of three server requests made with PayUtil. The "spay" path loads the
 * returned pay URL into the WebView; SampleWebViewClient catches the page's "weixin:" redirect and
 * hands it to the system. The "minipay" and voucher paths build a RequestMsg from the returned
 * token and start PayPlugin.unifiedH5Pay. onActivityResult then maps a returned "resultCode" extra
 * to success or failure. The WebView is set up in onCreate after the request is issued and is only
 * loaded from the success callback, and its JavaScript bridge lets the page close the activity.
 */
package com.game.sdk.module.pay;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.game.sdk.base.BaseActivity;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.PayUtil;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.ActivityTaskManager;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.JsonUtil;
import com.game.sdk.util.Logger;
import com.game.sdk.util.MResource;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;
import com.swiftfintech.pay.MainApplication;
import com.swiftfintech.pay.activity.PayPlugin;
import com.swiftfintech.pay.bean.RequestMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class WFTPayActivity extends BaseActivity {

    String TAG = "IPayNowActivity";
    boolean isTag = false;
    private WebView bfpay_web;
    private double charge_money;
    /**
     * Order id from the "order_id" extra. Every path needs it to be non-empty before payment
     * starts, or the order is reported as failed.
     */
    private String OrderNo;
    private Context mContext;


    /**
     * Merchant order number taken from response key "a" in pay_quan and passed to PayPlugin as the
     * out trade number.
     */
    String payOrderNo;
    /**
     * Payment token taken from response key "b". It is set to "" when the key is absent or null,
     * and an empty token blocks payment.
     */
    private String token_id;

    private String pay_type;
    private String pay_token;

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content_view = inflater.inflate(MResource.getIdByName(this, "layout", "sdk_pay_bf"), null);
        setContentView(content_view);
        bfpay_web = (WebView) content_view.findViewById(MResource.getIdByName(mContext, "id", "bfpay_web"));
        Intent in = getIntent();
        charge_money = in.getDoubleExtra("money", 0);
        OrderNo = in.getStringExtra("order_id");
        pay_type = in.getStringExtra("pay_type");

        // Voucher and "游戏币" payments go to pay_quan, "spay" to the web page flow and "minipay" to
        // the mini program flow. Any other pay_type starts no request and leaves the empty page
        // open. pay_type must be present, because equals is called on it directly.
        if (pay_type.equals("代金券") || pay_type.equals("游戏币")) {
            pay_token = in.getStringExtra("pay_token");
            pay_quan();
        } else {
            if (pay_type.equals("spay")) {
                pay_token = in.getStringExtra("pay_token");
                payWXService();
            } else if (pay_type.equals("minipay")) {
                pay_token = in.getStringExtra("pay_token");
                payWXWftService();
            }
        }

        // JavaScript must be on for the payment page and for the doCallback script injected in
        // openImage. The bridge object is exposed to page scripts under the name "imagelistner".
        bfpay_web.getSettings().setJavaScriptEnabled(true);
        bfpay_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bfpay_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        bfpay_web.getSettings().setDomStorageEnabled(true);
        bfpay_web.addJavascriptInterface(new JavascriptInterfaces(this), "imagelistner");
        bfpay_web.setWebViewClient(new SampleWebViewClient());

    }

    /**
     * Runs after each page load. It defines a page-level doCallback that closes the window and
     * turns automatic image loading back on if it was off. The url argument is not read.
     */
    private void openImage(String url) {
        bfpay_web.loadUrl("javascript:var doCallback = function () {window.close();};");

        if (!bfpay_web.getSettings().getLoadsImagesAutomatically()) {
            bfpay_web.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    /*=====================微信支付========================*/
    private void payWXService() {
        Logger.msg("微信官方支付");
        DialogUtil.showDialog(this, "正在努力的加载...");
        // Requests a web payment URL with pay_token. Loading it in the WebView ends in a weixin:
        // redirect that SampleWebViewClient passes to the WeChat app.
        PayUtil.reqBfpay(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, ""
                + charge_money, "" + charge_money, pay_token, mContext, new NetCallBack() {

            @Override
            public void onInitSuccess(ResultCode result) {

                String data = result.data;
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        String pay_url = "";
                        // A missing or null "a" is treated as an empty URL, so it fails the check
                        // below instead of throwing.
                        if (JsonUtil.isNull(json, "a"))
                            pay_url = "";
                        else
                            pay_url = json.getString("a");

                        if (OrderNo == null || "".equals(OrderNo) || pay_url == null || "".equals(pay_url)) {
                            Util.showNetFailToast(mContext, "下单失败", result);
                            WFTPayActivity.this.finish();
                        } else {
                            // Without WeChat installed, a failure is reported and a toast shown in
                            // place of loading the page.
                            if (!Util.isWeixinAvilible(mContext)) {
                                Util.onPayReqFail("没有安装微信", charge_money, WFTPayActivity.this);
                                ToastUtil.getInstance(mContext, "没有安装微信").show();
                            } else {
                                bfpay_web.loadUrl(pay_url);
                            }
                        }
                    } catch (JSONException e) {
                        Util.showNetFailToast(mContext, "请求微信支付失败", result);
                        WFTPayActivity.this.finish();
                        e.printStackTrace();
                    }
                } else {
                    Util.showNetFailToast(mContext, "请求微信支付失败", result);
                    WFTPayActivity.this.finish();
                }
            }

            @Override
            public void onInitFail(ResultCode result) {
                Util.showNetFailToast(mContext, "请求微信支付失败", result);
                WFTPayActivity.this.finish();
            }
        });
    }

    /*=====================威富通支付========================*/
    private void payWXWftService() {
        Logger.msg("微信小程序支付");
        DialogUtil.showDialog(this, "正在努力的加载...");
        // The mini program flow needs YTAppService.openinstallAppId. When it is empty, the dialog
        // is dismissed and the failure is reported without contacting the server.
        if (TextUtils.isEmpty(YTAppService.openinstallAppId)) {
            Logger.msg("小程序应用ID为空");
            DialogUtil.dismissDialog();
            Util.onPayReqFail("参数错误", charge_money, this);
        } else {
            PayUtil.reqWftpay(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, ""
                    + charge_money, "" + charge_money, pay_token, mContext, new NetCallBack() {

                @Override
                public void onInitSuccess(ResultCode result) {

                    String data = result.data;
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject json = new JSONObject(data);
                            token_id = JsonUtil.isNull(json, "b") ? "" : json.getString("b");

                            if (OrderNo == null || "".equals(OrderNo) || token_id == null || "".equals(token_id)) {
                                Util.showNetFailToast(mContext, "下单失败", result);
                                WFTPayActivity.this.finish();
                            } else {
                                if (!Util.isWeixinAvilible(mContext)) {
                                    Util.onPayReqFail("没有安装微信", charge_money, WFTPayActivity.this);
                                    ToastUtil.getInstance(mContext, "没有安装微信").show();
                                } else {
                                    // The plugin request carries the amount, the server token, the
                                    // app id from YTAppService and the mini program trade type.
                                    // unifiedH5Pay takes over the flow from here.
                                    RequestMsg msg = new RequestMsg();
                                    msg.setMoney(charge_money);
                                    msg.setTokenId(token_id);
                                    msg.setAppId(YTAppService.openinstallAppId);                                  //微信开放平台申请的AppID
                                    msg.setMiniProgramId("YOUR_MINI_PROGRAM_ID");                            //微信小程序原始ID
                                    msg.setMiniProgramType(0);                                       //小程序类型
                                    msg.setTradeType(MainApplication.PAY_MINI_PROGRAM);           //交易类型
                                    PayPlugin.unifiedH5Pay(WFTPayActivity.this, msg);
                                }
                            }
                        } catch (JSONException e) {
                            Util.showNetFailToast(mContext, "请求微信支付失败", result);
                            WFTPayActivity.this.finish();
                            e.printStackTrace();
                        }
                    } else {
                        Util.showNetFailToast(mContext, "请求微信支付失败", result);
                        WFTPayActivity.this.finish();
                    }
                }

                @Override
                public void onInitFail(ResultCode result) {
                    Util.showNetFailToast(mContext, "请求微信支付失败", result);
                    WFTPayActivity.this.finish();
                }
            });
        }
    }

    /**
     * Voucher payment: sends pay_token to the voucher endpoint, then launches PayPlugin in WAP
     * mode with both the token ("b") and the merchant order number ("a").
     */
    private void pay_quan() {
        DialogUtil.showDialog(this, "正在努力的加载...");
        PayUtil.reqWftpay_quan(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, ""
                + charge_money, "" + charge_money, pay_token, mContext, new NetCallBack() {

            @Override
            public void onInitSuccess(ResultCode result) {

                String data = result.data;
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        token_id = JsonUtil.isNull(json, "b") ? "" : json.getString("b");
                        payOrderNo = JsonUtil.isNull(json, "a") ? "" : json.getString("a");

                        if (OrderNo == null || "".equals(OrderNo) || token_id == null || "".equals(token_id)) {
                            Util.showNetFailToast(mContext, "下单失败", null);
                            WFTPayActivity.this.finish();
                        } else {
                            if (!Util.isWeixinAvilible(mContext)) {
                                Util.onPayReqFail("没有安装微信", charge_money, WFTPayActivity.this);
                                ToastUtil.getInstance(mContext, "没有安装微信").show();
                            } else {
                                // Unlike the mini program request, this one sets the out trade
                                // number and the PAY_WX_WAP trade type and sets no app or mini
                                // program id.
                                RequestMsg msg = new RequestMsg();
                                msg.setMoney(charge_money);
                                msg.setTokenId(token_id);
                                msg.setOutTradeNo(payOrderNo);
                                msg.setTradeType(MainApplication.PAY_WX_WAP);
                                PayPlugin.unifiedH5Pay(WFTPayActivity.this, msg);
                            }
                        }
                    } catch (JSONException e) {
                        Util.showNetFailToast(mContext, "请求微信支付失败", result);
                        WFTPayActivity.this.finish();
                        e.printStackTrace();
                    }
                } else {
                    Util.showNetFailToast(mContext, "请求微信支付失败", result);
                    WFTPayActivity.this.finish();
                }
            }

            @Override
            public void onInitFail(ResultCode result) {
                Util.showNetFailToast(mContext, "请求微信支付失败", result);
                WFTPayActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null result Intent gives no success or failure callback. The activity just finishes
        // and "ChargeActivity" is removed from ActivityTaskManager.
        if (data == null) {
            finish();
            ActivityTaskManager.getInstance().removeActivity("ChargeActivity");

        } else {
            // Only a "resultCode" extra equal to "success", ignoring case, counts as paid.
            // "SUCCESS" succeeds, while "fail", an empty value or a missing extra all report
            // failure.
            String respCode = data.getExtras().getString("resultCode");

            Logger.msg("微信支付" + "resultCode=" + respCode);

            if (!TextUtils.isEmpty(respCode) && respCode.equalsIgnoreCase("success")) {
                Util.onPayReqSuc("支付成功", charge_money, this);
            } else {
                Util.onPayReqFail("支付失败", charge_money, this);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Two overloads cover both WebView callback forms: the String one for API levels below 21 and
     * the WebResourceRequest one from Lollipop on. Both apply the same weixin: rule.
     */
    private class SampleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.msg("sdk < 21 shouldOverrideUrlLoading:" + url);

            boolean ret = false;
            // A weixin: link cannot load in a WebView. It is sent as an ACTION_VIEW Intent for
            // WeChat to handle, the activity finishes, and true stops the WebView from loading it.
            if (url.startsWith("weixin:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                WFTPayActivity.this.startActivity(intent);
                WFTPayActivity.this.finish();
                ret = true;
            } else {
                ret = super.shouldOverrideUrlLoading(view, url);
            }

            return ret;
        }

        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger.msg("sdk > 21 shouldOverrideUrlLoading:" + url);

            boolean ret = false;
            if (url.startsWith("weixin:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                WFTPayActivity.this.startActivity(intent);
                WFTPayActivity.this.finish();
                ret = true;
            } else {
                // Non-WeChat URLs get WebViewClient's default handling through the String
                // overload, so the WebView loads them.
                ret = super.shouldOverrideUrlLoading(view, url);
            }

            return ret;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.msg("onPageFinished---url : " + url);

            super.onPageFinished(view, url);
            // 页面加载完成后注入 doCallback 脚本，并开启图片自动加载
            openImage(url);
        }
    }

    public class JavascriptInterfaces {
        /**
         * The Context argument is not kept. Calls reach the activity through the enclosing
         * instance.
         */
        public JavascriptInterfaces(Context c) {
        }

        // 供页面 JS 调用，关闭支付页
        // 必须添加注解,否则 JS 无法调用
        @JavascriptInterface
        public void openImage(String img) {
            // A page script calling imagelistner.openImage closes the payment screen, whatever
            // image value it passes.
            WFTPayActivity.this.finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Back always closes the activity rather than stepping back through WebView history.
        // setBackground needs API 16, hence the RequiresApi annotation.
        bfpay_web.setBackground(null);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.msg("OnKeyDown:" + keyCode);

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bfpay_web.setBackground(null);
            finish();
        }
        // The back key is consumed here by returning true, so the framework's default back
        // handling does not run. Every other key goes to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
