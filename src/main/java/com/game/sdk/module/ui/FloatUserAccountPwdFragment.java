/*
 * Lets the signed-in user change their password from inside FloatActivity. Tapping the commit
 * button reads the old password, the new one and its repeat, and runs check to validate them
 * locally and write a prompt. Only if check passes is FloatUtil.updatePwd sent. On success the
 * callback rewrites the stored login for YTAppService.userinfo.username in UserLoginInfodao,
 * updates SaveUserUtil and the in-memory userinfo.password, and swaps back to FloatUserFragment;
 * the back row does the same swap without saving anything. onAttach must run before onCreateView,
 * because every resource lookup uses the cached activity.
 */
package com.game.sdk.module.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.FloatUtil;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveUserUtil;
import com.game.sdk.util.Util;

public class FloatUserAccountPwdFragment extends Fragment implements View.OnClickListener {
    protected LayoutInflater inflater;
    private View view;
    /**
     * Set in onAttach by casting the context to FloatActivity, so a host of any other activity
     * type throws ClassCastException there.
     */
    private Activity activity;
    private TextView title_tv;
    private TextView title_right_tv;
    private RelativeLayout float_back;

    private EditText account_old_pwd_et;
    private EditText account_new_pwd_et;
    private EditText account_new_pwd_again_et;
    /**
     * Shows the first validation failure found by check; hidden again once all inputs pass.
     */
    private TextView pwd_prompt_tv;
    private TextView account_pwd_commit_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Resource ids are resolved by name through MResource using the cached activity; the
        // layout is inflated with a null parent, so the container passed in is not used.
        view = mInflater.inflate(MResource.getIdByName(activity, "layout", "float_user_account_pwd_fragment"), null);
        // Makes the root consume taps on empty areas instead of letting them reach views beneath
        // it.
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

        title_tv.setText("修改密码");
        title_right_tv.setVisibility(View.GONE);
        float_back.setVisibility(View.VISIBLE);
        float_back.setOnClickListener(this);

        account_old_pwd_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "account_old_pwd_et"));
        account_new_pwd_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "account_new_pwd_et"));
        account_new_pwd_again_et = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "account_new_pwd_again_et"));
        pwd_prompt_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "pwd_prompt_tv"));
        account_pwd_commit_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "account_pwd_commit_tv"));
        account_pwd_commit_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are told apart by comparing view ids; the null checks skip a branch whose view was
        // never looked up.
        if (float_back != null && v.getId() == float_back.getId()) {
            ((FloatActivity) activity).replaceFragment(4, new FloatUserFragment());
        } else if (account_pwd_commit_tv != null && v.getId() == account_pwd_commit_tv.getId()) {
            getUpdatePwd();
        }
    }

    //修改密码提交
    private void getUpdatePwd() {
        // Declared final so the anonymous callback can still read newpassword when the request
        // completes.
        final String password, newpassword, newpassword_again;
        // Values are trimmed, so input made only of spaces counts as empty in check.
        password = account_old_pwd_et.getText().toString().trim();
        newpassword = account_new_pwd_et.getText().toString().trim();
        newpassword_again = account_new_pwd_again_et.getText().toString().trim();
        // Made visible before check so whatever message check writes is shown; hidden again just
        // below when check passes.
        pwd_prompt_tv.setVisibility(View.VISIBLE);
        if (check(password, newpassword, newpassword_again)) {
            pwd_prompt_tv.setVisibility(View.INVISIBLE);
            FloatUtil.updatePwd(password, newpassword, activity, new NetCallBack() {
                @Override
                public void onInitSuccess(ResultCode result) {
                    // Keeps one saved entry per user name: a missing name is saved directly, and
                    // an existing one is deleted first and then saved again, so an entry for user
                    // "a" with the old password ends up as "a" with newpassword.
                    if (!UserLoginInfodao.getInstance(activity).findUserLoginInfoByName(YTAppService.userinfo.username)) {
                        UserLoginInfodao.getInstance(activity).saveUserLoginInfo(YTAppService.userinfo.username, newpassword);
                    } else {
                        UserLoginInfodao.getInstance(activity).deleteUserLoginByName(YTAppService.userinfo.username);
                        UserLoginInfodao.getInstance(activity).saveUserLoginInfo(YTAppService.userinfo.username, newpassword);
                    }
                    // Also updates the current-user record and the global userinfo, so later reads
                    // of userinfo.password see the new value.
                    SaveUserUtil.saveCurrentUser(YTAppService.userinfo.username, newpassword);
                    YTAppService.userinfo.password = newpassword;
                    ((FloatActivity) activity).replaceFragment(4, new FloatUserFragment());
                    //修改成功之后，同时更新数据库里面的密码，并修改全局变量
                    Util.showNetFailToast(activity, "修改密码成功", result);
                }

                @Override
                public void onInitFail(ResultCode result) {
                    // On failure nothing local changes, and the fragment stays open with the typed
                    // values.
                    Util.showNetFailToast(activity, "修改密码失败", result);
                }
            });
        }
    }

    /**
     * Returns true only when all three values are non-empty and the two new ones match exactly.
     * The tests run in order and only the first failure writes its message; for example, old "x",
     * new "y", repeat "z" passes the empty checks, fails equality, shows the mismatch message and
     * returns false.
     */
    private boolean check(String password, String newpassword, String newpassword_again) {
        boolean isTrue = false;
        if (TextUtils.isEmpty(password)) {
            pwd_prompt_tv.setText("请输入登录密码！");
        } else if (TextUtils.isEmpty(newpassword)) {
            pwd_prompt_tv.setText("请输入新密码！");
        } else if (TextUtils.isEmpty(newpassword_again)) {
            pwd_prompt_tv.setText("请再次确认新密码！");
        } else if (!newpassword.equals(newpassword_again)) {
            pwd_prompt_tv.setText("两次输入的新密码不一致，请重新输入！");
            // Clears only the repeat field on a mismatch, leaving the old and first new password
            // as typed.
            account_new_pwd_again_et.setText("");
        } else {
            isTrue = true;
        }
        return isTrue;
    }
}
