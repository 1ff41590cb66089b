/*
 * Fills the rows of a floating-window gift list from a list of ResponseGiftBean, in one of two
 * modes chosen by isGiftList. In list mode a row shows the title, a remaining/total count, a
 * progress bar and a button whose text and colour depend on the gift's code. In the other mode it
 * shows the code with a copy button. getView reuses recycled rows through a ViewHolder kept in the
 * view tag, and every button click goes to the OnFloatGiftListener with the mode and row position,
 * so the caller decides what the click does.
 */
package com.game.sdk.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.game.sdk.bean.ResponseGiftBean;
import com.game.sdk.module.interfaceimpl.OnFloatGiftListener;
import com.game.sdk.util.MResource;

import java.util.List;

public class FloatGiftAdapter extends BaseAdapter {
    private Context mContext;
    private List<ResponseGiftBean> mData;
    /**
     * Public and also reachable through the accessors; rows already drawn keep their old mode
     * until the list redraws them.
     */
    public boolean isGiftList = true;
    private OnFloatGiftListener onFloatGiftListener;
    //    inflater 是LayoutInflater 类型的
    private LayoutInflater inflater;

    /**
     * The list is stored by reference, so later changes to it show once the list refreshes.
     */
    public FloatGiftAdapter(Context context, List<ResponseGiftBean> data, OnFloatGiftListener onFloatGiftListener) {
        this.mContext = context;
        this.mData = data;
        this.onFloatGiftListener = onFloatGiftListener;

//    创建填充对象
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public boolean isGiftList() {
        return isGiftList;
    }

    public void setGiftList(boolean giftList) {
        isGiftList = giftList;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; layout and view ids are looked up
        // by name through MResource, and caching the views in the tag lets reused rows skip those
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(
                    MResource.getIdByName(mContext, "layout", "float_gift_list_item"), null);
            holder = new ViewHolder();
            holder.item_gift_tv = (TextView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_gift_tv"));//礼包名称
            holder.item_gift_count_tv = (TextView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_gift_count_tv"));//礼包数量 礼包码
            holder.item_gift_receive_tv = (TextView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_gift_receive_tv"));//领取礼包/查看
            holder.item_gift_iv = (ImageView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_gift_iv"));//icon
            holder.progressBar = (ProgressBar) convertView.findViewById(MResource.getIdByName(mContext, "id", "progressBar"));//进度条

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the text, the button background and the progress-bar visibility,
        // because a recycled row may still hold the other mode's state.
        if (isGiftList) {
            holder.item_gift_tv.setText(mData.get(position).getTitle());
            holder.item_gift_count_tv.setText("剩余：" + mData.get(position).getRemain() + "/" + mData.get(position).getTotal());
            // The button text and colour follow whether getCode is empty or null: empty gives the
            // blue claim button, a code gives the orange view button.
            if(TextUtils.isEmpty(mData.get(position).getCode())){
                holder.item_gift_receive_tv.setText("领取礼包");
                holder.item_gift_receive_tv.setBackgroundResource(MResource.getIdByName(mContext, "drawable","sdk_solid_blue_circle_bt"));
            }else{
                holder.item_gift_receive_tv.setText("查看礼包");
                holder.item_gift_receive_tv.setBackgroundResource(MResource.getIdByName(mContext, "drawable","sdk_solid_orange_circle_bt"));
            }
            // Max is the total and progress is the remainder, so remain 30 of total 100 fills 30%
            // of the bar.
            holder.progressBar.setMax(Integer.valueOf(mData.get(position).getTotal()));
            holder.progressBar.setProgress(Integer.valueOf(mData.get(position).getRemain()));
            holder.progressBar.setVisibility(View.VISIBLE);

        } else {
            holder.item_gift_tv.setText(mData.get(position).getTitle());
            holder.item_gift_count_tv.setText("礼包码：" + mData.get(position).getCode());
            holder.item_gift_receive_tv.setText("  复制  ");
            holder.item_gift_receive_tv.setBackgroundResource(MResource.getIdByName(mContext, "drawable","sdk_solid_orange_circle_bt"));
            holder.progressBar.setVisibility(View.GONE);
        }
        // A new listener replaces the one from the row's previous position on each bind; position
        // is captured as final, while isGiftList is read at click time.
        holder.item_gift_receive_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFloatGiftListener.OnFloatGift(isGiftList, position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView item_gift_tv;
        private TextView item_gift_count_tv;
        private TextView item_gift_receive_tv;
        private ImageView item_gift_iv;
        private ProgressBar progressBar;
    }
}
