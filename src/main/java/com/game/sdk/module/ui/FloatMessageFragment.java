/*
 * Floating-window screen that lists messages and opens one in a web page. getMessageList fetches
 * the list into mData, which the adapter wraps, and records a base URL from the response. It runs
 * on the first view creation and on each MessageEvent. Tapping a row replaces this fragment with
 * FloatWebFragment and posts a MessageWebEvent carrying the row's title and the base URL followed
 * by its id.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.bean.ResponseMsgBean;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.module.adapter.FloatMessageAdapter;
import com.game.sdk.module.connectionUtils.FloatUtil;
import com.game.sdk.module.eventbus.MessageEvent;
import com.game.sdk.module.eventbus.MessageWebEvent;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.MResource;
import com.game.sdk.util.StringUtil;
import com.game.sdk.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatMessageFragment extends Fragment {
    private Activity activity;
    private View view;
    private ListView listview;
    private FloatMessageAdapter mAdapter;
    private List<ResponseMsgBean> mData = new ArrayList<>();
    private TextView title_tv;
    private TextView title_right_tv;
    private RelativeLayout float_no_data_layout;//无数据或网络请求错误
    private TextView float_no_data_tv; //网络请求错误提示文字
    /**
     * Set on every successful response, including one with no data; null until the first success.
     */
    private String msg_url;
    /**
     * Starts false and is never reset, so only the first view creation of this fragment instance
     * triggers a load. Later recreations bind a new adapter to the entries already in mData.
     */
    private boolean isFirstCreat;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registered on every view creation and unregistered in onDestroyView, so each rebuilt
        // view registers exactly once.
        EventBus.getDefault().register(this);
        view = layoutInflater.inflate(MResource.getIdByName(getActivity(), "layout", "float_message_list_fragment"), null);
        view.setClickable(true);
        initView();
        // 仅首次创建时加载消息列表
        if (!isFirstCreat) {
            isFirstCreat = true;
            getMessageList();
        }

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        getMessageList();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to FloatActivity, which changeToAnotherFragment also relies on
        // through getActivity.
        activity = (FloatActivity) context;
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_right_tv"));
        title_tv.setText("消息");
        title_right_tv.setVisibility(View.GONE);
        float_no_data_layout = (RelativeLayout) view.findViewById(MResource.getIdByName(activity, "id", "float_no_data_layout"));
        float_no_data_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "float_no_data_tv"));
        listview = (ListView) view.findViewById(MResource.getIdByName(activity, "id", "listview"));
        mAdapter = new FloatMessageAdapter(activity, mData);
        listview.setAdapter(mAdapter);
        // The position indexes mData directly. For example, if msg_url is "P" and the row's id is
        // 7, the posted URL is "P7". The fragment swap is requested before the event is posted.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeToAnotherFragment(new FloatWebFragment());
                EventBus.getDefault().post(new MessageWebEvent(mData.get(position).getPost_title(), msg_url + mData.get(position).getId()));
            }
        });
    }

    private void getMessageList() {
        // Cleared, and the adapter told, before the request. On failure or empty data it stays empty.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        FloatUtil.getMessage(activity, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode resultCode) {
                String data = resultCode.data;
                // The base URL is stored before the empty-data check, so even a response with no
                // messages refreshes it.
                msg_url = StringUtil.function(resultCode.url);
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONArray jsonMsgArray = new JSONArray(data);
                        // A missing or non-numeric field throws JSONException and ends the loop;
                        // the load is then shown as failed.
                        for (int i = 0; i < jsonMsgArray.length(); i++) {
                            JSONObject jsonMsgObject = jsonMsgArray.getJSONObject(i);
                            ResponseMsgBean mResponseMsgBean = new ResponseMsgBean();
                            mResponseMsgBean.setId(jsonMsgObject.getInt("id"));
                            mResponseMsgBean.setApp_id(jsonMsgObject.getInt("app_id"));
                            mResponseMsgBean.setPost_modified(jsonMsgObject.getString("post_modified"));
                            mResponseMsgBean.setPost_title(jsonMsgObject.getString("post_title"));
                            mResponseMsgBean.setPost_excerpt(jsonMsgObject.getString("post_excerpt"));
                            mData.add(mResponseMsgBean);
                        }
                        // The adapter is notified once after the loop, and visibility then follows
                        // the final count; for example, an empty JSON array shows the no-data
                        // layout.
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() > 0) {
                            listview.setVisibility(View.VISIBLE);
                            float_no_data_layout.setVisibility(View.GONE);
                        } else {
                            listview.setVisibility(View.GONE);
                            float_no_data_layout.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse errors fall through to the failure path with a null ResultCode;
                        // messages parsed before the error stay in mData.
                        onInitFail(null);
                    }
                }
            }

            @Override
            public void onInitFail(ResultCode resultCode) {
                Util.showNetFailToast(activity, "获取消息失败", resultCode);
                listview.setVisibility(View.GONE);
                float_no_data_layout.setVisibility(View.VISIBLE);
                float_no_data_tv.setText("获取消息失败");
            }
        });
    }

    /**
     * 跳转的framgent
     */
    private void changeToAnotherFragment(Fragment fragment) {
        ((FloatActivity) getActivity()).replaceFragment(0, fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so MessageEvent no longer reloads once the
        // view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
