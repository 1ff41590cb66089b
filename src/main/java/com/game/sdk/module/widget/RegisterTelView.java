/*
 * Runs the first step of registration or password recovery: it asks for a phone number, checks its
 * format and requests an SMS code from the server. viewType picks the title, the hint and whether
 * the agreement link shows. It also sets the global YTAppService.smsType, which the code view
 * reuses for resends. On success the host listener gets "RegisterTelView" and the number so it can
 * move to the next step.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sdk.base.BaseView;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.interfaceimpl.OnUpdateUiListener;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.StringUtil;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterTelView extends BaseView{
	/**
	 * These fields are static, so a newly built instance replaces the activity and listener used
	 * by callbacks of any earlier request.
	 */
	public static Activity mActivity;
	private LinearLayout back_login_tel;
	private static String FORGET_PWD = "forget_pwd";
	private static String REGISTER = "register";
	private TextView get_vcode;
	private TextView title_tv, register_agreement_tv;
	private EditText phonenum_et;
	private String viewType;
	private static OnUpdateUiListener onUpdateUiListener;
	public RegisterTelView(Activity ctx,OnUpdateUiListener mOnUpdateUiListener,String mType) {
		mActivity = ctx;
		viewType = mType;
		inflater=(LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		onUpdateUiListener = mOnUpdateUiListener;
		content_view = inflater.inflate(MResource.getIdByName(mActivity, "layout","sdk_register_tel"), null);
		initUI();
	}

	private void initUI(){
		register_agreement_tv = (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "register_agreement_tv"));
		back_login_tel = (LinearLayout) content_view.findViewById(MResource.getIdByName(mActivity, "id", "back_login_tel"));
		get_vcode = (TextView)  content_view.findViewById(MResource.getIdByName(mActivity, "id", "get_vcode"));
		phonenum_et = (EditText)  content_view.findViewById(MResource.getIdByName(mActivity, "id", "phonenum_et"));
		title_tv =  (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "title_tv"));
		get_vcode.setOnClickListener(this);
		// smsType becomes "3" for recovery and "1" for registration, and it stays set globally
		// until another view changes it.
		if(viewType.equals(FORGET_PWD)){//---------forget
			title_tv.setText("找回密码");
			phonenum_et.setHint("请输入“登录/绑定”手机号码");
			register_agreement_tv.setVisibility(View.GONE);
			YTAppService.smsType = "3";
		}
		else if(viewType.equals(REGISTER)){
			title_tv.setText("注册");
			phonenum_et.setHint("请输入手机号码");
			register_agreement_tv.setVisibility(View.VISIBLE);
			YTAppService.smsType = "1";
		}
	}

	@Override
	public View getContentView() {// 返回主view
		return content_view;
	}
	/**
	 * One listener receives both the back control and the agreement link, so the host must tell
	 * them apart by view id.
	 */
	public void setOnClick(View.OnClickListener onclick) {
		back_login_tel.setOnClickListener(onclick);
		register_agreement_tv.setOnClickListener(onclick);
	}
	@Override
	public void onClick(View v) {
		if (get_vcode!=null&&v.getId()==get_vcode.getId()) {
			getVCode();
		}
	}
	private void getVCode(){
		final String usertelephone = phonenum_et.getText().toString().trim();
		// The number must be "1" followed by ten digits. For example, 12345678901 passes and
		// 1234567890 fails.
		Pattern p = Pattern.compile("^1[0-9]{10}$");
		Matcher pipeMatcher = p.matcher(usertelephone);
		// Empty input is checked first so it gets its own message instead of the format error.
		if(TextUtils.isEmpty(usertelephone)){
			ToastUtil.getInstance(mActivity, "请输入手机号").show();
		}
		else if(!pipeMatcher.matches()){
			ToastUtil.getInstance(mActivity, "手机号码输入不正确，请重新输入！").show();
		}
		else{
			LoginUtil.sendSms(YTAppService.smsType,usertelephone, mActivity, new NetCallBack() {
				
				@Override
				public void onInitSuccess(ResultCode result) {
					try {
						JSONObject json = null;
						// When data is present, the transformed value of field "a" is stored in
						// YTAppService.smsVCode. A parse error is only printed, and the listener
						// is still notified.
						if (!TextUtils.isEmpty(result.data)) {
							json = new JSONObject(result.data);
							YTAppService.smsVCode = StringUtil.function(json.getString("a"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					onUpdateUiListener.onUpdateUi("RegisterTelView", viewType,usertelephone);
				}
				
				@Override
				public void onInitFail(ResultCode result) {
					Util.showNetFailToast(mActivity, "获取验证码失败",result);
				}
			});
		}
	}
}
