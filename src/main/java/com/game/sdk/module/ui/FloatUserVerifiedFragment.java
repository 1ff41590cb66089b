/*
 * Real-name verification form. The submit button runs check, which requires a name and an ID
 * number and passes the number to IDCardValidateUtil; only then does setRealName send both trimmed
 * values through FloatUtil.realName. On success it shows a toast, swaps back to FloatUserFragment
 * and posts a RealNameSuccessEvent, which FloatUserFragment uses to mark the user as verified. On
 * failure only a toast appears and the form stays open.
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
import com.game.sdk.module.connectionUtils.FloatUtil;
import com.game.sdk.module.eventbus.RealNameSuccessEvent;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.IDCardValidateUtil;
import com.game.sdk.util.Logger;
import com.game.sdk.util.MResource;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;

import org.greenrobot.eventbus.EventBus;

public class FloatUserVerifiedFragment extends Fragment implements View.OnClickListener {
    protected LayoutInflater inflater;
    private View view;
    private Activity mActivity;
    private TextView title_tv;
    private TextView title_right_tv;
    private RelativeLayout float_back;

    private EditText verified_name_et;
    private EditText verified_idcard_et;
    private TextView verified_commit_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(MResource.getIdByName(mActivity, "layout", "float_user_verified_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast to FloatActivity so replaceFragment can be called later; this must run before
        // onCreateView, which uses mActivity for lookups.
        mActivity = (FloatActivity) context;
    }

    private void initView() {
        float_back = (RelativeLayout) view.findViewById(MResource.getIdByName(mActivity, "id", "float_back"));
        title_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_right_tv"));
        title_tv.setText("实名认证");
        float_back.setVisibility(View.VISIBLE);
        title_right_tv.setVisibility(View.GONE);
        float_back.setOnClickListener(this);

        verified_name_et = (EditText) view.findViewById(MResource.getIdByName(mActivity, "id", "verified_name_et"));
        verified_idcard_et = (EditText) view.findViewById(MResource.getIdByName(mActivity, "id", "verified_idcard_et"));
        verified_commit_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "verified_commit_tv"));
        // The back row and the submit button share this fragment as their listener.
        verified_commit_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (float_back != null && v.getId() == float_back.getId()) {
            ((FloatActivity) mActivity).replaceFragment(4, new FloatUserFragment());
        } else if (verified_commit_tv != null && v.getId() == verified_commit_tv.getId()) {
            // The request is sent only when check passes.
            if (check()) {
                setRealName();
            }
        }
    }

    //实名认证接口
    private void setRealName() {
        // Both fields are read and trimmed again at send time, giving the same values that check
        // validated.
        FloatUtil.realName(verified_name_et.getText().toString().trim(), verified_idcard_et.getText().toString().trim(), mActivity, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                // Both outcomes go through Util.showNetFailToast with a fixed message and the
                // server result.
                Util.showNetFailToast(mActivity, "实名认证成功", result);
                ((FloatActivity) mActivity).replaceFragment(4, new FloatUserFragment());
                // Posted after the swap request; FloatUserFragment's handler does not read the
                // payload.
                EventBus.getDefault().post(new RealNameSuccessEvent(""));
            }

            @Override
            public void onInitFail(ResultCode result) {
                Util.showNetFailToast(mActivity, "实名认证失败", result);
            }
        });
    }

    /**
     * Runs the tests in order and shows only the first failure as a toast. Returns true only when
     * both fields are non-empty and the ID number is accepted.
     */
    private boolean check() {
        boolean isTrue = false;
        if (TextUtils.isEmpty(verified_name_et.getText().toString().trim())) {
            ToastUtil.getInstance(mActivity, "姓名不能为空").show();
        } else if (TextUtils.isEmpty(verified_idcard_et.getText().toString().trim())) {
            ToastUtil.getInstance(mActivity, "身份证号码不能为空").show();
        } else {
            // validate_effective returns a string. A result equal to the trimmed input counts as
            // valid; anything else is treated as an error message and shown. For input "X", a
            // return of "X" passes, while any other text is shown in a toast.
            String returnCheck = IDCardValidateUtil.validate_effective(verified_idcard_et.getText().toString().trim());
            if (returnCheck.equals(verified_idcard_et.getText().toString().trim())) {
                // Logged only when the ID number passes.
                Logger.msg("IDCardValidateUtil,身份校验通过");
                isTrue = true;
            } else {
                ToastUtil.getInstance(mActivity, returnCheck).show();
            }
        }
        return isTrue;
    }
}
