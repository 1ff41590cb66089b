/*
 * Supplies the rows of a wheel picker that lists payment channels. Each ChannelMessage becomes one
 * row showing its channelDes text and an icon chosen by its type string. A row is inflated once
 * and then reused through a ViewHolder kept in the view's tag, so getItem only rebinds the text
 * and icon. For each type the icon comes from a bitmap already held in a static YTAppService
 * field, from a remote image loaded by Glide when that field is null, or from a packaged drawable
 * looked up by name through MResource.
 */
package com.game.sdk.module.widget.wheelview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.game.sdk.bean.ChannelMessage;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.util.MResource;

import java.util.List;

public class PayWheelAdapter extends AbstractWheelAdapter {
    /**
     * The list is held by reference, so changes the caller makes to it show on the wheel's next
     * redraw.
     */
    private List<ChannelMessage> mData;
    private LayoutInflater inflater;
    private Context mContext;
    private List<Bitmap> mBitmaps;

    public PayWheelAdapter(Context context, List<ChannelMessage> data, List<Bitmap> bitmaps) {
        this.mContext = context;
        mData = data;
        mBitmaps = bitmaps;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemsCount() {

        // A null list counts as zero rows, so the wheel shows nothing instead of failing; getItem
        // relies on the wheel asking only for indexes below this count.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (cachedView == null) {
            // The layout and view ids are resolved by name at runtime through MResource. Because
            // it is inflated with a null parent, the root layout params from the XML are not
            // applied.
            cachedView = inflater.inflate(MResource.getIdByName(mContext, "layout", "sdk_charge_item"), null);
            viewHolder = new ViewHolder();
            viewHolder.charge_type_icon = (ImageView) cachedView.findViewById(MResource.getIdByName(mContext, "id", "charge_type_icon"));
            viewHolder.charge_type_tv = (TextView) cachedView.findViewById(MResource.getIdByName(mContext, "id", "charge_type_tv"));
            viewHolder.line_bottom = cachedView.findViewById(MResource.getIdByName(mContext, "id", "line_bottom"));
            // The holder is stored in the tag so that a recycled view skips the findViewById
            // lookups on later binds.
            cachedView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) cachedView.getTag();
        }

        ChannelMessage item = mData.get(index);
        viewHolder.charge_type_tv.setText(item.channelDes);

        // A switch on a String compares with equals, so matching is case-sensitive and "QWapppay"
        // must match exactly. A type that matches no case leaves the icon untouched, so a recycled
        // row keeps the icon of the row it showed last.
        switch (item.type) {
            case "alipay":
                // The cached static bitmap is preferred, and the remote image is fetched only
                // while it is null, so the icon shows without a network request once the service
                // has loaded it.
                if (YTAppService.ali_payBitmap == null)
                    Glide.with(mContext).load("http://www.pay-sdk.example/sdk3.0/imgmm/ali_pay_icon.png").into(viewHolder.charge_type_icon);
                else
                    viewHolder.charge_type_icon.setImageBitmap(YTAppService.ali_payBitmap);
                break;

            case "spay":
                if (YTAppService.weixin_payBitmap == null)
                    Glide.with(mContext).load("http://www.pay-sdk.example/sdk3.0/imgmm/wx_pay_icon.png").into(viewHolder.charge_type_icon);
                else
                    viewHolder.charge_type_icon.setImageBitmap(YTAppService.weixin_payBitmap);
                break;

            // "spay" and "minipay" share the same cached bitmap and the same fallback image.
            case "minipay":
                if (YTAppService.weixin_payBitmap == null)
                    Glide.with(mContext).load("http://www.pay-sdk.example/sdk3.0/imgmm/wx_pay_icon.png").into(viewHolder.charge_type_icon);
                else
                    viewHolder.charge_type_icon.setImageBitmap(YTAppService.weixin_payBitmap);
                break;

            case "shenzhoufu":
                // Glide is given a drawable resource id that is looked up by name at runtime, not
                // a URL.
                Glide.with(mContext).load(MResource.getIdByName(mContext, "drawable", "sdk_paycard")).into(viewHolder.charge_type_icon);
                break;
            case "ptbpay":
                if (YTAppService.qwb_payBitmap == null)
                    Glide.with(mContext).load("http://www.pay-sdk.example/sdk3.0/imgmm/qwb_pay_icon.png").into(viewHolder.charge_type_icon);
                else
                    viewHolder.charge_type_icon.setImageBitmap(YTAppService.qwb_payBitmap);
                break;

            case "nowpay":
                Glide.with(mContext).load(MResource.getIdByName(mContext, "drawable", "sdk_wxpay")).into(viewHolder.charge_type_icon);
                break;

            case "gamepay":
                if (YTAppService.qwq_payBitmap == null)
                    Glide.with(mContext).load("http://www.pay-sdk.example/sdk3.0/imgmm/qwq_pay_icon.png").into(viewHolder.charge_type_icon);
                else
                    viewHolder.charge_type_icon.setImageBitmap(YTAppService.qwq_payBitmap);
                break;

            // These six channel types fall through to one shared drawable.
            case "payeco":
            case "unionpay":
            case "heepay":
            case "yeepay":
            case "tclpay":
            case "shengpay":
                Glide.with(mContext).load(MResource.getIdByName(mContext, "drawable", "sdk_tclpay")).into(viewHolder.charge_type_icon);
                break;

            case "xqtpay":
                Glide.with(mContext).load(MResource.getIdByName(mContext, "drawable", "sdk_wxpay")).into(viewHolder.charge_type_icon);
                break;
            case "QWapppay":
                Glide.with(mContext).load("http://www.pay-sdk.example/sdk3.0/imgmm/qwappicon.png").into(viewHolder.charge_type_icon);
                break;
        }

        // Requests a redraw so that a reused view shows the newly bound text and icon.
        cachedView.invalidate();
        return cachedView;

    }

    @Override
    public void notifyDataInvalidatedEvent() {
        super.notifyDataInvalidatedEvent();
    }


    /**
     * Holds the row's child views so that rebinding needs no view lookups.
     */
    class ViewHolder {
        /**
         * 图标
         */
        private ImageView charge_type_icon;
        /**
         * 充值方式描述
         */
        private TextView charge_type_tv;
        /**
         * 底线
         */
        private View line_bottom;
    }
}
