/*
 * Builds the payment page. It reads the amount from the host Activity's "money" extra, shows it,
 * and fetches the pay channels for that amount from YTAppService. The channels are shown in a
 * cyclic wheel with five visible items. Clicking a channel stores it in checkpay and channelMsg
 * and hands it to the OnPayTypeListener. The constructor builds the whole view; the caller then
 * attaches a back handler with setBackOnlist and takes the view from getContentView.
 */
package com.game.sdk.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.base.BaseView;
import com.game.sdk.bean.ChannelMessage;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.interfaceimpl.OnPayTypeListener;
import com.game.sdk.module.widget.wheelview.OnWheelClickedListener;
import com.game.sdk.module.widget.wheelview.PayWheelAdapter;
import com.game.sdk.module.widget.wheelview.WheelView;
import com.game.sdk.util.MResource;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值页面
 */
public class ChargeView extends BaseView{

    /** 充值页面返回 */
    private RelativeLayout charge_close_layout;
    /** 金额 **/
    private TextView pay_money_tv;
    /** 向上 **/
    private ImageView pay_list_up;
    /** 向下 **/
    private ImageView pay_list_down;
    private WheelView listview;
    private Context ctx;
    private List<ChannelMessage> channels = null;
    /**
     * Starts empty and is handed to PayWheelAdapter as it is; the wheel rows get their icons from
     * whatever the adapter does with it.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();// 支付方式Icon
    private PayWheelAdapter myWheelAdapter;
    /**
     * The last channel clicked; null until the first click.
     */
    public ChannelMessage channelMsg;
    private OnPayTypeListener payTypeListener;
    private InputMethodManager im;
    private double channelmoney;
    /**
     * Holds the type string of the last clicked channel, and "checkpay" until a click happens.
     */
    public  String checkpay="checkpay";
    public static boolean ischarge = false;

    public ChargeView(FragmentActivity activity, OnPayTypeListener mPayTypeListener) {
        im= (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        payTypeListener = mPayTypeListener;
        // The application context, not the Activity, is used for inflating the layout and looking
        // up resources.
        ctx = activity.getApplicationContext();
        // Defaults to 0 when the Intent has no "money" extra, and channels are then fetched for 0.
        channelmoney = activity.getIntent().getDoubleExtra("money", 0);
        inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        content_view = inflater.inflate(MResource.getIdByName(ctx, "layout", "sdk_charge"), null);
        // Loads the pay icons into YTAppService only if they are not loaded yet, so repeat views
        // reuse them.
        if (YTAppService.qwb_payBitmap == null)
            YTAppService.getBitmapForPayIcon();
        initUI();
    }

	@Override
    public void onClick(View view) {
		
	}
    private void initUI() {
        charge_close_layout = (RelativeLayout) content_view
                .findViewById(MResource.getIdByName(ctx, "id", "charge_close_layout"));
        pay_money_tv = (TextView) content_view
                .findViewById(MResource.getIdByName(ctx, "id", "pay_money_tv"));
        listview = (WheelView) content_view.findViewById(MResource.getIdByName(ctx, "id", "listview"));
        pay_list_up = (ImageView) content_view
                .findViewById(MResource.getIdByName(ctx, "id", "pay_list_up"));
        pay_list_down = (ImageView) content_view
                .findViewById(MResource.getIdByName(ctx, "id", "pay_list_down"));
        // Plain double concatenation: 6 shows as "￥ 6.0" and 6.5 as "￥ 6.5".
        pay_money_tv.setText("￥ " + channelmoney);
        // The channel list is fixed here, and click indexes below point into this same list.
        channels = YTAppService.getPayChannel(channelmoney, "heepay");

        listview.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // An index of -1 is ignored, so no channel is chosen and the listener is not
                // called.
                if (itemIndex == -1) {
                } else {
                    // itemIndex is used directly as a position in channels, the same list the
                    // adapter was built from.
                    checkpay = channels.get(itemIndex).type;
                    // 调用回调，传入支付方式
                        channelMsg= channels.get(itemIndex);
                        payTypeListener.OnPayType(channelMsg);
                }
            }
        });
        myWheelAdapter = new PayWheelAdapter(ctx, channels, bitmaps);
        listview.setViewAdapter(myWheelAdapter);
        listview.setVisibleItems(5); // Number of items
        // With cyclic on, the wheel wraps from the last channel back to the first.
        listview.setCyclic(true);// 无限轮询
    }
    /**
     * 设置返回信息
     * 
     * @param onclick
     */
    public void setBackOnlist(View.OnClickListener onclick) {
    	// Call only after construction, since initUI sets up the layout this listener is attached
    	// to.
    	charge_close_layout.setOnClickListener(onclick);
    }
    
    @Override
    public View getContentView() {
        return content_view;
    }

}
