/*
 * Shows a full-screen dialog where the player enters a phone number and an SMS code, then binds
 * that number to the account. Both buttons first call checkPhone, which reads and checks the
 * number, stores it in usertelephone and writes any error into the prompt text. The code request
 * and the bind request both send that stored number. A successful code request starts a 120-second
 * TimeCount that locks the code button and shows the seconds left. A successful bind cancels that
 * timer, dismisses the dialog and finishes the host Activity.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.FloatUtil;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 绑定手机对话框
 */
public class BindPhoneDialog extends Dialog {
    /**
     * Host Activity; it is the Context for resource lookups and network calls, and it is finished
     * after a successful bind.
     */
    private Activity mContext;
    private LayoutInflater inflater;
    private View content_view;
    private EditText account_bind_phone_et, account_vcode_et;
    private TextView account_get_vcode_tv, pwd_prompt_tv,
            account_pwd_commit_tv;
    /**
     * Overwritten by every checkPhone call, even when the input fails, so callers read it only
     * after checkPhone returned true.
     */
    private String usertelephone;
    /**
     * Null until the first successful code request; the bind success path checks for null before
     * cancelling it.
     */
    private TimeCount time;

    public BindPhoneDialog(Activity context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public BindPhoneDialog(Activity context) {
        // The style is looked up by name at runtime through MResource, not through a compiled R
        // constant.
        super(context, MResource.getIdByName(context, "style",
                "Dialog_Fullscreen"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All views in this dialog come from this layout, so the click handlers below depend on
        // onCreate having run.
        content_view = inflater.inflate(MResource.getIdByName(mContext,
                "layout", "sdk_bind_phone_layout"), null);
        setContentView(content_view);
        account_bind_phone_et = (EditText) content_view.findViewById(MResource
                .getIdByName(mContext, "id", "account_bind_phone_et"));
        account_vcode_et = (EditText) content_view.findViewById(MResource
                .getIdByName(mContext, "id", "account_vcode_et"));
        account_get_vcode_tv = (TextView) content_view
                .findViewById(MResource.getIdByName(mContext, "id",
                        "account_get_vcode_tv"));
        pwd_prompt_tv = (TextView) content_view.findViewById(MResource
                .getIdByName(mContext, "id", "pwd_prompt_tv"));
        account_pwd_commit_tv = (TextView) content_view
                .findViewById(MResource.getIdByName(mContext, "id",
                        "account_pwd_commit_tv"));


        // 获取验证码
        account_get_vcode_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // getVCode reads the type from the shared static YTAppService.smsType, not from a
                // parameter, so the type must be set before the call.
                YTAppService.smsType = "4";
                getVCode(pwd_prompt_tv);
            }
        });
        //提交绑定手机
        account_pwd_commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitBindPhone();
            }
        });
    }

    /**
     * 提交绑定手机
     */
    private void commitBindPhone() {
        // 检验手机号码格式
        if (checkPhone()) {
            // 检验验证码不为空
            String vcode = account_vcode_et.getText().toString().trim();
            // An empty code stops here with a prompt, and no bind request is sent.
            if (TextUtils.isEmpty(vcode)) {
                pwd_prompt_tv.setText("请输入验证码！");
            } else {
                // 绑定手机
                FloatUtil.bindPhone(usertelephone, vcode, mContext, new NetCallBack() {

                    @Override
                    public void onInitSuccess(ResultCode result) {
                        pwd_prompt_tv.setText("");
                        // 弹出提示
                        Util.showNetFailToast(mContext, "绑定成功", result);
                        // time stays null when no code request succeeded in this dialog, for
                        // example when the player types a code they already had.
                        if (time != null) {
                            time.cancel();
                        }
                        // dialog消失
                        dismiss();
                        //界面消失
                        mContext.finish();
                    }

                    @Override
                    public void onInitFail(ResultCode result) {
                        pwd_prompt_tv.setText("");
                        // 弹出提示
                        Util.showNetFailToast(mContext, "绑定失败", result);
                    }
                });
            }
        }
    }

    /**
     * 获取验证码
     *
     * @param pwd_prompt_tv
     */
    private void getVCode(final TextView pwd_prompt_tv) {
        // 检验手机号码格式
        if (checkPhone()) {
            // 获取短信验证码
            LoginUtil.sendSms(YTAppService.smsType, usertelephone, mContext, new NetCallBack() {
                // On success only the countdown starts; the code itself is never shown or stored
                // here.
                @Override
                public void onInitSuccess(ResultCode result) {
                    pwd_prompt_tv.setText("");
                    // 获取验证码按钮倒计时开始（验证码只在服务器核对，不随回复下发）
                    time = new TimeCount(120000, 1000);
                    time.start();
                }

                @Override
                public void onInitFail(ResultCode result) {
                    // A failed request starts no timer, so the button stays clickable for a retry.
                    Util.showNetFailToast(mContext, "获取验证码失败", result);
                    pwd_prompt_tv.setText("");
                }
            });
        }
    }

    /**
     * 手机号码格式
     *
     * @return
     */
    private boolean checkPhone() {
        boolean ischeck = false;
        usertelephone = account_bind_phone_et.getText().toString().trim();
        // Accepts exactly 11 digits beginning with 1: "12345678901" passes, while "1234567890" (10
        // digits) and "22345678901" fail.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher pipeMatcher = p.matcher(usertelephone);
        // Empty input is tested first so that it gets its own message; the pattern would also
        // reject an empty string.
        if (TextUtils.isEmpty(usertelephone)) {
            pwd_prompt_tv.setText("请输入手机号");
        } else if (!pipeMatcher.matches()) {
            pwd_prompt_tv.setText("手机号码输入不正确，请重新输入！");
        } else {
            ischeck = true;
        }
        return ischeck;
    }

    /**
     * Inner, non-static class, because it updates the dialog's code button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Makes the button clickable again once the countdown ends, so a new code can be
            // requested.
            account_get_vcode_tv.setText("重新发送");
            account_get_vcode_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Set on every tick, and the first tick comes right after start, so the button is
            // locked almost at once.
            account_get_vcode_tv.setClickable(false);// 防止重复点击
            // Integer division drops the remainder: 119500 ms shows "119秒".
            account_get_vcode_tv.setText(millisUntilFinished / 1000 + "秒");
        }
    }

}
