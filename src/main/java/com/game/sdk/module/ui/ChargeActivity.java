/*
 * Runs one in-game purchase. It reads the order details from the launching intent, checks them,
 * and asks the server through PayUtil to create a payment, keeping the three returned values in
 * pay_id, order_id and pay_token. The ChargeView then lets the user pick a method. Three methods
 * hand these values to a separate payment activity, and two pay in place with a coin amount worked
 * out from the price. Outcomes go to the static paymentListener. Every resume after the first
 * queries the order status and closes the screen.
 */
package com.game.sdk.module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.game.sdk.base.BaseActivity;
import com.game.sdk.bean.ChannelMessage;
import com.game.sdk.bean.PaymentCallbackInfo;
import com.game.sdk.bean.PaymentErrorMsg;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.PayUtil;
import com.game.sdk.module.interfaceimpl.OnPayTypeListener;
import com.game.sdk.module.interfaceimpl.OnPaymentListener;
import com.game.sdk.module.pay.AlipayActivity;
import com.game.sdk.module.pay.WFTPayActivity;
import com.game.sdk.module.widget.ChargeView;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.ActivityTaskManager;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.Logger;
import com.game.sdk.util.MResource;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值流程 1.发起充值接口 2.调用第三方充值包 3.支付成功后，向服务器发送请求 4.支付回调
 * 
 */
public class ChargeActivity extends BaseActivity {
	private String roleid;
	private String serverid;
	private double charge_money;
	private String productname;
	private String productdesc;
	private String fcallbackurl;
	private String attach;
	private InputMethodManager im;
	private String roleName;
	private String serverName;
	private ChargeView charge;
	protected String pay_id;

	protected String order_id;

	protected String pay_token;
	/**
	 * Static and shared by every instance. It must be assigned before the user backs out or an
	 * in-place payment succeeds, because both call it without a null check.
	 */
	public static OnPaymentListener paymentListener;
	private List<String> menus = new ArrayList<String>();
	private PopupWindow popupWindow;
	/**
	 * Counts calls to onResume, so the first resume can be told apart from a return from another
	 * screen.
	 */
	private int firstCreat = 0;
	/**
	 * Coins per unit of money for the voucher payment; qwqPay multiplies by it.
	 */
	private static float qwqrate = 10;// 初始化，默认10

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		roleid = intent.getStringExtra("roleid");
		serverid = intent.getStringExtra("serverid");
		roleName = intent.getStringExtra("roleName");
		serverName = intent.getStringExtra("serverName");
		charge_money = intent.getDoubleExtra("money", 0);
		productname = intent.getStringExtra("productname");
		productdesc = intent.getStringExtra("productdesc");
		fcallbackurl = intent.getStringExtra("fcallbackurl");
		attach = intent.getStringExtra("attach");

		// Registers this screen under the key "ChargeActivity", so other code can look it up by
		// that name.
		ActivityTaskManager.getInstance().putActivity("ChargeActivity", this);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// The view reports the user's method choice through payTypeListener, and its close control
		// goes to onclick.
		charge = new ChargeView(this, payTypeListener);
		charge.setBackOnlist(onclick);
		pushView2Stack(charge.getContentView());

		// Starts the server request as soon as the view is shown. The pay_id, order_id and
		// pay_token fields stay null until onInitSuccess fills them.
		payPrepare();
	}

	private void payPrepare() {
		// A missing mem_id or serverid only shows a toast and leaves the screen open. The money
		// and roleid checks below also call finish().
		if (TextUtils.isEmpty(YTAppService.userinfo.mem_id)) {
			ToastUtil.getInstance(this, "mem_id is null").show();
			return;
		}
		if (TextUtils.isEmpty(serverid)) {
			ToastUtil.getInstance(this, "serverid is null").show();
			return;
		}
		// Concatenation gives "0.0" for a zero double, so only an exact zero is rejected. For
		// example, 6.0 becomes "6.0" and passes. The "0" comparison can never match a double.
		if ("0".equals("" + charge_money) || "0.0".equals("" + charge_money)) {
			ToastUtil.getInstance(this, "charge_money is null").show();
			finish();
			return;
		}
		if (TextUtils.isEmpty(roleid)) {
			ToastUtil.getInstance(this, "roleid is null").show();
			finish();
			return;
		}
		DialogUtil.showDialog(this, "正在努力加载中");
		PayUtil.pay(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, serverName, serverid, productname, productdesc, attach, charge_money + "", roleName, roleid, YTAppService.city_id, this,
				new NetCallBack() {
					@Override
					public void onInitSuccess(ResultCode result) {
						// The server data is a JSON object. Keys "a", "b" and "c" fill pay_id,
						// order_id and pay_token. A missing key throws JSONException and closes
						// the screen the same way as empty data.
						String data = result.data;
						if (!TextUtils.isEmpty(data)) {
							try {
								JSONObject jo = new JSONObject(data);
								pay_id = jo.getString("a");
								order_id = jo.getString("b");
								pay_token = jo.getString("c");
							} catch (JSONException e) {
								Util.showNetFailToast(ChargeActivity.this, "发起支付失败", result);
								finish();
								e.printStackTrace();
							}
						} else {
							Util.showNetFailToast(ChargeActivity.this, "发起支付失败", result);
							finish();
						}
					}

					@Override
					public void onInitFail(ResultCode result) {
						try {
							DialogUtil.dismissDialog();
						} catch (Exception e) {
							e.printStackTrace();
						}
						Util.showNetFailToast(ChargeActivity.this, "发起支付失败", result);
						finish();
					}
				});
	}

	private View.OnClickListener onclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only the close layout is handled. If isTop() is false, one view is popped. Otherwise
			// the view is popped and the listener receives code 2 with money 0. onBackPressed uses
			// the same rule.
			if (v.getId() == MResource.getIdByName(ChargeActivity.this, "id", "charge_close_layout")) {
				// 从栈顶将VIEW弹出，用于退回上一个界面
				if (!isTop()) {
					// 说明还有上一个界面，可退回
					popViewFromStack();
				} else {
					popViewFromStack();
					PaymentErrorMsg msg_e = new PaymentErrorMsg();
					msg_e.code = 2;
					msg_e.msg = "支付返回";
					msg_e.money = 0.0;
					paymentListener.paymentError(msg_e);
				}
			}
		}
	};

	private OnPayTypeListener payTypeListener = new OnPayTypeListener() {

		@Override
		public void OnPayType(ChannelMessage channelMsg) {
			// The view's checkpay string picks the method, and "checkpay" means nothing is chosen
			// yet. The five ifs are independent, so an unknown value does nothing.
			String paytype = charge.checkpay;
			Logger.msg("paytype=" + paytype);
			if (paytype.equals("checkpay")) {
				ToastUtil.getInstance(ChargeActivity.this, "请选择支付方式！").show();
			} else {
				if (paytype.equals("alipay")) {
					Intent pay_int = new Intent(ChargeActivity.this, AlipayActivity.class);
					pay_int.putExtra("roleid", roleid);
					pay_int.putExtra("money", charge_money);
					pay_int.putExtra("serverid", serverid);
					pay_int.putExtra("productname", productname);
					pay_int.putExtra("productdesc", productdesc);
					// The external methods get an empty fcallbackurl instead of the value from the
					// intent. pay_type is empty for alipay, and "spay" or "minipay" for the
					// WFTPayActivity routes.
					pay_int.putExtra("fcallbackurl", "");
					pay_int.putExtra("attach", attach);
					pay_int.putExtra("pay_id", pay_id);
					pay_int.putExtra("order_id", order_id);
					pay_int.putExtra("pay_token", pay_token);
					pay_int.putExtra("pay_type", "");
					pay_int.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(pay_int);
				}
				if (paytype.equals("spay")) {
					Intent pay_int = new Intent(ChargeActivity.this, WFTPayActivity.class);
					pay_int.putExtra("roleid", roleid);
					pay_int.putExtra("money", charge_money);
					pay_int.putExtra("serverid", serverid);
					pay_int.putExtra("productname", productname);
					pay_int.putExtra("productdesc", productdesc);
					pay_int.putExtra("fcallbackurl", "");
					pay_int.putExtra("attach", attach);
					pay_int.putExtra("pay_id", pay_id);
					pay_int.putExtra("order_id", order_id);
					pay_int.putExtra("pay_token", pay_token);
					pay_int.putExtra("pay_type", "spay");
					pay_int.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(pay_int);
				}

				if (paytype.equals("minipay")) {
					Intent pay_int = new Intent(ChargeActivity.this, WFTPayActivity.class);
					pay_int.putExtra("roleid", roleid);
					pay_int.putExtra("money", charge_money);
					pay_int.putExtra("serverid", serverid);
					pay_int.putExtra("productname", productname);
					pay_int.putExtra("productdesc", productdesc);
					pay_int.putExtra("fcallbackurl", "");
					pay_int.putExtra("attach", attach);
					pay_int.putExtra("pay_id", pay_id);
					pay_int.putExtra("order_id", order_id);
					pay_int.putExtra("pay_token", pay_token);
					pay_int.putExtra("pay_type", "minipay");
					pay_int.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(pay_int);
				}

				if (paytype.equals("ptbpay")) {
					qwbPay();
				}

				if (paytype.equals("gamepay")) {
					qwqPay();
				}

			}
		}

	};

	/**
	 * qwb支付
	 */
	private void qwbPay() {
		// The coin amount is charge_money times YTAppService.ttbrate, cut to an int. With a rate
		// of 10, money 6.5 sends 65, and 0.99 sends 9 because the cast drops the fraction.
		PayUtil.reqQwbpay(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, charge_money + "", pay_token, (int) (charge_money * YTAppService.ttbrate) + "", this, new NetCallBack() {
			@Override
			public void onInitSuccess(ResultCode result) {
				String data = result.data;
				PaymentCallbackInfo pci = new PaymentCallbackInfo();
				pci.money = charge_money;
				// Any non-empty data counts as success. It sets ChargeView.ischarge, tells the
				// listener, and shows the success message with the amount.
				if (!TextUtils.isEmpty(data)) {
					ChargeView.ischarge = true;
					pci.msg = "充值成功！";
					paymentListener.paymentSuccess(pci);
					Util.onPayReqSuc("使用QW币充值成功！谢谢您的支持！", charge_money, ChargeActivity.this);
				} else {
					Util.onPayReqFail("支付失败", charge_money, ChargeActivity.this);
				}
			}

			@Override
			public void onInitFail(ResultCode result) {
				// Code -15 is shown as "余额不足" (insufficient balance) with the server result. Any
				// other failure, or a null result, goes through the generic failure path.
				if (result != null && result.code == -15) {
					Util.showNetFailToast(ChargeActivity.this, "余额不足", result);
				} else {
					Util.onPayReqFail("充值失败", charge_money, ChargeActivity.this);
				}
			}

		});
	}

	/**
	 * 游戏代金券支付
	 */
	private void qwqPay() {
		// With the default rate of 10, money 6 sends 60 vouchers. 0.95 gives 9.5, which the cast
		// cuts to 9.
		int qwqNum = (int) (charge_money * qwqrate);
		PayUtil.reqQwqpay(YTAppService.userinfo.mem_id, YTAppService.userinfo.user_token, charge_money + "", pay_token, qwqNum + "", this, new NetCallBack() {
			@Override
			public void onInitSuccess(ResultCode result) {
				String data = result.data;
				Log.i("返回值", "onInitSuccess: data=" + data);
				if (!TextUtils.isEmpty(data)) {
					try {
						JSONObject jo = new JSONObject(data);
						// Replaces the order id with key "a" of the reply, so a later getPayStatus
						// queries this id. If the key is missing, the JSONException branch reports
						// failure.
						order_id = (String) jo.get("a");
						ChargeView.ischarge = true;
						PaymentCallbackInfo pci = new PaymentCallbackInfo();
						pci.money = charge_money;
						pci.msg = "充值成功";
						paymentListener.paymentSuccess(pci);
						Util.onPayReqSuc("使用游戏代金券充值成功,谢谢您的支持！", charge_money, ChargeActivity.this);
					} catch (JSONException e) {
						Util.onPayReqFail("支付失败", charge_money, ChargeActivity.this);
					}
				} else {
					Util.onPayReqFail("支付失败", charge_money, ChargeActivity.this);
				}

			}

			@Override
			public void onInitFail(ResultCode result) {
				Log.i("返回值", "onInitFail: code=" + (result == null ? null : result.code));
				if (result != null && result.code == -15) {
					Util.showNetFailToast(ChargeActivity.this, "余额不足", result);
				} else {
					Util.onPayReqFail("充值失败", charge_money, ChargeActivity.this);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// This matches the close button: it pops a view while more remain, and on the last view it
		// also reports code 2 to the listener.
		if (!isTop()) {
			popViewFromStack();
		} else {
			popViewFromStack();
			PaymentErrorMsg msg_e = new PaymentErrorMsg();
			msg_e.code = 2;
			msg_e.msg = "支付返回";
			msg_e.money = 0.0;
			paymentListener.paymentError(msg_e);
		}
	}

	@Override
	protected void onResume() {
		YTAppService.setScreenOrientation(this);
		// Skipped on the first resume, which is the initial launch. Later resumes, such as coming
		// back from AlipayActivity or WFTPayActivity, check the current order_id with the server.
		if (firstCreat != 0) {
			getPayStatus(order_id);// 调取支付查询接口
		}
		firstCreat++;
		super.onResume();
	}

	private void getPayStatus(String order_id) {
		Logger.msg("getPayStatus---order_id=" + order_id);
		// Either result closes the screen. On success, the server message is shown first.
		PayUtil.getPayStatus(order_id, this, new NetCallBack() {
			@Override
			public void onInitSuccess(ResultCode result) {
				String msg = result.msg;
				ToastUtil.getInstance(ChargeActivity.this, msg).show();
				finish();
			}

			@Override
			public void onInitFail(ResultCode result) {
				finish();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
