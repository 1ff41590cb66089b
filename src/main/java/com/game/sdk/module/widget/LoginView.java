/*
 * Builds and runs the SDK login screen: it inflates one landscape layout that holds a manual
 * account/password form and a "quick login" spinner panel, and decides which of the two is
 * visible. On construction, an update popup or a game announcement may be shown first through
 * popupHandler. When those close, the last stored account is filled in and logged in automatically
 * after a short delay. Manual and automatic logins both end in doLogin, which records the account,
 * publishes session data into YTAppService static fields and notifies the static OnLoginListener.
 * It then either finishes the activity or shows a bind-phone prompt. A separate WeChat path
 * fetches app credentials from the server before sending an auth request.
 */
package com.game.sdk.module.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.api.Constants;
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
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.NetworkImpl;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.JsonUtil;
import com.game.sdk.util.Logger;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveUserUtil;
import com.game.sdk.util.StringUtil;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginView extends BaseView {
	public Activity mActivity;
	private RelativeLayout rl_login;
	private RelativeLayout ll_quick_login; // 快速登陆界面
	private ImageView iv_loadingtu;
	private TextView account_tv; // 显示快速登陆的弹窗账号
	private TextView switch_account_tv; // 切换登录的按钮
	/**
	 * Set to true by the switch-account button and after the bind-phone popup is shown; while
	 * true, doLogin's success callback drops the response. Pressing into_game resets it to false.
	 */
	private boolean is_cut_login = false; // 是否是切换用户登陆进来的

	private EditText mAccountEt, mPwdEt;
	private TextView mIntoGame;
	private TextView mTitleTv;
	private TextView mRegisterLayout;
	private TextView mForgetPwdLayout;
	private LinearLayout mTryPlayLayout;
	private ImageView mWxIcon;

	/**
	 * Static, so it is shared by every LoginView; login() overwrites its name and password, and on
	 * success this same object becomes YTAppService.userinfo.
	 */
	private static UserInfo userInfo;
	/**
	 * Static; constructing another LoginView replaces the listener that doLogin notifies.
	 */
	private static OnLoginListener loginListener;
	private IWXAPI api;
	private SharedPreferences sp;

	/**
	 * Read from the launching intent and defaulting to true; decides whether a stored account is
	 * logged in automatically or only prefilled into the form.
	 */
	private boolean isShowQuikLogin;
	private BindPhoneTipsPopupWindow menuWindow;

	@SuppressLint("WrongConstant")
	public LoginView(Activity ctx, OnLoginListener logininlist) {
		mActivity = ctx;
		// The "config" preferences are read only for the isfirst_install_config flag in
		// getSqliteUser.
		sp = ctx.getSharedPreferences("config", Context.MODE_APPEND);
		isShowQuikLogin = ctx.getIntent().getBooleanExtra("isShowQuikLogin",
				true); // 默认快速登陆
		loginListener = logininlist;
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// content_view and inflater are inherited from BaseView; every later findViewById depends
		// on this inflate having run.
		content_view = inflater.inflate(MResource.getIdByName(mActivity,
				"layout", "sdk_login_landscape"), null);
		// initUI must run before initData, because initData reads the edit texts that initUI looks
		// up.
		initUI();
		initData();
	}

	private void initUI() {
		rl_login = (RelativeLayout) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "rl_login"));
		mTitleTv = (TextView) content_view.findViewById(MResource.getIdByName(
				mActivity, "id", "title_tv"));
		mAccountEt = (EditText) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "account_et"));
		mPwdEt = (EditText) content_view.findViewById(MResource.getIdByName(
				mActivity, "id", "pwd_et"));
		mForgetPwdLayout = (TextView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "forget_pwd_tv"));
		mIntoGame = (TextView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "into_game"));
		mTryPlayLayout = (LinearLayout) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "try_play_layout"));
		mWxIcon = (ImageView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "wx_icon"));
		mRegisterLayout = (TextView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "register_tv"));

		mIntoGame.setOnClickListener(this);
		mWxIcon.setOnClickListener(this);
		mWxIcon.setVisibility(View.GONE);

		ll_quick_login = (RelativeLayout) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "ll_quick_login"));
		iv_loadingtu = (ImageView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "iv_loadingtu"));
		account_tv = (TextView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "account_tv"));
		switch_account_tv = (TextView) content_view.findViewById(MResource
				.getIdByName(mActivity, "id", "switch_account_tv"));
		switch_account_tv.setOnClickListener(this);

		// Both panels stay hidden until the update, announcement and stored-login flow picks one.
		hintAllView();
		// A value of 1 posts message 1 after 200 ms to show the update popup. Closing that popup
		// calls gameAnnouncement, so the order is update, then announcement, then stored login.
		if (YTAppService.responseInitBean.getUpdateGame() == 1) {
			// 有更新要提示版本更新
			popupHandler.sendEmptyMessageDelayed(1, 200);
		} else {
			gameAnnouncement();
		}
	}

	/**
	 * With no announcement bean or an empty id, the form is shown and the stored-account lookup
	 * starts at once. Otherwise message 0 shows the notice after 200 ms, and the lookup starts
	 * when the notice closes.
	 */
	private void gameAnnouncement() {
		if (YTAppService.gameAnnouncementBean == null
				|| StringUtil
						.isEmpty(YTAppService.gameAnnouncementBean.getId())) {
			showlogin();
			// 是否自动登录
			isLoadUserLogin();
		} else {
			popupHandler.sendEmptyMessageDelayed(0, 200);
		}
	}

	private void hintAllView() {
		rl_login.setVisibility(View.GONE);
		ll_quick_login.setVisibility(View.GONE);
	}

	private void showlogin() {
		// Clears pending popup messages, so calling this before a delayed update or notice popup
		// fires cancels that popup.
		popupHandler.removeCallbacksAndMessages(null);
		rl_login.setVisibility(View.VISIBLE);
		ll_quick_login.setVisibility(View.GONE);
	}

	private void showQuickLogin() {
		// 快速登陆
		rl_login.setVisibility(View.GONE);
		iv_loadingtu.startAnimation(DialogUtil.rotaAnimation());
		ll_quick_login.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads the fields that getSqliteUser has just filled, then starts the delayed automatic
	 * login.
	 */
	private void autoLogin() {
		String username = mAccountEt.getText().toString().trim();
		String password = mPwdEt.getText().toString().trim();
		showQuickLogin();
		login(username, password, true);
	}

	/**
	 * At construction nothing has been typed, so username and password are normally stored as null
	 * here.
	 */
	private void initData() {
		userInfo = new UserInfo();
		userInfo.imeil = YTAppService.dm.imeil;
		userInfo.deviceinfo = YTAppService.dm.deviceinfo;
		userInfo.agent = YTAppService.agentid;

		String username = mAccountEt.getText().toString().trim();
		String pwd = mPwdEt.getText().toString().trim();
		userInfo.username = TextUtils.isEmpty(username) ? null : username;
		userInfo.password = TextUtils.isEmpty(pwd) ? null : pwd;
	}

	/**
	 * Clears the password both in the field and in the shared userInfo; userInfo must already
	 * exist, which the constructor ensures.
	 */
	public void setUserName(String userName) {

		mAccountEt.setText(userName);
		mPwdEt.setText("");

		userInfo.username = userName;
		userInfo.password = "";
	}

	@Override
	public View getContentView() {
		return content_view;
	}

	/**
	 * One listener serves the forget-password, try-play and register views; this class's onClick
	 * handles only into_game, switch account and the WeChat icon.
	 */
	public void setRegisterOnClick(View.OnClickListener onclick) {

		mForgetPwdLayout.setOnClickListener(onclick);
		mTryPlayLayout.setOnClickListener(onclick);
		mRegisterLayout.setOnClickListener(onclick);
	}

	@Override
	public void onClick(View v) {

		// The network check runs before every button, so even switching accounts is blocked while
		// offline.
		if (!NetworkImpl.isNetWorkConneted(mActivity)) {
			ToastUtil.getInstance(mActivity, "网络连接错误，请检查当前网络状态！").show();
			return;
		}

		if (mIntoGame != null && v.getId() == mIntoGame.getId()) {

			String username = mAccountEt.getText().toString().trim();
			String password = mPwdEt.getText().toString().trim();
			// check() shows its own toast when it fails, so nothing more is done here.
			if (check()) {
				if (userInfo == null) {
					initData();
				}
				is_cut_login = false;
				login(username, password, false);
			}
		} else if (switch_account_tv != null
				&& v.getId() == switch_account_tv.getId()) {
			// 切换账号
			is_cut_login = true;
			showlogin();
		} else if (mWxIcon != null && v.getId() == mWxIcon.getId()) {
			getWxConfig();
		}
	}

	/** 获取微信信息 */
	public void getWxConfig() {
		LoginUtil.getWxConfig(mActivity, new NetCallBack() {

			@Override
			public void onInitSuccess(ResultCode result) {
				// Only code 1 proceeds; any other code leaves the screen unchanged without a
				// message.
				if (result != null && result.code == 1) {
					try {
						JSONObject jo = new JSONObject(result.data);
						// Keys "a" and "b" overwrite the global Constants values; regToWx must
						// come after them because it reads Constants.wx_AppID.
						if (!JsonUtil.isNull(jo, "a")) {
							Constants.wx_AppID = jo.getString("a");
						}
						if (!JsonUtil.isNull(jo, "b")) {
							Constants.wx_AppSecret = jo.getString("b");
						}
						regToWx();
						final SendAuth.Req req = new SendAuth.Req();
						req.scope = "snsapi_userinfo";
						req.state = "wechat_sdk_demo_test";
						api.sendReq(req);
						Log.d("loginView ", "调起微信");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onInitFail(ResultCode result) {
				ToastUtil.getInstance(mActivity, "调起微信登陆失败").show();
			}
		});
	}

	/** 注册到wxapi */
	private void regToWx() {
		// A new IWXAPI is created on every call, and the app id is unregistered and then
		// registered again.
		api = WXAPIFactory.createWXAPI(mActivity, Constants.wx_AppID, false);
		api.unregisterApp();
		api.registerApp(Constants.wx_AppID);
	}

	/** 微信登陆 （第三方登录） */
	public void wxLogin(String wx_code) {
		Log.d("loginView", "wx_code=" + wx_code);
		getWxLogin(wx_code);
	}

	/** 微信登陆 */
	private void getWxLogin(String wx_code) {
		// On code 1, reads keys "a" to "d" of the response data into local strings, each one left
		// empty when the key is missing or null.
		LoginUtil.getWxLogin(mActivity, wx_code, new NetCallBack() {

			@Override
			public void onInitSuccess(ResultCode result) {
				if (result != null && result.code == 1) {
					try {
						String user_id = "";
						String user_token = "";
						String user_name = "";
						String user_pwd = "";
						JSONObject jo = new JSONObject(result.data);
						if (!JsonUtil.isNull(jo, "a")) {
							user_id = jo.getString("a");
						}
						if (!JsonUtil.isNull(jo, "b")) {
							user_token = jo.getString("b");
						}
						if (!JsonUtil.isNull(jo, "c")) {
							user_name = jo.getString("c");
						}
						if (!JsonUtil.isNull(jo, "d")) {
							user_pwd = jo.getString("d");
						}
						Log.d("getWxLogin ", "user_id=" + user_id);
						Log.d("getWxLogin ", "user_name=" + user_name);

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onInitFail(ResultCode result) {
				ToastUtil.getInstance(mActivity, "调起微信登陆失败").show();
			}
		});
	}

	/**
	 * The checks run in order: empty account, empty password, then any character in U+4E00 to
	 * U+9FA5 in either field. find() matches a single character anywhere, so "ab中12" fails with
	 * the account toast.
	 */
	private boolean check() {

		if (TextUtils.isEmpty(mAccountEt.getText().toString().trim())) {
			ToastUtil.getInstance(mActivity, "请输入账号").show();
		} else if (TextUtils.isEmpty(mPwdEt.getText().toString().trim())) {
			ToastUtil.getInstance(mActivity, "请输入密码").show();
		} else {
			// 账号和密码不能包含中文
			String reg = "[\u4e00-\u9fa5]";

			Pattern pat = Pattern.compile(reg);

			if (pat.matcher(mAccountEt.getText().toString().trim()).find()) {
				ToastUtil.getInstance(mActivity, "账号只能由6至16位英文或数字组成")
						.show();
			} else if (pat.matcher(mPwdEt.getText().toString().trim())
					.find()) {
				ToastUtil.getInstance(mActivity, "密码只能由6至16位英文或数字组成")
						.show();
			} else
				return true;
		}

		return false;

	}

	/**
	 * Writes the credentials into the shared userInfo before any request. A manual login shows a
	 * progress dialog and calls doLogin at once; an automatic login waits first.
	 */
	public void login(final String username, final String password,
			boolean isAuto) {
		userInfo.username = username;
		userInfo.password = password;

		if (!isAuto) {
			DialogUtil.showDialog(mActivity, "正在登录...");
			doLogin(username, password);
			return;
		} else {
			new AsyncTask<Void, Void, Void>() {

				@Override
				protected Void doInBackground(Void... params) {
					try {
						// An interruption only shortens the 1500 ms wait.
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {

					// Runs on the UI thread after the wait; if the form became visible in the
					// meantime, for example through switch account, the automatic login is
					// skipped.
					if (rl_login.getVisibility() == View.GONE) {
						doLogin(username, password);
					}
					super.onPostExecute(result);
				}
			}.execute();
		}
	}

	/**
	 * Any response that arrives while is_cut_login is true is ignored, so a request still in
	 * flight when switch account is pressed has no effect.
	 */
	public void doLogin(final String username, final String password) {
		LoginUtil.login(username, password, mActivity, new NetCallBack() {

			@Override
			public void onInitSuccess(ResultCode result) {
				if (!is_cut_login) { // 不是通过切换账号进来的登陆
					LogincallBack loginCallback = new LogincallBack();
					if (result != null && result.code == 1) {
						try {
							JSONObject jo = new JSONObject(result.data);
							// The whole success block needs key "a". getString throws if "b", "c"
							// or "d" is absent, and the catch then skips the rest, including the
							// listener call.
							if (!JsonUtil.isNull(jo, "a")) {
								String mem_id = jo.getString("a");
								String user_token = jo.getString("b");
								String main_reBate = jo.getString("d");
								// 数据库是否有当前登陆用户如果有从数据库中删除
								if (!UserLoginInfodao.getInstance(mActivity)
										.findUserLoginInfoByName(username)) {
									UserLoginInfodao.getInstance(mActivity)
											.saveUserLoginInfo(username,
													password);
								} else {
									// 从数据库中删除这个账号
									UserLoginInfodao.getInstance(mActivity)
											.deleteUserLoginByName(username);
									UserLoginInfodao.getInstance(mActivity)
											.saveUserLoginInfo(username,
													password); // 保存在数据库中

								}
								// Also written through SaveUserUtil, which getSqliteUser reads on
								// first install when the database has no usable account.
								SaveUserUtil.saveCurrentUser(username, password);
								YTAppService.isLogin = true;

								// This assigns a reference, so later login() calls that change the
								// static userInfo also change YTAppService.userinfo.
								YTAppService.userinfo = userInfo;
								YTAppService.userinfo.user_token = user_token;
								YTAppService.userinfo.mem_id = mem_id + "";
								YTAppService.main_reBate = main_reBate;
								loginCallback.mem_id = mem_id;
								// The callback carries RetroFactory.PHPSESSID, not the key "b"
								// token stored on userinfo.
								loginCallback.user_token = RetroFactory.PHPSESSID;
								String bindPhoneState = jo.getString("c"); // 是否绑定手机，0 为未绑定
								YTAppService.bindPhone = bindPhoneState;
								YTAppService.isLogin = true;

								// The listener is called before the service starts and before the
								// bind-phone handling.
								loginListener.loginSuccess(loginCallback);
								// 启动后台服务
								Intent app_intent = new Intent(mActivity,
										YTAppService.class);
								app_intent.putExtra("login_success",
										"login_success");
								mActivity.startService(app_intent);
								handleBindPhoneState(bindPhoneState);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						// A response code other than 1 returns to the form and shows the server's
						// msg, or a fallback text when the result is null.
						showlogin(); // 登录失败，留在登录框重试
						ToastUtil
								.getInstance(
										mActivity,
										result != null ? result.msg : "服务器内部错误，请您联系客服")
								.show();
					}

				}
			}

			@Override
			public void onInitFail(ResultCode result) {
				// A transport failure also returns to the form so the user can retry.
				Util.showNetFailToast(mActivity, "登录失败", result);
				showlogin(); // 登录失败
			}
		});
	}

	// 处理绑定手机状态
	private void handleBindPhoneState(String bindPhoneState) {
		// Any value other than "0" finishes the activity straight away. On "0", the popup's button
		// first checks the overlay permission; without it, the button text changes to the settings
		// label and cancel is hidden, so the next click opens overlay settings.
		if (bindPhoneState.equals("0") && !is_cut_login) {
			try {
				menuWindow = new BindPhoneTipsPopupWindow(mActivity,
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								if (menuWindow.bind_phone.getText()
										.equals("前往设置")) {
									menuWindow.dismiss();
									mActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
									mActivity.finish();
									return;
								}

								// When android_ApiLevel is set and below M, no permission check is
								// made; a value of 0 counts as unknown, and the checks run.
								if (YTAppService.android_ApiLevel != 0
										&& YTAppService.android_ApiLevel < Build.VERSION_CODES.M) {
								} else {
									if ("Xiaomi".equals(Build.MANUFACTURER)
											|| "Meizu"
													.equals(Build.MANUFACTURER)) {
										if (!YTSDKManager
												.isFloatWindowOpAllowed(mActivity)) {
											menuWindow.bind_phone
													.setText("前往设置");
											menuWindow.btn_cancel
													.setVisibility(View.GONE);
											return;
										}
									} else {
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

											if (!Settings
													.canDrawOverlays(YTSDKManager.mActivity)) {
												menuWindow.bind_phone
														.setText("前往设置");
												menuWindow.btn_cancel
														.setVisibility(View.GONE);
												return;
											}
										}
									}

								}
								// The float view is created only if it is not already showing, and
								// is then hidden while FloatActivity opens with title "bindphone".
								if (!YTAppService.isShowFloatView)
									FloatViewImpl.getInstance(mActivity);
								menuWindow.dismiss();
								FloatViewImpl.hidFloat();
								Intent intent_view = new Intent(mActivity,
										FloatActivity.class);
								intent_view.putExtra("title", "bindphone");
								getContentView().setVisibility(View.INVISIBLE);
								// NEW_TASK is set on the intent before startActivity, and the
								// activity finishes right after.
								intent_view.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								mActivity.startActivity(intent_view);
								mActivity.finish();

							}
						});
				menuWindow.showAtLocation(content_view.getRootView(),
						Gravity.CENTER, 0, 0);
				// After the popup appears, both panels are hidden and is_cut_login becomes true,
				// so later doLogin responses are ignored.
				hintAllView();
				is_cut_login = true;
			} catch (Exception e) {
				// If building or showing the popup throws, the activity stays open.
				e.printStackTrace();
			}
		} else {
			// 直接进入到游戏
			mActivity.finish();

		}
	}

	// 快速登陆
	private void isLoadUserLogin() {
		getSqliteUser();
	}

	/**
	 * Loads the last database account off the UI thread; an exception is logged and treated as no
	 * account. Callers have already called showlogin, so a branch below that does nothing leaves
	 * the form visible.
	 */
	private void getSqliteUser() {
		new AsyncTask<Void, Void, UserInfo>() {

			@Override
			protected UserInfo doInBackground(Void... params) {
				UserInfo ui = null;
				try {
					ui = UserLoginInfodao.getInstance(mActivity)
							.getUserInfoLast();
				} catch (Exception e) {
					Logger.msg(e.getMessage() + "");
					e.printStackTrace();
				}
				return ui;
			}

			@Override
			protected void onPostExecute(UserInfo result) {
				if (result != null && !TextUtils.isEmpty(result.username)
						&& !TextUtils.isEmpty(result.password)) {
					Logger.msg("autoLogin()执行了吗");
					mAccountEt.setText(result.username);
					mPwdEt.setText(result.password);
					// The quick-login panel shows the account followed by a comma.
					account_tv.setText(result.username + ",");

					if (isShowQuikLogin) {
						// 显示快速登陆的界面
						autoLogin();
					} else {
						showlogin();
					}
				} else {
					Logger.msg("showlogin()执行了吗");
					// A missing key counts as true, so the saved-user file is tried until the
					// preference is stored as false.
					boolean isFirstLogin = sp.getBoolean(
							"isfirst_install_config", true);
					if (isFirstLogin) {
						try {
							final boolean userExit = SaveUserUtil
									.filesUserExit("user");
							if (userExit) {
								final String userName = SaveUserUtil
										.getUserName();
								final String userPassword = SaveUserUtil
										.getUserPassword();
								if (!TextUtils.isEmpty(userName)
										&& !TextUtils.isEmpty(userPassword)) {
									account_tv.setText(userName + ",");
									showQuickLogin();
									// This path starts the automatic login without filling the
									// edit texts.
									login(userName,userPassword,true);
								}
							} else {
								showlogin();
							}
						} catch (Exception e) {
							e.printStackTrace();
							showlogin();
						}
					} else {
						showlogin();
					}

				}
				super.onPostExecute(result);
			}
		}.execute();
	}

	/**
	 * Message 0 shows the game notice, and closing it shows the form and starts the stored-account
	 * lookup. Message 1 shows the update popup; its update button opens getUpdateVersionUrl in a
	 * viewer.
	 */
	private Handler popupHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 游戏公告弹窗
				ShowNoticePopupWindow showNoticePopupWindow = new ShowNoticePopupWindow();
				showNoticePopupWindow.showNoticePopup(mActivity,
						content_view, inflater, new ShowNoticePopupWindow.NoticeCallBack() {

							@Override
							public void onCloseNotice() {
								// 是否自动登录
								showlogin();
								isLoadUserLogin();
							}
						});
				showNoticePopupWindow.show();
				break;
			case 1:
				// 更新游戏公告
				UpdateGamePopupWindow updateGamePopupWindow = new UpdateGamePopupWindow();
				updateGamePopupWindow.updateGamePopup(mActivity, content_view,
						inflater, new UpdateGamePopupWindow.UpdateCallBack() {

							@Override
							public void onClosePopupWindow() {
								gameAnnouncement();
							}

							@Override
							public void onUpdateGame() {
								Uri uri = Uri
										.parse(YTAppService.responseInitBean
												.getUpdateVersionUrl());
								Intent it = new Intent(Intent.ACTION_VIEW, uri);
								mActivity.startActivity(it);
							}
						});
				// When getUpdateSDK() returns 1, isHintUpdateCancal is also called on the popup.
				if (YTAppService.responseInitBean.getUpdateSDK() == 1) {
					updateGamePopupWindow.isHintUpdateCancal();
				}
				break;
			default:
				break;
			}
		};
	};

}
