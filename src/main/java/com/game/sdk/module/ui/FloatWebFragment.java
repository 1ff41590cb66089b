/*
 * Displays a web page with a header title inside the floating window. The title and URL arrive
 * only through a MessageWebEvent, which the fragment can receive while it is registered with
 * EventBus between onCreateView and onDestroyView. Until such an event arrives, the header text is
 * unchanged and nothing loads. Back swaps to a new FloatMessageFragment with first argument 0.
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
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.module.eventbus.MessageWebEvent;
import com.game.sdk.util.MResource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatWebFragment extends Fragment implements View.OnClickListener {
    protected LayoutInflater inflater;
    private View view;
    private Activity mActivity;
    private RelativeLayout float_back;
    private TextView title_tv;
    private TextView title_right_tv;
    private WebView mWebView;
    /**
     * Set only by onMessageWebEvent and used at once by initData.
     */
    private String title,msgUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //EventBus注册
        EventBus.getDefault().register(this);
        // The subscriber registered above is not sticky, so an event posted before this point is
        // never delivered.
        view = mInflater.inflate(MResource.getIdByName(mActivity, "layout", "float_web_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FloatActivity) context;
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(mActivity, "id", "title_right_tv"));
        float_back = (RelativeLayout) view.findViewById(MResource.getIdByName(mActivity, "id", "float_back"));
        title_right_tv.setVisibility(View.GONE);
        float_back.setVisibility(View.VISIBLE);
        float_back.setOnClickListener(this);

        mWebView = (WebView) view.findViewById(MResource.getIdByName(mActivity, "id", "webview"));
    }

    /**
     * Runs once per event; each call reapplies the settings and loads the new URL in place of the
     * current page.
     */
    private void initData(){
        title_tv.setText(title);

        // JavaScript is enabled for every page loaded here.
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
                // Returning false makes the WebView load followed links itself instead of handing
                // them to another app.
                return false;
            }
        });

        // Relies on initView having run, since mWebView and title_tv are looked up there.
        mWebView.loadUrl(msgUrl);
    }

    @Override
    public void onClick(View v) {
        if (float_back != null && v.getId() == float_back.getId()) {
            ((FloatActivity) mActivity).replaceFragment(0, new FloatMessageFragment());
        }
    }

    /**
     * Main-thread delivery lets the handler update the WebView and the title directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWebEvent(MessageWebEvent event) {
        title = event.getMsg();
        msgUrl = event.getmMsgUrl();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered so that events posted after the view is gone are not delivered to this
        // fragment.
        super.onDestroyView();
        //EventBus反注册
        EventBus.getDefault().unregister(this);
    }
}
