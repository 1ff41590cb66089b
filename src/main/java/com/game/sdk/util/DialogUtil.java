/*
 * Keeps one static loading dialog built from resources found by name. showDialog replaces any
 * dialog already open with one showing the message and a spinning image; dismissDialog closes it
 * and clears the reference.
 */
package com.game.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 加载框，同一时间只有一个
 */
public class DialogUtil {
    private static Dialog dialog;

    public static void showDialog(Context context, String msg) {
        // Dismissing first keeps at most one dialog open and drops the reference to the previous
        // context.
        dismissDialog();
        // The layout, ids and style are looked up by name through MResource, so the host package
        // must contain sdk_loading_dialog, iv_circle, tv_msg and customDialog.
        View view = View.inflate(context, MResource.getIdByName(context, "layout", "sdk_loading_dialog"), null);
        ImageView iv_circle = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "iv_circle"));
        TextView tv_msg = (TextView) view.findViewById(MResource.getIdByName(context, "id", "tv_msg"));
        tv_msg.setText(msg);
        iv_circle.startAnimation(rotaAnimation());
        dialog = new Dialog(context, MResource.getIdByName(context, "style", "customDialog"));
        dialog.setContentView(view);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so isShowing then reports false.
        dialog = null;
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * 绕中心无限旋转的动画
     */
    public static Animation rotaAnimation() {
        // The pivot at half the view's width and height turns it about its own centre. It makes
        // one full turn per second at constant speed and repeats until the view's animation is
        // cleared.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }
}
