/*
 * Binds a list of ResponseMsgBean messages to rows that show each post's title, modified time and
 * excerpt. getView inflates a row only when no recycled view is given, resolving layout and view
 * ids by name through MResource. It keeps the found TextViews in a ViewHolder set as the view tag,
 * so a later bind of a reused row only resets the three texts. The data list is held by reference,
 * so the count and the rows follow it on the next refresh.
 */
package com.game.sdk.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.game.sdk.bean.ResponseMsgBean;
import com.game.sdk.util.MResource;

import java.util.List;

public class FloatMessageAdapter extends BaseAdapter {
    private Context mContext;
    private List<ResponseMsgBean> mData;
    //    inflater 是LayoutInflater 类型的
    private LayoutInflater inflater;

    public FloatMessageAdapter(Context context, List<ResponseMsgBean> data) {
        this.mContext = context;
        this.mData = data;
//    创建填充对象
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    MResource.getIdByName(mContext, "layout", "float_message_list_item"), null);
            holder = new ViewHolder();
            holder.item_title_tv = (TextView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_title_tv"));
            holder.item_time_tv = (TextView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_time_tv"));
            holder.item_content_tv = (TextView) convertView.findViewById(MResource.getIdByName(mContext, "id", "item_content_tv"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are set on every bind, so a recycled row never keeps an earlier
        // message's values.
        holder.item_title_tv.setText(mData.get(position).getPost_title());
        holder.item_time_tv.setText(mData.get(position).getPost_modified());
        holder.item_content_tv.setText(mData.get(position).getPost_excerpt());
        return convertView;
    }

    class ViewHolder {
        private TextView item_title_tv;
        private TextView item_time_tv;
        private TextView item_content_tv;
    }
}
