/*
 * Floating-window screen that lists gifts and a box of claimed codes, and lets the player claim a
 * gift or copy its code. Data is loaded only through initData, which runs when a GiftEvent arrives
 * and again after a successful claim. initData refills two lists: mGiftList with every gift, and
 * mGiftBox with just those carrying a code, both holding the same bean objects. isGiftList selects
 * which list is shown, and isShowData sets every panel's visibility from it. The text of
 * gift_code_tv doubles as the marker that the claim-result panel is open: showGiftDetail sets it,
 * and viewTypes and closeGiftDetail empty it.
 */
package com.game.sdk.module.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.bean.ResponseGiftBean;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.module.adapter.FloatGiftAdapter;
import com.game.sdk.module.connectionUtils.FloatUtil;
import com.game.sdk.module.eventbus.GiftEvent;
import com.game.sdk.module.interfaceimpl.OnFloatGiftListener;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.StringUtil;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatGiftFragment extends Fragment implements View.OnClickListener {
    private Activity activity;
    private View view;
    private ListView giftlist_lv;
    private ListView giftbox_lv;
    private FloatGiftAdapter mGiftListAdapter;
    private FloatGiftAdapter mGiftBoxAdapter;
    /**
     * Selects the tab: true shows the gift list and false the code box. It is toggled by the
     * title's right-hand text and forced back to true by a GiftEvent.
     */
    private boolean isGiftList = true;
    private TextView title_tv;
    private TextView title_right_tv;
    private RelativeLayout float_no_data_layout;//无数据或网络请求错误
    private TextView float_no_data_tv; //网络请求错误提示文字
    /**
     * Every gift returned by the server, in server order; entries that already have a code are the
     * same objects held in mGiftBox.
     */
    private List<ResponseGiftBean> mGiftList = new ArrayList<>();
    /**
     * Subset of mGiftList whose code field is non-empty, so a newly claimed gift appears here only
     * after the next initData.
     */
    private List<ResponseGiftBean> mGiftBox = new ArrayList<>();
    private RelativeLayout float_gift_receive_layout;
    private TextView gift_code_tv;
    private TextView gift_code_copy;
    private TextView commit_tv;
    private TextView gift_directions_tv;

    /**
     * Registers with EventBus on every view creation, and onDestroyView unregisters, so the pair
     * stays balanced when the view is rebuilt. The layout is looked up by name through MResource
     * using activity, which onAttach has already set because attach comes before view creation.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        EventBus.getDefault().register(this);
        view = layoutInflater.inflate(MResource.getIdByName(activity, "layout", "float_gift_list_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    //跳转指定tab，刷新领取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(GiftEvent giftEvent) {
        // Because viewTypes empties gift_code_tv before the reload, the success path of initData
        // takes its isShowData branch rather than the directions-update branch, so the refresh
        // lands on the list.
        isGiftList = true;
        viewTypes();
        initData(true);
    }

    /**
     * The context is cast to FloatActivity, so attaching to any other activity throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FloatActivity) context;
    }

    /**
     * Both adapters share onFloatGiftListener and wrap the fragment's own list objects, so later
     * clear and add calls on mGiftList and mGiftBox need only notifyDataSetChanged to appear. It
     * ends with viewTypes so the titles and visibility match isGiftList before any data arrives.
     */
    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_right_tv"));
        title_tv.setOnClickListener(this);
        title_right_tv.setOnClickListener(this);
        float_no_data_layout = (RelativeLayout) view.findViewById(MResource.getIdByName(activity, "id", "float_no_data_layout"));
        float_no_data_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "float_no_data_tv"));

        float_gift_receive_layout = (RelativeLayout) view.findViewById(MResource.getIdByName(activity, "id", "float_gift_receive_layout"));
        gift_code_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "gift_code_tv"));
        gift_code_copy = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "gift_code_copy"));
        commit_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "commit_tv"));
        gift_directions_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "gift_directions_tv"));
        gift_code_copy.setOnClickListener(this);
        commit_tv.setOnClickListener(this);
        giftlist_lv = (ListView) view.findViewById(MResource.getIdByName(activity, "id", "giftlist_lv"));
        mGiftListAdapter = new FloatGiftAdapter(activity, mGiftList, onFloatGiftListener);
        giftlist_lv.setAdapter(mGiftListAdapter);
        giftbox_lv = (ListView) view.findViewById(MResource.getIdByName(activity, "id", "giftbox_lv"));
        mGiftBoxAdapter = new FloatGiftAdapter(activity, mGiftBox, onFloatGiftListener);
        giftbox_lv.setAdapter(mGiftBoxAdapter);
        viewTypes();
    }

    /**
     * Receives taps from both adapters. The position indexes mGiftList or mGiftBox according to
     * the isGiftList argument the adapter passes, not this fragment's field.
     */
    private OnFloatGiftListener onFloatGiftListener = new OnFloatGiftListener() {
        @Override
        public void OnFloatGift(boolean isGiftList, int postion) {
            //礼包列表
            if (isGiftList) {
                //有code，直接显示详情界面
                if (!TextUtils.isEmpty(mGiftList.get(postion).getCode())) {
                    showGiftDetail(mGiftList.get(postion).getCode(), mGiftList.get(postion).getDirections());
                } else {
                    //领取礼包
                    getGift(mGiftList.get(postion).getId(), postion);
                }
            }
            //存号箱，复制礼包码
            else {
                copyToClipboard(mGiftBox.get(postion).getCode());
            }
        }
    };

    /**
     * 复制礼品
     */
    private void copyToClipboard(String giftcode) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("tq", giftcode);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.getInstance(activity, "已复制到剪切板").show();
    }

    /**
     * 切换类型
     * 设置标题文字
     */
    private void viewTypes() {
        if (isGiftList) {
            title_tv.setText("礼包列表");
            title_right_tv.setText("存号箱");
        } else {
            title_tv.setText("存号箱");
            title_right_tv.setText("礼包列表");
        }
        // Emptying the code text closes the claim-result state: isShowData, called next, hides
        // that panel, and initData treats empty text as no result being shown.
        gift_code_tv.setText("");
        isShowData();
    }


    @Override
    public void onClick(View v) {
        //切换存号箱和礼包
        if (null != title_right_tv && v.getId() == title_right_tv.getId()) {
            // For example, a tap on the gift list (true) makes it false. viewTypes then titles the
            // screen as the code box, and isShowData shows giftbox_lv or, if mGiftBox is empty,
            // the no-data layout. No request is made; the tab shows whatever the last load
            // produced.
            isGiftList = !isGiftList;
            viewTypes();
        } else if (null != gift_code_copy && v.getId() == gift_code_copy.getId()) {
            // Copies the code the result panel is displaying, trimmed of surrounding whitespace.
            copyToClipboard(gift_code_tv.getText().toString().trim());
        } else if (null != commit_tv && v.getId() == commit_tv.getId()) {
            closeGiftDetail();
        }

    }


    /**
     * 获取礼包列表
     *
     * @param isShowLoading
     */
    private void initData(boolean isShowLoading) {
        // The lists are cleared, and the adapters told, before the request. If the request fails or
        // data comes back empty, they stay empty, and on empty data the no-data layout is not shown.
        mGiftList.clear();
        mGiftBox.clear();
        mGiftListAdapter.notifyDataSetChanged();
        mGiftBoxAdapter.notifyDataSetChanged();
        // isShowLoading is forwarded to FloatUtil: true from a GiftEvent, false from the refresh
        // after a claim.
        FloatUtil.getGiftList(isShowLoading, activity, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode resultCode) {
                String data = resultCode.data;
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONArray jsonGiftArray = new JSONArray(data);
                        // A missing or non-numeric field throws JSONException, which ends the loop;
                        // the load is then shown as failed.
                        for (int i = 0; i < jsonGiftArray.length(); i++) {
                            JSONObject jsonGiftObject = jsonGiftArray.getJSONObject(i);
                            ResponseGiftBean mResponseGiftBean = new ResponseGiftBean();
                            mResponseGiftBean.setId(jsonGiftObject.getInt("id"));
                            mResponseGiftBean.setApp_id(jsonGiftObject.getInt("app_id"));
                            mResponseGiftBean.setTitle(jsonGiftObject.getString("title"));
                            mResponseGiftBean.setStart_time(jsonGiftObject.getInt("start_time"));
                            mResponseGiftBean.setEnd_time(jsonGiftObject.getInt("end_time"));
                            mResponseGiftBean.setTotal(jsonGiftObject.getInt("total"));
                            mResponseGiftBean.setRemain(jsonGiftObject.getInt("remain"));
                            mResponseGiftBean.setContent(jsonGiftObject.getString("content"));
                            mResponseGiftBean.setDirections(jsonGiftObject.getString("directions"));
                            // mem_id is read as a string first, so an empty value leaves the
                            // bean's mem_id unset instead of reaching getInt; a non-empty,
                            // non-numeric value still throws.
                            if (!StringUtil.isEmpty(jsonGiftObject.getString("mem_id"))) {
                                mResponseGiftBean.setMem_id(jsonGiftObject.getInt("mem_id"));
                            }

                            // For example, a response of three gifts where one has a code gives
                            // mGiftList size 3 and mGiftBox size 1, both lists holding that one
                            // bean.
                            if (!StringUtil.isEmpty(jsonGiftObject.getString("code"))) {
                                mResponseGiftBean.setCode(jsonGiftObject.getString("code"));
                                //存号箱的列表
                                mGiftBox.add(mResponseGiftBean);
                                //礼包的列表
                                mGiftList.add(mResponseGiftBean);
                            } else {
                                //礼包的列表
                                mGiftList.add(mResponseGiftBean);
                            }
                        }


                        //正处于显示领取结果中时，刷新礼包列表不改变原界面
                        if (!TextUtils.isEmpty(gift_code_tv.getText().toString().trim())) {
                            // While the result panel is open, the list panels stay hidden, and the
                            // code shown is matched against mGiftBox to refresh its usage text. If
                            // no entry matches, nothing on screen changes.
                            for (int i = 0; i < mGiftBox.size(); i++) {
                                if (mGiftBox.get(i).getCode().equals(gift_code_tv.getText().toString().trim())) {
                                    //更新使用说明
                                    gift_directions_tv.setText(mGiftBox.get(i).getDirections());
                                    //更新完使用说明直接返回
                                    return;
                                }
                            }
                        } else {
                            //非礼包领取界面刷新列表时
                            isShowData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse errors reuse the failure handler with a null ResultCode, so the
                        // screen shows the no-data layout and message; entries parsed before the
                        // error remain in the lists.
                        onInitFail(null);
                    }
                }
            }

            @Override
            public void onInitFail(ResultCode resultCode) {
                Util.showNetFailToast(activity, "获取礼包失败", resultCode);
                giftbox_lv.setVisibility(View.GONE);
                giftlist_lv.setVisibility(View.GONE);
                float_no_data_layout.setVisibility(View.VISIBLE);
                float_no_data_tv.setText("获取礼包失败");
            }
        });

    }

    /**
     * Hides every other panel and fills the result panel. The non-empty code left in gift_code_tv
     * is what initData and the copy button later read.
     */
    private void showGiftDetail(String code, String directions) {
        giftbox_lv.setVisibility(View.GONE);
        giftlist_lv.setVisibility(View.GONE);
        float_no_data_layout.setVisibility(View.GONE);
        float_gift_receive_layout.setVisibility(View.VISIBLE);
        gift_code_tv.setText(code);
        gift_directions_tv.setText(directions);
    }

    /**
     * Called from the confirm button. Emptying gift_code_tv first means a later refresh redraws
     * the lists instead of only updating directions.
     */
    private void closeGiftDetail() {
        gift_code_tv.setText("");
        isShowData();
    }

    /**
     * 根据当前类型显示列表或无数据提示
     */
    private void isShowData() {
        //隐藏领取结果页
        float_gift_receive_layout.setVisibility(View.GONE);
        //礼包列表
        if (isGiftList) {
            // Per tab, the inactive list is always hidden, and the active list is shown only when
            // it has entries; otherwise the no-data layout takes its place.
            giftbox_lv.setVisibility(View.GONE);
            if (mGiftList.size() > 0) {
                giftlist_lv.setVisibility(View.VISIBLE);
                float_no_data_layout.setVisibility(View.GONE);
            } else {
                giftlist_lv.setVisibility(View.GONE);
                float_no_data_layout.setVisibility(View.VISIBLE);
            }
            mGiftListAdapter.setGiftList(isGiftList);
            mGiftListAdapter.notifyDataSetChanged();
        }
        //存号箱列表
        else {
            giftlist_lv.setVisibility(View.GONE);
            if (mGiftBox.size() > 0) {
                giftbox_lv.setVisibility(View.VISIBLE);
                float_no_data_layout.setVisibility(View.GONE);
            } else {
                giftbox_lv.setVisibility(View.GONE);
                float_no_data_layout.setVisibility(View.VISIBLE);
            }
            mGiftBoxAdapter.setGiftList(isGiftList);
            mGiftBoxAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 领取礼包
     *
     * @param id
     * @param postion
     */
    private void getGift(int id, final int postion) {
        // postion is final so the callback can read the claimed gift's directions once the request
        // completes.
        FloatUtil.getGift(id, activity, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode resultCode) {
                String data = resultCode.data;
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonobject = new JSONObject(data);
                        String code = jsonobject.getString("code");
                        // The directions are read from mGiftList before initData(false) clears it;
                        // with the two calls reversed, get(postion) would run on the emptied list
                        // and fail. Showing the panel first also leaves gift_code_tv non-empty, so
                        // the refresh takes its directions-update branch and keeps the result on
                        // screen.
                        showGiftDetail(code, mGiftList.get(postion).getDirections());
                        initData(false);
                    } catch (JSONException e) {
                        // A reply without a string "code" is only logged here: no toast is shown
                        // and no refresh happens.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInitFail(ResultCode resultCode) {
                Util.showNetFailToast(activity, "领取礼包失败", resultCode);
            }
        });
    }

    /**
     * Pairs with the registration in onCreateView, so events stop reaching this fragment once its
     * views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
