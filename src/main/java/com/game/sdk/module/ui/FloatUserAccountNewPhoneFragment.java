/*
 * Lets a user who is replacing a bound phone enter the new number, request an SMS code for it and
 * bind it. checkPhone validates the input field and stores the number in usertelephone, which both
 * getVCode and commitBindPhone then send. A successful code request starts a 120-second TimeCount
 * that locks the send button. A successful bind returns to FloatUserAccountFragment and posts a
 * BindSuccessEvent with the number so that screen can refresh.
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
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入新手机号码-更换绑定手机号码
 */

public class FloatUserAccountNewPhoneFragment extends Fragment implements View.OnClickListener{
    private TextView title_tv, title_right_tv, new_account_get_vcode_tv,new_pwd_prompt_tv,new_account_pwd_commit_tv;
    private RelativeLayout float_back;
    protected LayoutInflater inflater;
    private Activity activity;
    private View view;
    private EditText new_account_vcode_et,new_account_bind_phone_et;
    /**
     * Rewritten by every checkPhone call, so each request sends whatever the field held at that
     * moment, even if it differs from the number the code was sent to.
     */
    private String usertelephone;
    /**
     * Stays null until the first successful code request, which is why onDestroy checks it.
     */
    private TimeCount time;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // activity is assigned in onAttach, which runs before onCreateView, so it is set here.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(MResource.getIdByName(activity, "layout", "float_user_account_new_phone_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FloatActivity) context;
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_right_tv"));
        float_back = (RelativeLayout) view.findViewById(MResource.getIdByName(activity, "id", "float_back"));
        title_tv.setText("安全手机");
        title_right_tv.setVisibility(View.GONE);
        float_back.setVisibility(View.VISIBLE);
        float_back.setOnClickListener(this);
        new_account_bind_phone_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "new_account_bind_phone_et"));
        new_account_vcode_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "new_account_vcode_et"));
        new_account_get_vcode_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "new_account_get_vcode_tv"));
        new_pwd_prompt_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "new_pwd_prompt_tv"));
        new_account_pwd_commit_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "new_account_pwd_commit_tv"));
        new_account_get_vcode_tv.setOnClickListener(this);
        new_account_pwd_commit_tv.setOnClickListener(this);
        // The hint is set in code, overriding whatever the shared layout provides.
        new_account_bind_phone_et.setHint("请输入新绑定手机号");
    }

    @Override
    public void onClick(View v) {
        if (float_back != null && v.getId() == this.float_back.getId()) {
            ((FloatActivity) activity).replaceFragment(4, new FloatUserAccountFragment());
        }else if (new_account_get_vcode_tv != null && v.getId() == this.new_account_get_vcode_tv.getId()){
            // The type is stored in shared YTAppService state and then read back by getVCode when
            // it calls LoginUtil.sendSms.
            YTAppService.smsType = "4";
            getVCode();
        }else if (new_account_pwd_commit_tv != null && v.getId() == this.new_account_pwd_commit_tv.getId()){
            commitBindPhone();
        }
    }

    /**
     * Sends a request only when the phone passes checkPhone and the trimmed code is non-empty.
     * Otherwise a prompt explains what is missing, and no network call is made.
     */
    private void commitBindPhone() {
        if (checkPhone()){
            String vcode = new_account_vcode_et.getText().toString().trim();
            if (TextUtils.isEmpty(vcode)) {
                new_pwd_prompt_tv.setText("请输入验证码！");
            } else {
                FloatUtil.bindPhone(usertelephone, vcode, activity, new NetCallBack() {
                    @Override
                    public void onInitSuccess(ResultCode res) {
                        new_pwd_prompt_tv.setText("");
                        // The success message goes through Util.showNetFailToast as well, passing
                        // the server result along.
                        Util.showNetFailToast(activity, "绑定成功", res);
                        ((FloatActivity) activity).replaceFragment(4, new FloatUserAccountFragment());
                        // The event carries usertelephone. FloatUserAccountFragment's subscriber
                        // copies it into YTAppService.bindPhone and redraws.
                        BindSuccessEvent mBindSuccessEvent = new BindSuccessEvent(usertelephone);
                        EventBus.getDefault().post(mBindSuccessEvent);
                    }

                    @Override
                    public void onInitFail(ResultCode res) {
                        // On failure the screen stays as it is with its input kept, so the user
                        // can correct it and submit again.
                        new_pwd_prompt_tv.setText("");
                        Util.showNetFailToast(activity, "绑定失败", res);
                    }
                });
            }
        }
    }

    /**
     * Requests an SMS code for the number in the field. An invalid number stops here, with
     * checkPhone's prompt shown.
     */
    private void getVCode() {
        if (checkPhone()){
            LoginUtil.sendSms(YTAppService.smsType, usertelephone, activity, new NetCallBack() {
                @Override
                public void onInitSuccess(ResultCode res) {
                    new_pwd_prompt_tv.setText("");
                    // the code is checked by the server only, the reply does not carry it
                    time = new TimeCount(2 * 60 * 1000, 1000);
                    // The countdown runs 2 * 60 * 1000 = 120000 ms in 1000 ms steps. onTick keeps
                    // the send button unclickable until onFinish.
                    time.start();
                }

                @Override
                public void onInitFail(ResultCode res) {
                    Util.showNetFailToast(activity, "获取验证码失败", res);
                    new_pwd_prompt_tv.setText("");
                }
            });
        }
    }

    /**
     * Returns true only for an 11-digit number starting with 1 after trimming. For example, "
     * 13812345678 " passes, while "+8613812345678" gets the incorrect-number prompt. usertelephone
     * is assigned even when the check fails.
     */
    private boolean checkPhone() {
        boolean pan = false;
        usertelephone = new_account_bind_phone_et.getText().toString().trim();
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(usertelephone);
        // Blank input is tested first so it gets its own prompt, even though the pattern would
        // also reject it.
        if (TextUtils.isEmpty(usertelephone)) {
            new_pwd_prompt_tv.setText("请输入手机号");
        } else if (!m.matches()) {
            new_pwd_prompt_tv.setText("手机号码输入不正确，请重新输入！");
        } else {
            pan = true;
        }
        return pan;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from writing to this fragment's
        // button after it is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * An inner, non-static class so its callbacks can reach new_account_get_vcode_tv directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // Re-enables the button, which onTick made unclickable, and relabels it for a new
            // request.
            new_account_get_vcode_tv.setText("重新发送");
            new_account_get_vcode_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            new_account_get_vcode_tv.setClickable(false);
            // Integer division drops the fraction, so 119400 ms remaining shows as "119秒".
            new_account_get_vcode_tv.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
