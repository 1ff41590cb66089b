/*
 * Presents a trial-play registration screen and completes sign-up from it. OneKeyRegister asks the
 * server for a generated account name and puts it in the account field. Tapping into_game then
 * sends that field and the typed password to registNormal. On success, the credentials are stored
 * locally, the YTAppService session fields are set and the login listener is notified. A
 * bind-phone popup follows, which either sends the user to overlay-permission settings or opens
 * FloatActivity. The userinfo object is shared by every step and is rebuilt by initData whenever
 * it is null.
 */
package com.game.sdk.module.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fm.openinstall.OpenInstall;
import com.game.sdk.base.BaseView;
import com.game.sdk.bean.LogincallBack;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.bean.UserInfo;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.manager.YTSDKManager;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.interfaceimpl.OnLoginListener;
import com.game.sdk.module.ui.FloatActivity;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveUserUtil;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterTryPlayView extends BaseView{
	private SharedPreferences sp;
	private String userPwd;
	private EditText account_et,pwd_et;
	private TextView into_game,register_agreement_tv;
	private LinearLayout back_login_tryplay;
	private String sendCode,type,userPhone;
	private UserInfo userinfo;
	/**
	 * Holds the server-generated account name; initUI runs before any request, so its setText
	 * always writes the initial empty string.
	 */
	private String uname="";
	private BindPhoneTipsPopupWindow menuWindow;
	public Activity mActivity;
	public OnLoginListener loginlistener;
	
	/**
	 * Order matters: content_view must be inflated before initUI looks up views, and initUI routes
	 * into_game taps to this class's onClick.
	 */
	public RegisterTryPlayView(Activity ctx, OnLoginListener onloginlistener) {
		this.loginlistener = onloginlistener;
		this.mActivity = ctx;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		content_view = inflater.inflate(MResource.getIdByName(mActivity,"layout", "sdk_register_tryplay"), null);
		sp = mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
		initUI();
		initData();
	}
		
	private void initUI() {
		back_login_tryplay=(LinearLayout) content_view.findViewById(MResource.getIdByName(mActivity,"id", "back_login_tryplay"));
		into_game=(TextView) content_view.findViewById(MResource.getIdByName(mActivity,"id", "into_game"));
		account_et = (EditText) content_view.findViewById(MResource.getIdByName(mActivity,"id", "account_et"));
		pwd_et = (EditText) content_view.findViewById(MResource.getIdByName(mActivity,"id", "pwd_et"));
		register_agreement_tv = (TextView) content_view.findViewById(MResource.getIdByName(mActivity,"id", "register_agreement_tv"));
		into_game.setOnClickListener(this);
		account_et.setText(uname);
	}
	
	@SuppressLint("MissingPermission")
	private void initData() {
		userinfo = new UserInfo();
		TelephonyManager tm = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE); //手机设备号
		userinfo.imeil = tm.getDeviceId();
		userinfo.deviceinfo = tm.getLine1Number()+"||"+"android"+android.os.Build.VERSION.RELEASE;
		userinfo.agent = YTAppService.agentid;
	}

	@Override
	public View getContentView() {
		return content_view;
	}

	/**
	 * The back and agreement controls go to the caller's listener; this class's onClick only
	 * reacts to into_game.
	 */
	public void setOnClick(View.OnClickListener onClick) {
		back_login_tryplay.setOnClickListener(onClick);
		register_agreement_tv.setOnClickListener(onClick);
	}

	@Override
	public void onClick(View v) {
		if (into_game!=null && (v.getId() == into_game.getId())) {
			userPwd = pwd_et.getText().toString().trim();
			// Only the password is checked; an empty value after trimming shows a toast and no
			// request is sent, while the account field is sent as it stands.
			if (TextUtils.isEmpty(userPwd)) {
				ToastUtil.getInstance(mActivity,"请输入密码").show();
			}else{
				registerComplete();
			}
		}
	}

	/**
	 * Locks the account field so the generated name cannot be edited, then requests it; initData
	 * reruns only if userinfo is null.
	 */
	public void OneKeyRegister(LoginActivity.onRegisterBack onregister) {
		if (userinfo==null) {
			initData();
		}
		account_et.setCursorVisible(false);
		account_et.setFocusable(false);
		account_et.setFocusableInTouchMode(false);
		registOne(onregister);
	}

	private void registOne(final LoginActivity.onRegisterBack onregister) {
		LoginUtil.registOne(mActivity,new NetCallBack() {
			@Override
			public void onInitSuccess(ResultCode result) {
				// toRegister is called before the body is parsed, so the caller is told even when
				// the JSON is malformed. The account name is the string field "a", written to the
				// field, to userinfo and to the uname field.
				onregister.toRegister();
				String uname="";
				try {
					new JSONObject(result.data).getString("b");
					uname=new JSONObject(result.data).getString("a");
					account_et.setText(uname);
					userinfo.username = uname ;
					RegisterTryPlayView.this.uname=uname;
				} catch (JSONException e) {
					e.printStackTrace();
					Util.showNetFailToast(mActivity,"服务器格式不对",null);
				}
			}
			@Override
			public void onInitFail(ResultCode result) {
				Util.showNetFailToast(mActivity,"获取帐号失败",result);
			}
		});
	}

	private void registerComplete() {
		// Both values are read at tap time, so the generated name is registered only if it is
		// still in the account field.
		final String username = account_et.getText().toString().trim();
		final String password = pwd_et.getText().toString().trim();
		if (userinfo==null) {
			initData();
		}
		userinfo.username = username ;
		userinfo.password = password ;
		DialogUtil.showDialog(mActivity,"正在注册帐号...");
		registNormal(mActivity,username,password);
	}

	private void registNormal(final Activity mActivity, final String username, final String password) {
		LoginUtil.regist(mActivity,username,password,new NetCallBack() {
			@Override
			public void onInitSuccess(ResultCode result) {
				// Success needs non-empty data with an integer "a" (member id) and a string "b"
				// (token). An empty body or a parse error shows a toast and finishes the activity,
				// while onInitFail only shows a toast and leaves the screen open.
				String data = result.data;
				if (!TextUtils.isEmpty(data)) {
					try {
						Log.i("SaveUserUtil", "onInitSuccess: 11");
						boolean b = SaveUserUtil.saveCurrentUser(username, password);
						Log.i("SaveUserUtil", "onInitSuccess: b = " + b);
						JSONObject jo = new JSONObject(data);
						int mem_id = (Integer)jo.get("a");
						String user_token = (String) jo.get("b");
						// Deleting and then re-saving an existing entry keeps one row per
						// username, holding the newest password.
						if (!UserLoginInfodao.getInstance(mActivity).findUserLoginInfoByName(username)) {
							UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(username,password);
						}else{
							UserLoginInfodao.getInstance(mActivity).deleteUserLoginByName(username);
							UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(username,password);
						}
						SharedPreferences.Editor editor = sp.edit();
						// Clears the first-install flag in the "config" preferences; commit writes
						// it synchronously.
						editor.putBoolean("isfirst_install_config",false);
						editor.commit();
						LogincallBack loginCallback = new LogincallBack() ;
						YTAppService.isLogin = true;
						// YTAppService.userinfo becomes the same object as this view's userinfo,
						// so it gets the token and the member id as a string, e.g. 1024 becomes
						// "1024".
						YTAppService.userinfo = userinfo ;
						YTAppService.userinfo.user_token = user_token;
						YTAppService.userinfo.mem_id = "" + mem_id ;
						loginCallback.mem_id = "" + mem_id ;
						// The callback's token is RetroFactory.PHPSESSID, not the user_token
						// parsed from the response.
						loginCallback.user_token = RetroFactory.PHPSESSID ;
						loginlistener.loginSuccess(loginCallback);
						// 注册完成上报数据调用的方法
						OpenInstall.reportRegister();
						//注册后 显示绑定手机提示
						handleBindPhoneState();
					} catch (JSONException e) {
						e.printStackTrace();
						Util.showNetFailToast(mActivity,"服务器格式不对",null);
						mActivity.finish();
					};
				}else{
					Util.showNetFailToast(mActivity,"服务器没有数据给我们",null);
					mActivity.finish();
				}
			}

			@Override
			public void onInitFail(ResultCode result) {
				Util.showNetFailToast(mActivity,"注册帐号失败",result);
			}
		});
	}

	/**
	 * The popup's single click handler acts as a two-state button. The first tap checks overlay
	 * permission and, if it is missing, relabels the button "前往设置", hides cancel and returns. The
	 * next tap then opens overlay settings and finishes the activity.
	 */
	private void handleBindPhoneState() {
		menuWindow = new BindPhoneTipsPopupWindow(mActivity, new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View view) {
				if (menuWindow.bind_phone.getText().equals("前往设置")) {
					menuWindow.dismiss();
					mActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
					mActivity.finish();
					return;
				}
				boolean hasPermission = false;
				// The permission check also runs when android_ApiLevel is 0; below M, permission
				// is assumed and the flow goes straight on.
				if(YTAppService.android_ApiLevel == 0 || YTAppService.android_ApiLevel >= Build.VERSION_CODES.M){
					//判断是否有悬浮窗权限
					if ("Xiaomi".equals(Build.MANUFACTURER)||"Meizu".equals(Build.MANUFACTURER)) {
						// For the two listed manufacturers the answer comes from
						// YTSDKManager.isFloatWindowOpAllowed. Other devices use
						// Settings.canDrawOverlays, which also needs the running SDK to be M or
						// newer.
						hasPermission = YTSDKManager.isFloatWindowOpAllowed(mActivity);
						if (!hasPermission) {
							menuWindow.bind_phone.setText("前往设置");
							menuWindow.btn_cancel.setVisibility(View.GONE);
							return;
						}
					}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
						hasPermission = Settings.canDrawOverlays(YTSDKManager.mActivity);
						if (!hasPermission) {
							menuWindow.bind_phone.setText("前往设置");
							menuWindow.btn_cancel.setVisibility(View.GONE);
							return;
						}
					}
				}
				// The float view is created only if it is not already shown, then hidden while
				// FloatActivity opens with title "bindphone".
				if (!YTAppService.isShowFloatView) {
					FloatViewImpl.getInstance(mActivity);
				}
				menuWindow.dismiss();
				FloatViewImpl.hidFloat();
				YTAppService.isFloatActivityShow=true;
				Intent intent_view = new Intent(mActivity, FloatActivity.class);
				intent_view.putExtra("title", "bindphone");
				// This view is hidden before the activity finishes, so it does not show while
				// FloatActivity starts in its own task.
				RegisterTryPlayView.this.getContentView().setVisibility(View.INVISIBLE);
	    		intent_view.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		mActivity.startActivity(intent_view);
				mActivity.finish();
			}
		});
		// Anchored to the root of content_view, which must already be attached to a window.
		menuWindow.showAtLocation(content_view.getRootView(), Gravity.CENTER, 0, 0);
	}
}
