/*
 * Shows a full-screen dialog with a close target for the floating icon. setStatuView switches the
 * target between a highlighted look (orange text) and a normal look (white text). Each time window
 * focus changes, the dialog measures the icon's bounds on screen and stores them, so callers can
 * test whether a point is over the target. The four getters return 0 until the first focus change,
 * and setStatuView works only after onCreate has found the views.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.util.Logger;
import com.game.sdk.util.MResource;

/**
 * 关闭浮标确认提示
 */
public class CloseFloatDialog extends Dialog {

    private Activity mContext;
    private LayoutInflater inflater;
    private View content_view;

    private RelativeLayout float_close_layout;
    private ImageView float_close_iv;
    private TextView float_close_tv;
    /**
     * left, top, right and bottom are screen coordinates of float_close_iv, updated in
     * onWindowFocusChanged.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    public CloseFloatDialog(Activity context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public CloseFloatDialog(Activity context) {
        super(context, MResource.getIdByName(context, "style", "Dialog_Fullscreen"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        content_view = inflater.inflate(
                MResource.getIdByName(mContext, "layout", "float_close_bg"), null);
        setContentView(content_view);

        float_close_layout = (RelativeLayout) content_view.findViewById(MResource.getIdByName(mContext, "id", "float_close_layout"));
        float_close_iv = (ImageView) content_view.findViewById(MResource.getIdByName(mContext, "id", "float_close_iv"));
        float_close_tv = (TextView) content_view.findViewById(MResource.getIdByName(mContext, "id", "float_close_tv"));
    }


    /**
     * 设置状态样式
     * @param isFloatClose
     *      true为关闭
     */
    public void setStatuView(boolean isFloatClose) {
        if (isFloatClose) {
            // Both states resolve the drawable and the color by name at runtime.
            float_close_iv.setBackgroundResource(MResource.getIdByName(mContext, "drawable", "sdk_float_close_true"));
            float_close_tv.setTextColor(ContextCompat.getColor(mContext, MResource.getIdByName(mContext, "color", "color_ff8400")));
        } else {
            float_close_iv.setBackgroundResource(MResource.getIdByName(mContext, "drawable", "sdk_float_close_false"));
            float_close_tv.setTextColor(ContextCompat.getColor(mContext, MResource.getIdByName(mContext, "color", "color_white")));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // getLocationOnScreen fills the array with the view's top-left corner in screen
        // coordinates.
        int[] location = new int[2];
        float_close_iv.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
        // Adds the view's width to its screen left: a view at 20..140 in its parent, with screen
        // left 300, gives right = 420.
        right = float_close_iv.getRight() - float_close_iv.getLeft() + left;
        Logger.msg("Dialog,right=" + right + "--getRight=" + float_close_iv.getRight() + ";getLeft=" + float_close_iv.getLeft() + ";left=" + left);
        // The same for height: a view at 10..70 in its parent, with screen top 500, gives bottom =
        // 560.
        bottom = float_close_iv.getBottom() - float_close_iv.getTop() + top;
        Logger.msg("Dialog,bottom=" + bottom + "--getBottom=" + float_close_iv.getBottom() + ";getTop=" + float_close_iv.getTop() + ";top=" + top);
    }


    /**
     * Each value is 0 until onWindowFocusChanged has run once.
     */
    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }
}
