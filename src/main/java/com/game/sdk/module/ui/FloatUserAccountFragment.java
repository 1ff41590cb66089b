/*
 * Shows the account-security screen, which reports whether the logged-in account has a bound phone
 * and offers actions based on that. setData reads the shared YTAppService.bindPhone and the
 * account's username and picks a label, a button text and bindPhoneState. Tapping the phone button
 * opens FloatUserAccountPhoneFragment and then posts a SafeAccountEvent carrying that state. A
 * BindSuccessEvent, posted by the phone screens after a successful bind, writes the new number
 * back into YTAppService and redraws the screen.
 */
package com.game.sdk.module.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.eventbus.BindSuccessEvent;
import com.game.sdk.module.eventbus.SafeAccountEvent;
import com.game.sdk.util.MResource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户账号安全界面
 */

public class FloatUserAccountFragment extends Fragment implements View.OnClickListener{
    private TextView title_tv, title_right_tv, account_phone_tv, account_pwd_tv;
    private RelativeLayout float_back;
    protected LayoutInflater inflater;
    private View view;
    private Activity mActivity;
    private boolean isFirstCreate;
    private TextView user_bind_phone;
    /**
     * 0 when no phone is bound and 1 when a bound number differs from the account name. It is left
     * unchanged when the account itself is the bound number. It is handed to the phone screen
     * through SafeAccountEvent.
     */
    private int bindPhoneState;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isFirstCreate = true;
        // Registering here and unregistering in onDestroyView limit bind-success delivery to the
        // time this fragment has views for setData to write to.
        EventBus.getDefault().register(this);
        view = layoutInflater.inflate(MResource.getIdByName(mActivity, "layout", "float_user_account_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    /**
     * MAIN mode makes EventBus call this on the UI thread, so setData may update TextViews
     * wherever the event was posted. The shared field is written first because setData reads it
     * from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindSuccessEvent(BindSuccessEvent mBindSuccessEvent) {
        YTAppService.bindPhone = mBindSuccessEvent.getBindPhone();
        setData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in anything other than FloatActivity throws ClassCastException
        // here. onClick relies on the same cast to call replaceFragment.
        mActivity = (FloatActivity) context;
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_right_tv"));
        float_back = (RelativeLayout) view.findViewById(MResource.getIdByName(mActivity, "id", "float_back"));
        title_tv.setText("账号安全");
        title_right_tv.setVisibility(View.GONE);
        float_back.setVisibility(View.VISIBLE);
        float_back.setOnClickListener(this);
        account_phone_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "account_phone_tv"));
        account_pwd_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "account_pwd_tv"));
        user_bind_phone = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "user_bind_phone"));
        account_phone_tv.setOnClickListener(this);
        account_pwd_tv.setOnClickListener(this);
        setData();
    }

    /**
     * Chooses among three displays; for example, account "player01" with bindPhone "13812345678"
     * shows that number, the button reads "修改" and the state becomes 1. Both shared values must be
     * non-null, or matcher and equals throw NullPointerException.
     */
    private void setData() {
        String bindPhone = YTAppService.bindPhone;
        String account = YTAppService.userinfo.username;
        // Eleven digits starting with 1: "13812345678" matches, while "1381234567" (ten digits)
        // and "player01" do not.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(account);
        boolean isPhoneAccount = m.matches();
        if (isPhoneAccount){
            // The string "0" in YTAppService.bindPhone is what this screen treats as no bound
            // phone.
            if (bindPhone.equals("0")){
                user_bind_phone.setText("尚未绑定手机号");
                account_phone_tv.setText("绑定");
                bindPhoneState=0;
            }else {
                if (account.equals(bindPhone)){
                    user_bind_phone.setText("当前账号与绑定手机号一致，无需再次绑定");
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift. bindPhoneState is not written on this path.
                    account_phone_tv.setVisibility(View.INVISIBLE);
                }else {
                    user_bind_phone.setText(bindPhone);
                    account_phone_tv.setText("修改");
                    bindPhoneState=1;
                }
            }
        } else {
            // An account name that is not a phone number can never equal the bound number, so only
            // the bound and unbound cases remain.
            if (bindPhone.equals("0")){
                user_bind_phone.setText("尚未绑定手机号");
                account_phone_tv.setText("绑定");
                bindPhoneState=0;
            }else {
                user_bind_phone.setText(bindPhone);
                account_phone_tv.setText("修改");
                bindPhoneState=1;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id. The null checks cover a click arriving before initView
        // has assigned the fields.
        if (float_back != null && v.getId() == this.float_back.getId()) {
            ((FloatActivity) mActivity).replaceFragment(4, new FloatUserFragment());
        }else if (account_pwd_tv != null && v.getId() == this.account_pwd_tv.getId()) {
            ((FloatActivity) mActivity).replaceFragment(4, new FloatUserAccountPwdFragment());
        }else if (account_phone_tv != null && v.getId() == this.account_phone_tv.getId()){
            ((FloatActivity) mActivity).replaceFragment(4, new FloatUserAccountPhoneFragment());
            // A plain post reaches only subscribers registered at that moment.
            // FloatUserAccountPhoneFragment registers in its onCreateView and takes bindPhoneState
            // only from this event.
            SafeAccountEvent mSafeAccountEvent = new SafeAccountEvent();
            mSafeAccountEvent.setBindPhoneState(bindPhoneState);
            EventBus.getDefault().post(mSafeAccountEvent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep this fragment as a subscriber and call setData after
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
