/*
 * Runs the first step of phone binding in one of two modes, chosen by bindPhoneState from a
 * SafeAccountEvent. In mode 0 the entered number is bound directly, and success returns to
 * FloatUserAccountFragment with a BindSuccessEvent. In any other mode the same FloatUtil.bindPhone
 * call checks the current bound number, and success opens FloatUserAccountNewPhoneFragment
 * instead. Both modes share checkPhone, the SMS request and the 120-second TimeCount on the send
 * button.
 */
package com.game.sdk.module.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.FloatUtil;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.eventbus.BindSuccessEvent;
import com.game.sdk.module.eventbus.SafeAccountEvent;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全账号-绑定手机
 */

public class FloatUserAccountPhoneFragment extends Fragment implements View.OnClickListener{
    private TextView title_tv, title_right_tv, account_get_vcode_tv,pwd_prompt_tv,account_pwd_commit_tv,bing_description;
    private RelativeLayout float_back;
    protected LayoutInflater inflater;
    private Activity activity;
    private View view;
    private EditText account_vcode_et,account_bind_phone_et;
    private String usertelephone;
    private TimeCount time;
    /**
     * The field defaults to 0, so until a SafeAccountEvent arrives the screen behaves as a
     * first-time bind.
     */
    private int bindPhoneState;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registration must happen before FloatUserAccountFragment posts its plain
        // SafeAccountEvent, or this fragment never receives the mode.
        EventBus.getDefault().register(this);
        view = layoutInflater.inflate(MResource.getIdByName(activity, "layout", "float_user_account_phone_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FloatActivity) context;
    }

    /**
     * Delivered on the UI thread because initData changes TextViews. This is the only place
     * bindPhoneState is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSafeAccountEvent(SafeAccountEvent safeAccountEvent) {
        bindPhoneState = safeAccountEvent.getBindPhoneState();
        initData();
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_right_tv"));
        float_back = (RelativeLayout) view.findViewById(MResource.getIdByName(activity, "id", "float_back"));
        title_tv.setText("安全手机");
        title_right_tv.setVisibility(View.GONE);
        float_back.setVisibility(View.VISIBLE);
        float_back.setOnClickListener(this);
        bing_description = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "bing_description"));
        account_bind_phone_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "account_bind_phone_et"));
        account_vcode_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "account_vcode_et"));
        account_get_vcode_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "account_get_vcode_tv"));
        pwd_prompt_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "pwd_prompt_tv"));
        account_pwd_commit_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "account_pwd_commit_tv"));
        account_get_vcode_tv.setOnClickListener(this);
        account_pwd_commit_tv.setOnClickListener(this);
    }

    /**
     * Runs only when the event arrives. Before that, the description and button show whatever the
     * layout defines.
     */
    private void initData() {
        if (bindPhoneState == 0){
            bing_description.setText("您还未绑定手机，绑定密保手机后，一旦忘记密码可以通过短信快速找回。");
            account_pwd_commit_tv.setText("提交");
        }else {
            bing_description.setText("您已绑定手机，如需要更换绑定手机，只需按步骤操作即可！");
            // The hint changes only in the verification mode. In mode 0 the layout's hint stays.
            account_bind_phone_et.setHint("请输入原绑定手机号");
            account_pwd_commit_tv.setText("下一步");
        }
    }

    @Override
    public void onClick(View v) {
        if (float_back != null && v.getId() == this.float_back.getId()) {
            ((FloatActivity) activity).replaceFragment(4, new FloatUserAccountFragment());
        }else if (account_get_vcode_tv != null && v.getId() == this.account_get_vcode_tv.getId()){
            // The same SMS type is stored for both modes.
            YTAppService.smsType = "4";
            getVCode();
        }else if (account_pwd_commit_tv != null && v.getId() == this.account_pwd_commit_tv.getId()){
            // a bound phone goes to bindingMobile.php too, which checks it and its code before a new one may be bound
            commitBindPhone();
        }
    }

    /**
     * Cancels any running countdown before leaving, so its callbacks stop writing to this screen's
     * button.
     */
    private void setNewPhone() {
        pwd_prompt_tv.setText("");
        // the countdown only exists once a code has been requested
        if (time != null) {
            time.cancel();
        }
        ((FloatActivity) getActivity()).replaceFragment(4, new FloatUserAccountNewPhoneFragment());
    }

    /**
     * Both modes send the same request with the entered number and code. Only the handling of the
     * callbacks depends on bindPhoneState.
     */
    private void commitBindPhone() {
        if (checkPhone()){
            String vcode = account_vcode_et.getText().toString().trim();
            if (TextUtils.isEmpty(vcode)) {
                pwd_prompt_tv.setText("请输入验证码！");
            } else {
                FloatUtil.bindPhone(usertelephone, vcode, activity, new NetCallBack() {
                    @Override
                    public void onInitSuccess(ResultCode res) {
                        pwd_prompt_tv.setText("");
                        // Returning early skips the success toast and the BindSuccessEvent, so the
                        // shared bound number is left unchanged until the new-phone screen
                        // succeeds.
                        if (bindPhoneState != 0) { // the bound phone checked: on to the new one
                            setNewPhone();
                            return;
                        }
                        Util.showNetFailToast(activity, "绑定成功", res);
                        ((FloatActivity) activity).replaceFragment(4, new FloatUserAccountFragment());
                        BindSuccessEvent mBindSuccessEvent = new BindSuccessEvent(usertelephone);
                        EventBus.getDefault().post(mBindSuccessEvent);
                    }

                    @Override
                    public void onInitFail(ResultCode res) {
                        pwd_prompt_tv.setText("");
                        // For example, state 1 shows "验证失败" and state 0 shows "绑定失败". The user
                        // stays on this screen either way.
                        Util.showNetFailToast(activity, bindPhoneState == 0 ? "绑定失败" : "验证失败", res);
                    }
                });
            }
        }
    }

    /**
     * Sends a code only for a number that passes checkPhone. SMS type "4" has already been stored
     * by onClick.
     */
    private void getVCode() {
        if (checkPhone()){
            LoginUtil.sendSms(YTAppService.smsType, usertelephone, activity, new NetCallBack() {
                @Override
                public void onInitSuccess(ResultCode res) {
                    pwd_prompt_tv.setText("");
                    // the code is checked by the server only, the reply does not carry it
                    time = new TimeCount(2 * 60 * 1000, 1000);
                    // 120000 ms in 1000 ms steps. onTick locks the send button until onFinish
                    // releases it.
                    time.start();
                }

                @Override
                public void onInitFail(ResultCode res) {
                    Util.showNetFailToast(activity, "获取验证码失败", res);
                    pwd_prompt_tv.setText("");
                }
            });
        }
    }

    /**
     * Accepts only 11 digits starting with 1 after trimming, with separate prompts for empty and
     * malformed input. usertelephone is assigned either way.
     */
    private boolean checkPhone() {
        boolean pan = false;
        usertelephone = account_bind_phone_et.getText().toString().trim();
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(usertelephone);
        if (TextUtils.isEmpty(usertelephone)) {
            pwd_prompt_tv.setText("请输入手机号");
        } else if (!m.matches()) {
            pwd_prompt_tv.setText("手机号码输入不正确，请重新输入！");
        } else {
            pan = true;
        }
        return pan;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the subscription and the countdown are ended with the view, because both write to
        // views that are about to be dropped.
        EventBus.getDefault().unregister(this);
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Inner class so it can update account_get_vcode_tv directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            account_get_vcode_tv.setText("重新发送");
            account_get_vcode_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            account_get_vcode_tv.setClickable(false);
            // Whole seconds remain after integer division: 95800 ms shows "95秒".
            account_get_vcode_tv.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
