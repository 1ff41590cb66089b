/*
 * Settings menu of the floating window. It shows the current user name, whether the user is
 * real-name verified, and three rows that each swap FloatActivity's content to another fragment
 * through replaceFragment with first argument 4. The verified state comes from the global
 * YTAppService.main_reBate and is refreshed live. The fragment is registered with EventBus from
 * onCreateView to onDestroyView, and a RealNameSuccessEvent marks the user as verified and redraws
 * the row.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.eventbus.RealNameSuccessEvent;
import com.game.sdk.util.MResource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatUserFragment extends Fragment implements View.OnClickListener {
    protected LayoutInflater inflater;
    private View view;
    private Activity mActivity;
    private TextView title_tv;
    private TextView title_right_tv;
    private TextView user_id_tv;
    private TextView real_name_already;
    private ImageView real_name_arrow;
    private RelativeLayout user_verified_layout; //实名认证
    private RelativeLayout user_account_layout;
    private RelativeLayout user_info_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //EventBus注册
        EventBus.getDefault().register(this);
        // The registration above happens on every view creation and is balanced by the unregister
        // in onDestroyView. EventBus rejects registering the same subscriber twice, so the two
        // calls must stay paired.
        view = mInflater.inflate(MResource.getIdByName(mActivity, "layout", "float_user_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    /**
     * Delivered on the main thread, so the handler may change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealNameSuccessEvent(RealNameSuccessEvent event) {
        // The event payload is not read; any value other than "0" counts as verified in
        // isRealName.
        YTAppService.main_reBate = "1";
        isRealName();
    }

    //判断是否是实名用户
    private void isRealName() {
        // Only the exact value "0" means not verified: the arrow shows and the row stays tappable.
        // Otherwise real_name_already shows and the row is made unclickable, so onClick no longer
        // opens the verification screen.
        if (YTAppService.main_reBate.equals("0")) {
            real_name_already.setVisibility(View.GONE);
            real_name_arrow.setVisibility(View.VISIBLE);
            user_verified_layout.setClickable(true);
        } else {
            real_name_already.setVisibility(View.VISIBLE);
            real_name_arrow.setVisibility(View.GONE);
            user_verified_layout.setClickable(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because onCreateView and initView, which run after attachment, use it for
        // every resource lookup.
        mActivity = (FloatActivity) context;
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_right_tv"));
        title_tv.setText("设置");
        title_right_tv.setVisibility(View.GONE);

        user_id_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "user_id_tv"));
        user_verified_layout = (RelativeLayout) view.findViewById(MResource.getIdByName(mActivity, "id", "user_verified_layout"));
        user_account_layout = (RelativeLayout) view.findViewById(MResource.getIdByName(mActivity, "id", "user_account_layout"));
        user_info_layout = (RelativeLayout) view.findViewById(MResource.getIdByName(mActivity, "id", "user_info_layout"));
        real_name_already = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "real_name_already"));
        real_name_arrow = (ImageView) view.findViewById(MResource.getIdByName(mActivity, "id", "real_name_arrow"));

        // setOnClickListener also makes a view clickable, so isRealName must run after these calls
        // or its setClickable(false) would be undone.
        user_verified_layout.setOnClickListener(this);
        user_account_layout.setOnClickListener(this);
        user_info_layout.setOnClickListener(this);

        // Reads the name from the global user object, so YTAppService.userinfo must be set before
        // this screen opens.
        user_id_tv.setText(YTAppService.userinfo.username);
        isRealName();
    }

    @Override
    public void onClick(View v) {
        if (user_verified_layout != null && v.getId() == user_verified_layout.getId()) {
            //实名认证
            changeToAnotherFragment(new FloatUserVerifiedFragment());
        } else if (user_account_layout != null && v.getId() == user_account_layout.getId()) {
            changeToAnotherFragment(new FloatUserAccountFragment());
        } else if (user_info_layout != null && v.getId() == user_info_layout.getId()) {
            changeToAnotherFragment(new FloatUserInfoFragment());
        }
    }

    /**
     * All three destinations use the same first argument 4 that their own back buttons use to
     * return here.
     */
    private void changeToAnotherFragment(Fragment fragment) {
        ((FloatActivity) mActivity).replaceFragment(4, fragment);
    }

    @Override
    public void onDestroyView() {
        // Unregisters so a destroyed view no longer receives events.
        super.onDestroyView();
        //EventBus反注册
        EventBus.getDefault().unregister(this);
    }
}
