/*
 * Shows a five-tab panel whose pages are fragments in a pager, with a portrait or landscape layout
 * chosen from the shared YTAppService.isPortrait flag. initView binds the views and builds the
 * page list. It then opens the first tab, or, when the launching intent's "title" extra is
 * "bindphone", the last tab with FloatUserAccountFragment in place of FloatUserFragment. Tab taps
 * go through onClick, which puts back the tab's default fragment if it was swapped, moves the
 * pager and calls selectTab; selectTab restyles the header and posts an EventBus event that the
 * matching page reacts to. Tapping float_all_view or pressing back closes the panel, notifies a
 * static listener and plays an exit animation that depends on orientation.
 */
package com.game.sdk.module.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.base.BaseActivity;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.adapter.FloatFragmentPagerAdapter;
import com.game.sdk.module.eventbus.FunctionEvent;
import com.game.sdk.module.eventbus.GiftEvent;
import com.game.sdk.module.eventbus.MessageEvent;
import com.game.sdk.module.eventbus.ServerEvent;
import com.game.sdk.module.interfaceimpl.OnFloatActivityCloseListener;
import com.game.sdk.module.widget.MyViewPage;
import com.game.sdk.util.MResource;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FloatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 列表界面上面一排选项卡文字
     */
    private TextView floating_message_tv, floating_gift_tv, floating_charge_tv, floating_server_tv, floating_user_tv;
    /**
     * 列表界面上面一排选项卡图标
     */
    private ImageView floating_title_iv, floating_message_iv, floating_gift_iv, floating_charge_iv,
            floating_server_iv, floating_user_iv, little_red_dot;
    /**
     * 列表界面上面一排选项卡所在的LinearLayout
     */
    private LinearLayout floating_message_layout, floating_charge_layout,
            floating_server_layout, floating_user_layout;
    /**
     * 列表界面上面商城所在的RelativeLayout
     */
    private RelativeLayout floating_gift_layout, item_lay;
    /**
     * The view whose tap closes the panel.
     */
    private View float_all_view;
    private MyViewPage viewpage;
    private FloatFragmentPagerAdapter fragmentAdapter;
    /**
     * Page list handed to the adapter: position 0 is message, 1 gift, 2 charge
     * (FloatFunctionFragment), 3 server and 4 user, and every index used in initView and onClick
     * relies on this order.
     */
    private List<Fragment> listfragment;
    /**
     * Default fragment of each tab, kept so a swapped-out position can be restored to the same
     * instance.
     */
    private Fragment mFloatMessageFragment, mFloatGiftFragment, mFloatChargeFragment,
            mFloatServerFragment, mFloatUserFragment;
    protected LayoutInflater inflater;
    private View content_view;
    /**
     * Static, so one listener is shared by every instance of this activity; onBackPressed calls it
     * unconditionally, so it must be set before the panel can be closed.
     */
    private static OnFloatActivityCloseListener onFloatActivityCloseListener;
    public static void setOnFloatActivityCloseListener(OnFloatActivityCloseListener onActivityCloseListener){
        onFloatActivityCloseListener = onActivityCloseListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A value of exactly 1 picks the portrait layout; any other value falls back to the
        // landscape one.
        if (YTAppService.isPortrait == 1) {
            content_view = inflater.inflate(MResource.getIdByName(this, "layout", "sdk_float_portrait_activity"), null);
        } else {
            content_view = inflater.inflate(MResource.getIdByName(this, "layout", "sdk_float_activity"), null);
        }
        setContentView(content_view);
        // Must run after content_view is assigned, since initView finds every child view through
        // it.
        initView();
    }

    private void initView() {
        item_lay = (RelativeLayout) content_view.findViewById(MResource.getIdByName(this, "id", "item_lay"));
        float_all_view = content_view.findViewById(MResource.getIdByName(this, "id", "float_all_view"));
        floating_title_iv = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_title_iv"));
        viewpage = (MyViewPage) content_view.findViewById(MResource.getIdByName(this, "id", "viewpage"));
        little_red_dot = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "little_red_dot"));
        //有礼包时是否显示小红点
        if (YTAppService.isshowLittleRedDot) {
            if ("1".equals(YTAppService.isExistGift)) {
                little_red_dot.setVisibility(View.VISIBLE);
            } else {
                little_red_dot.setVisibility(View.GONE);
            }
        } else {
            little_red_dot.setVisibility(View.GONE);
        }
        floating_message_layout = (LinearLayout) content_view.findViewById(MResource.getIdByName(this, "id", "floating_message_layout"));
        floating_message_iv = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_message_iv"));
        floating_message_tv = (TextView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_message_tv"));
        floating_gift_layout = (RelativeLayout) content_view.findViewById(MResource.getIdByName(this, "id", "floating_gift_layout"));
        floating_gift_iv = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_gift_iv"));
        floating_gift_tv = (TextView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_gift_tv"));
        floating_charge_layout = (LinearLayout) content_view.findViewById(MResource.getIdByName(this, "id", "floating_charge_layout"));
        floating_charge_iv = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_charge_iv"));
        floating_charge_tv = (TextView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_charge_tv"));
        floating_server_layout = (LinearLayout) content_view.findViewById(MResource.getIdByName(this, "id", "floating_server_layout"));
        floating_server_iv = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_server_iv"));
        floating_server_tv = (TextView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_server_tv"));
        floating_user_layout = (LinearLayout) content_view.findViewById(MResource.getIdByName(this, "id", "floating_user_layout"));
        floating_user_iv = (ImageView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_user_iv"));
        floating_user_tv = (TextView) content_view.findViewById(MResource.getIdByName(this, "id", "floating_user_tv"));
        // The five tab containers and float_all_view share this activity as their listener and are
        // told apart by view id in onClick; floating_title_iv gets no listener here.
        floating_message_layout.setOnClickListener(this);
        floating_gift_layout.setOnClickListener(this);
        floating_charge_layout.setOnClickListener(this);
        floating_server_layout.setOnClickListener(this);
        floating_user_layout.setOnClickListener(this);
        float_all_view.setOnClickListener(this);
        // Fresh fragment instances are created on each onCreate, and the order of the add calls
        // below fixes the tab indices.
        listfragment = new ArrayList<Fragment>();
        mFloatMessageFragment = new FloatMessageFragment();
        mFloatGiftFragment = new FloatGiftFragment();
        mFloatChargeFragment = new FloatFunctionFragment();
        mFloatServerFragment = new FloatServerFragment();
        mFloatUserFragment = new FloatUserFragment();
        listfragment.add(mFloatMessageFragment);
        listfragment.add(mFloatGiftFragment);
        listfragment.add(mFloatChargeFragment);
        listfragment.add(mFloatServerFragment);
        listfragment.add(mFloatUserFragment);
        FragmentManager fm = getSupportFragmentManager();
        fragmentAdapter = new FloatFragmentPagerAdapter(fm, listfragment);
        viewpage.setAdapter(fragmentAdapter);
        viewpage.setNoScroll(true);
        // Example: an intent with title "bindphone" puts FloatUserAccountFragment at position 4
        // and opens that tab; a later tap on the user tab finds that listfragment.get(4) is not
        // mFloatUserFragment and swaps the default page back.
        String title = getIntent().getStringExtra("title");
        if ("bindphone".equals(title)) {
            replaceFragment(4, new FloatUserAccountFragment());
            viewpage.setCurrentItem(4, false);
            selectTab(floating_user_layout);
        } else {
            viewpage.setCurrentItem(0, false);
            selectTab(floating_message_layout);
        }
    }

    /**
     * Swaps the page at index in place: remove followed by add at the same index keeps the list at
     * five entries and leaves the other positions unchanged, then the adapter is told the data
     * changed. index must be 0 to 4, or remove throws IndexOutOfBoundsException.
     */
    public void replaceFragment(int index, Fragment fragment) {
        listfragment.remove(index);
        listfragment.add(index, fragment);
        fragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The close check comes first; the listener is told only while
        // YTAppService.isShowFloatView is set, whereas onBackPressed tells it every time.
        if (float_all_view != null && v.getId() == float_all_view.getId()) {
            if (YTAppService.isShowFloatView) {
                onFloatActivityCloseListener.onFloatActivityClose("finish");
            }
            finish();
            // overridePendingTransition is called right after finish so it applies to this exit; 0
            // means no enter animation, and the exit animation slides out to the bottom in
            // portrait or to the left otherwise.
            if (YTAppService.isPortrait == 1) {
                overridePendingTransition(0, MResource.getIdByName(this, "anim", "float_slide_out_bottom"));
            } else {
                overridePendingTransition(0, MResource.getIdByName(this, "anim", "slide_out_left"));
            }
        } else if (floating_title_iv != null && v.getId() == floating_title_iv.getId()) {
        } else {
            if (floating_message_layout != null && v.getId() == floating_message_layout.getId()) {
                // Puts the default page back only when a replacement sits at this position, so the
                // adapter is not notified needlessly; each tab below follows the same pattern.
                if (!listfragment.get(0).equals(mFloatMessageFragment)) {
                    replaceFragment(0, mFloatMessageFragment);
                }
                // The index given to setCurrentItem and the layout given to selectTab must stay
                // paired with the list order built in initView.
                viewpage.setCurrentItem(0, false);
                selectTab(floating_message_layout);
            } else if (floating_gift_layout != null && v.getId() == floating_gift_layout.getId()) {
                if (!listfragment.get(1).equals(mFloatGiftFragment)) {
                    replaceFragment(1, mFloatGiftFragment);
                }
                viewpage.setCurrentItem(1, false);
                selectTab(floating_gift_layout);
            } else if (floating_charge_layout != null && v.getId() == floating_charge_layout.getId()) {
                if (!listfragment.get(2).equals(mFloatChargeFragment)) {
                    replaceFragment(2, mFloatChargeFragment);
                }
                viewpage.setCurrentItem(2, false);
                selectTab(floating_charge_layout);
            } else if (floating_server_layout != null && v.getId() == floating_server_layout.getId()) {
                if (!listfragment.get(3).equals(mFloatServerFragment)) {
                    replaceFragment(3, mFloatServerFragment);
                }
                viewpage.setCurrentItem(3, false);
                selectTab(floating_server_layout);
            } else if (floating_user_layout != null && v.getId() == floating_user_layout.getId()) {
                if (!listfragment.get(4).equals(mFloatUserFragment)) {
                    replaceFragment(4, mFloatUserFragment);
                }
                viewpage.setCurrentItem(4, false);
                selectTab(floating_user_layout);
            }
        }
    }

    /**
     * 切换上面一排的状态
     *
     * @param view
     */
    private void selectTab(View view) {
        //------------------------将全部变灰---------------------
        floating_message_iv.setSelected(false);
        // Every tab is reset before one is highlighted, so at most one tab looks selected after
        // each call.
        floating_message_tv.setTextColor(ContextCompat.getColor(this,
                MResource.getIdByName(this, "color", "color_979797")));

        floating_gift_iv.setSelected(false);
        floating_gift_tv.setTextColor(ContextCompat.getColor(this,
                MResource.getIdByName(this, "color", "color_979797")));

        floating_charge_iv.setSelected(false);
        floating_charge_tv.setTextColor(ContextCompat.getColor(this,
                MResource.getIdByName(this, "color", "color_979797")));

        floating_server_iv.setSelected(false);
        floating_server_tv.setTextColor(ContextCompat.getColor(this,
                MResource.getIdByName(this, "color", "color_979797")));

        floating_user_iv.setSelected(false);
        floating_user_tv.setTextColor(ContextCompat.getColor(this,
                MResource.getIdByName(this, "color", "color_979797")));
        //------------------------将全部变灰---------------------

        //----------------------将指定的点亮，发布一个Event-------------------
        if (view == floating_message_layout) {
            // EventBus delivers a post only to subscribers registered at that moment, and
            // FloatFunctionFragment registers in onCreateView, so a page misses posts made before
            // its view exists. Example: selecting the charge tab posts a FunctionEvent, which
            // makes FloatFunctionFragment download its image. The user tab posts no event.
            EventBus.getDefault().post(new MessageEvent("floating_message_layout"));
            selectView(floating_message_iv, floating_message_tv);
        } else if (view == floating_gift_layout) {
            EventBus.getDefault().post(new GiftEvent("floating_gift_layout"));
            selectView(floating_gift_iv, floating_gift_tv);
        } else if (view == floating_charge_layout) {
            EventBus.getDefault().post(new FunctionEvent("floating_charge_layout"));
            selectView(floating_charge_iv, floating_charge_tv);
        } else if (view == floating_server_layout) {
            EventBus.getDefault().post(new ServerEvent("floating_server_layout"));
            selectView(floating_server_iv, floating_server_tv);
        } else if (view == floating_user_layout) {
            selectView(floating_user_iv, floating_user_tv);
        }
        //----------------------将指定的点亮，发布一个Event-------------------
    }

    //---------------------------点亮-------------------------

    private void selectView(ImageView imageView, TextView textView) {
        // setSelected only changes the icon's look if its drawable reacts to the selected state.
        imageView.setSelected(true);
        textView.setTextColor(ContextCompat.getColor(this,
                MResource.getIdByName(this, "color", "color_fe7901")));
    }

    //-------------------------------点亮---------------------
    @Override
    public void onBackPressed() {
        // Unlike a tap on float_all_view, back always notifies the listener, whatever
        // isShowFloatView holds.
        onFloatActivityCloseListener.onFloatActivityClose("finish");
        finish();
        if (YTAppService.isPortrait == 1) {
            overridePendingTransition(0, MResource.getIdByName(this, "anim", "float_slide_out_bottom"));
        } else {
            overridePendingTransition(0, MResource.getIdByName(this, "anim", "slide_out_left"));
        }
    }

    @Override
    protected void onResume() {
        // The orientation is applied before super.onResume on every resume, not only at creation.
        YTAppService.setScreenOrientation(this);
        super.onResume();
    }


    @Override
    protected void onStop() {
        // Clears the shared flag on every stop, including when another activity only covers this
        // one, not just on finish.
        YTAppService.isFloatActivityShow=false;
        super.onStop();
    }
}
