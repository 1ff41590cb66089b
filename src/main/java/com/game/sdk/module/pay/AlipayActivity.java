/*
 * Starts an Alipay payment for an in-game charge and reports the outcome back through Util.
 * onCreate reads the amount and pay type from the launching Intent and picks pay() or pay_quan().
 * Each of these asks the server, through PayUtil, for a signed order string. On success the order
 * string goes to payTaskWithOrderInfo, which runs the Alipay SDK on a worker thread and posts the
 * result map to the handler on the main thread. The handler turns the map into a success or
 * failure callback. Any server or parsing failure shows a toast and finishes the activity without
 * a payment callback.
 */
package com.game.sdk.module.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.game.sdk.base.BaseActivity;
import com.game.sdk.bean.PayResult;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.PayUtil;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.Logger;
import com.game.sdk.util.MResource;
import com.game.sdk.util.Util;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayActivity extends BaseActivity {

	/**
	 * Read from the "money" extra, defaulting to 0 when absent. It is sent to the server as text
	 * and echoed to every success or failure callback.
	 */
	private double charge_money;
	private String order_id;
	private String productname;
	private String productdesc;
	private Context mContext;
	/**
	 * Signed order string taken from the server response key "b". It is the only input PayTask
	 * needs.
	 */
	private String order_info;

    /**
     * Tag that payTaskWithOrderInfo puts on its message, so the handler knows msg.obj holds the
     * payV2 result map.
     */
    private static final int SDK_PAY_FLAG = 1000;

    private static final int SDK_CANCLE_FLAG = 1000;

    private static final int RQF_PAY = 1000;
    private String pay_type;
    private String pay_token;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Util.onPayReqSuc("支付成功", charge_money, AlipayActivity.this);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为“8000”则代表支付结果确认中
                        Util.onPayReqFail("支付结果带确认中",charge_money,AlipayActivity.this);
                    } else {
                        // 其他值按支付失败处理
                        Util.onPayReqFail("支付失败",charge_money,AlipayActivity.this);
                    }
                    break;
                }
                default:
                    // Any message with an unexpected what value is reported as a cancelled or
                    // interrupted payment.
                    Util.onPayReqFail("支付取消或者支付过程供遇到的问题,中断了支付",charge_money,AlipayActivity.this);
                    break;
            }
        };
    };

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content_view = inflater.inflate(MResource.getIdByName(this,"layout","sdk_pay_null"), null);
        setContentView(content_view);

        Intent intent = getIntent();
        charge_money = intent.getDoubleExtra("money", 0);
        productname = intent.getStringExtra("productname");
        productdesc = intent.getStringExtra("productdesc");
        order_id = intent.getStringExtra("order_id");
        pay_type = intent.getStringExtra("pay_type");

        // pay_type must be present in the Intent, because equals is called on it directly. Voucher
        // and "QW币" payments take pay_quan, which sends no per-order token.
        if(pay_type.equals("代金券")||pay_type.equals("QW币")){
            pay_quan();
        }else {
            pay_token = intent.getStringExtra("pay_token");
            pay();
        }
	}

	/**
	 * Requests a normal Alipay order using the pay_token from the Intent, then hands the returned
	 * order string to the Alipay SDK.
	 */
	public void pay() {
        DialogUtil.showDialog(this, "正在努力的加载...");
        // The amount is sent twice as text built by string concatenation, so 6.0 is sent as "6.0".
        PayUtil.reqAlipay(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, ""
                + charge_money, ""+charge_money, pay_token, mContext, new NetCallBack() {

            @Override
            public void onInitSuccess(ResultCode result) {
                String data = result.data;
                // An empty data field is handled like a failed request: toast, then finish.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        // getString throws when "a" or "b" is missing, which sends control to the
                        // catch below. order_id is replaced by the server's value here.
                        order_id = json.getString("a");
                        order_info = json.getString("b");
                        payTaskWithOrderInfo(order_info);
                    } catch (JSONException e) {
                        Util.showNetFailToast(mContext,"请求Ali支付失败",result);
                        AlipayActivity.this.finish();
                        e.printStackTrace();
                    }
                } else {
                    Util.showNetFailToast(mContext,"请求Ali支付失败",result);
                    AlipayActivity.this.finish();
                }
            }

            @Override
            public void onInitFail(ResultCode result) {
                Util.showNetFailToast(mContext,"请求Ali支付失败",result);
                AlipayActivity.this.finish();
                Logger.msg("onInitFail: " + result);
            }
        });
    }

    /**
     * Same flow as pay(), but it calls the voucher endpoint and sends the fixed token "default" in
     * place of pay_token.
     */
    public void pay_quan(){
        DialogUtil.showDialog(this, "正在努力的加载...");
        PayUtil.reqAlipay_quan(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, ""
                + charge_money, ""+charge_money,"default", mContext, new NetCallBack() {

            @Override
            public void onInitSuccess(ResultCode result) {
                String data = result.data;
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        order_id = json.getString("a");
                        order_info = json.getString("b");

                        payTaskWithOrderInfo(order_info);
                    } catch (JSONException e) {
                        Util.showNetFailToast(mContext,"请求Ali支付失败",result);
                        AlipayActivity.this.finish();
                        e.printStackTrace();
                    }
                } else {
                    Util.showNetFailToast(mContext,"请求Ali支付失败",result);
                    AlipayActivity.this.finish();
                }
            }

            @Override
            public void onInitFail(ResultCode result) {
                Util.showNetFailToast(mContext,"请求Ali支付失败",result);
                AlipayActivity.this.finish();
            }
        });
    }

    /**
     * 在子线程中用订单信息调起支付宝支付，结果通过 handler 回传。
     *
     * @param orderInfo 订单信息
     */
    private void payTaskWithOrderInfo(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AlipayActivity.this);
                // payV2 blocks until the user leaves the Alipay screen, which is why this runs on
                // its own thread and not on the UI thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result is tagged SDK_PAY_FLAG so the handler takes the branch that parses a
                // PayResult.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // A new thread is started for each payment and no reference to it is kept.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
