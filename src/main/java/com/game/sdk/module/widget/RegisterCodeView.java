/*
 * Runs the second step of phone registration or password recovery. The user first enters an SMS
 * code, then the same text field is reused for a password, and the result is sent to the server.
 * The constructor starts a 120-second resend countdown, so the code is expected to have just been
 * sent by the previous step. The type field moves from VCODE to SETPWD on the first non-empty
 * submit, and onClick branches on it and on viewType to call backPwd or registerComplete. On
 * success both paths tell onUpdateUiListener "RegisterCodeView"; registration also stores
 * credentials and marks YTAppService as logged in.
 */
package com.game.sdk.module.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fm.openinstall.OpenInstall;
import com.game.sdk.base.BaseView;
import com.game.sdk.bean.LogincallBack;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.bean.UserInfo;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.interfaceimpl.OnUpdateUiListener;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveUserUtil;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCodeView extends BaseView{
	private OnUpdateUiListener onUpdateUiListener;
	private String userPhone,viewType;
	/**
	 * The viewType values are matched against the constructor argument; with any other value the
	 * title is left as the layout has it and the final submit calls nothing.
	 */
	private static String FORGET_PWD = "forget_pwd";
	private static String REGISTER = "register";
	/**
	 * These are the step states held in type: VCODE while the code is typed, SETPWD once the field
	 * holds the password.
	 */
	private static String VCODE = "VCODE";
	private static String SETPWD = "SETPWD";
	private String type;
	private TextView submit,vcode_tv;
	private TextView title_tv;
	private EditText vcode_et;
	private ImageView vcode_iv;
	private LinearLayout back_login_vcode;
	public Activity mActivity;
	private String sendCode,userPwd;
	private UserInfo userinfo;
	private SharedPreferences sp;
	/**
	 * This is the resend countdown; it is started in the constructor and again after each
	 * successful resend.
	 */
	TimeCount time;
	public RegisterCodeView(Activity ctx,OnUpdateUiListener updateUiListener,String vType,String usertelephone) {
		onUpdateUiListener = updateUiListener;
		mActivity = ctx;
		userPhone = usertelephone;
		viewType = vType;
		inflater=(LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		content_view =  inflater.inflate(MResource.getIdByName(mActivity, "layout", "sdk_register_vcode"), null);
		type = VCODE;
		// The timer runs 120000 ms with 1000 ms ticks, so the label counts down in whole seconds
		// for about two minutes.
		time = new TimeCount(1000*120, 1000);
		time.start();
		// These are the "config" preferences; a successful registration clears
		// isfirst_install_config in them.
		sp = mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
		initUI();
		initData();
	}
	private void initUI(){
		back_login_vcode = (LinearLayout) content_view.findViewById(MResource.getIdByName(mActivity, "id", "back_login_vcode"));
		submit = (TextView)  content_view.findViewById(MResource.getIdByName(mActivity, "id", "submit"));
		vcode_tv = (TextView)  content_view.findViewById(MResource.getIdByName(mActivity, "id", "vcode_tv"));
		vcode_et = (EditText)  content_view.findViewById(MResource.getIdByName(mActivity, "id", "vcode_et"));
		vcode_iv = (ImageView)  content_view.findViewById(MResource.getIdByName(mActivity, "id", "vcode_iv"));
		title_tv =  (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "title_tv"));
		submit.setOnClickListener(this);
		vcode_tv.setOnClickListener(this);
		if(viewType.equals(FORGET_PWD)){//---------forget
			title_tv.setText("找回密码");
		}
		else if(viewType.equals(REGISTER)){
			title_tv.setText("注册");
		}
		// The code is entered as plain text; the SETPWD step switches the field to password input.
		vcode_et.setInputType(InputType.TYPE_CLASS_TEXT);
	}
	@SuppressLint("MissingPermission")
	private void initData(){
		userinfo=new UserInfo();
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		userinfo.imeil = tm.getDeviceId();
		userinfo.deviceinfo = tm.getLine1Number()+"||android"+Build.VERSION.RELEASE;
		userinfo.agent = YTAppService.agentid;
	}
	@Override
	public View getContentView() {
		return content_view;
	}
	/**
	 * Hands the back-to-login control to the host; it works only after the constructor has run
	 * initUI.
	 */
	public void setOnClick(View.OnClickListener onclick) {
		back_login_vcode.setOnClickListener(onclick);
	}
	@Override
	public void onClick(View v) {
		if(submit!=null&&v.getId()==submit.getId()){
			// The code is not checked with the server here; it is kept in sendCode and sent
			// together with the password in the final request.
			if(type.equals(VCODE)){
				sendCode = vcode_et.getText().toString().trim();
				if(TextUtils.isEmpty(sendCode)){
					ToastUtil.getInstance(mActivity, "请输入验证号").show();
				}
				else{
					// Cancelling keeps onFinish from relabelling and re-enabling the resend
					// control that is about to be hidden.
					time.cancel();
					vcode_et.setText("");
					vcode_tv.setVisibility(View.GONE);
					if(viewType.equals(FORGET_PWD)){
						vcode_et.setHint("请输入新密码");
					}
					else if(viewType.equals(REGISTER)){
						vcode_et.setHint("请输入密码");
					}
					vcode_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					vcode_iv.setBackgroundResource(MResource.getIdByName(mActivity, "drawable", "sdk_pwd_icon"));
					submit.setText("完成");
					type = SETPWD;
				}
			}
			else if(type.equals(SETPWD)){
				userPwd = vcode_et.getText().toString().trim();
				if(TextUtils.isEmpty(userPwd)){
					ToastUtil.getInstance(mActivity, "请输入密码").show();
				}
			  else{
                    // A password must be 6 to 16 ASCII letters or digits. For example, "abc12"
                    // fails on length and "abc_1234" fails the pattern.
                    Pattern pat = Pattern.compile("^[0-9a-zA-Z]+$");
                    Matcher pipeMatcher = pat.matcher(userPwd);
                    if ((userPwd.length()<6)||(userPwd.length()>16)||!pipeMatcher.matches()) {
                        ToastUtil.getInstance(mActivity, "密码只能由6至16位16位英文或数字组成").show();
                    } else {
                        if (viewType.equals(FORGET_PWD)) {
                            backPwd();
                        } else if (viewType.equals(REGISTER)) {
                            registerComplete();
                        }
                    }
                }
			}
		}
		else if(vcode_tv!=null&&v.getId()==vcode_tv.getId()){
			getVCode();
		}
	}
	/**
	 * Sends the phone, the new password and the saved code. On failure only a toast appears and
	 * the view stays in SETPWD, so the user can submit again.
	 */
	private void backPwd(){
		LoginUtil.backPwdMsg(userPhone, userPwd, sendCode, mActivity, new NetCallBack() {
			
			@Override
			public void onInitSuccess(ResultCode result) {
				Util.showNetFailToast(mActivity, "修改密码成功",result);
				onUpdateUiListener.onUpdateUi("RegisterCodeView", viewType,userPhone);
			}
			
			@Override
			public void onInitFail(ResultCode result) {
				Util.showNetFailToast(mActivity, "修改密码失败",result);
				
			}
		});
	}
	/**从网上获取验证码*/
	private void getVCode(){
		// Uses the global smsType set by RegisterTelView for the current flow; success restarts
		// the countdown.
		LoginUtil.sendSms(YTAppService.smsType, userPhone, mActivity, new NetCallBack() {

			@Override
			public void onInitSuccess(ResultCode result) {
				time.start();
				SaveUserUtil.saveCurrentUser(userPhone, "");
			}

			@Override
			public void onInitFail(ResultCode result) {
				Util.showNetFailToast(mActivity, "获取验证码失败",result);
			}
		});
	}
	/**注册完成已设置密码*/
	private void registerComplete(){
		// userinfo is built in the constructor; this rebuilds it through initData if it is null.
		if(userinfo == null){
			initData();
		}
		// The record is completed before the request so that, on success, the published
		// YTAppService.userinfo carries the phone, password and code.
		userinfo.issend = 1;
		userinfo.sendcode = sendCode;
		userinfo.username = userPhone;
		userinfo.password = userPwd;
		LoginUtil.registMsg(userPhone, userPwd, sendCode, "1", mActivity, new NetCallBack() {
			
			@Override
			public void onInitSuccess(ResultCode result) {
				Log.i("SaveUserUtil", "onInitSuccess: 1");
				String data = result.data;
				// Empty data shows a toast and leaves the user logged out.
				if(!TextUtils.isEmpty(data)){
					JSONObject jo;
					try {
						SaveUserUtil.saveCurrentUser(userPhone, "");
						jo = new JSONObject(data);
						int mem_id = (Integer) jo.get("a") ;
						String user_token= jo.getString("b") ;
						// Deleting before saving keeps one stored login per phone name, with the
						// newest password.
						if(!UserLoginInfodao.getInstance(mActivity).findUserLoginInfoByName(userPhone)){
							UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(userPhone,userPwd);
						}
						else{
							UserLoginInfodao.getInstance(mActivity).deleteUserLoginByName(userPhone);
							UserLoginInfodao.getInstance(mActivity).saveUserLoginInfo(userPhone,userPwd);
						}
						SharedPreferences.Editor editor = sp.edit();
						editor.putBoolean("isfirst_install_config", false);
						editor.commit();
						LogincallBack loginCallback = new LogincallBack();
						// Publishes the logged-in state globally, with mem_id as a decimal string;
						// for example, 1024 becomes "1024".
						YTAppService.isLogin = true;
						YTAppService.userinfo = userinfo;
						YTAppService.userinfo.mem_id = mem_id+"";
						YTAppService.userinfo.user_token = user_token;
						loginCallback.mem_id = mem_id+"";
						loginCallback.user_token = RetroFactory.PHPSESSID;
						onUpdateUiListener.onUpdateUi("RegisterCodeView", viewType,userPhone);
						// The registration is reported to OpenInstall only after the host has been
						// told.
						OpenInstall.reportRegister();
						} catch (JSONException e) {
							e.printStackTrace();
							Util.showNetFailToast(mActivity, "服务器格式不对", null);
						}
					}
					else{
						Util.showNetFailToast(mActivity, "服务器没有数据给我们", null);
					}
				
			}
			
			@Override
			public void onInitFail(ResultCode result) {
				Util.showNetFailToast(mActivity, "注册失败",result);
			}
		});
	}
	/**验证码重发倒计时*/
	class TimeCount extends CountDownTimer{
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}
		@Override
		public void onFinish() {// 计时完毕时触发
			vcode_tv.setText("重新发送");
			vcode_tv.setClickable(true);
		}
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			vcode_tv.setClickable(false);
			vcode_tv.setText(millisUntilFinished / 1000 + "秒");
		}
	}
}
