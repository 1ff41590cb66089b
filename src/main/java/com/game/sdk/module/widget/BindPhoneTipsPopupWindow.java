/*
 * Shows a full-screen popup that asks the player to bind a phone number. The cancel button
 * dismisses it and finishes the host Activity, and the bind button runs the listener the caller
 * passes in. While the popup exists, the host window is dimmed to alpha 0.69. Every dismiss
 * restores alpha 1.0 and also finishes the Activity.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.game.sdk.util.MResource;

/**
 * 绑定手机提示
 */
public class BindPhoneTipsPopupWindow extends PopupWindow {

    private View mMenuView;
    /**
     * Finished on cancel and on every dismiss; its window is the one dimmed and restored.
     */
    private Activity atx;
    /**
     * Public so that callers can reach the buttons after construction.
     */
    public TextView btn_cancel, bind_phone;

    public BindPhoneTipsPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        atx = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载布局
        mMenuView = inflater.inflate(
                MResource.getIdByName(context, "layout",
                        "sdk_account_safe_tips_layout"), null);
        btn_cancel = (TextView) mMenuView.findViewById(MResource.getIdByName(
                context, "id", "bind_cancle"));
        //关闭
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                atx.finish();
            }
        });
        bind_phone = (TextView) mMenuView.findViewById(MResource.getIdByName(
                context, "id", "bind_phone"));
        //绑定手机号码
        bind_phone.setOnClickListener(itemsOnClick);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fully transparent drawable, so only the inflated layout is drawn over the dimmed
        // window.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Dims the host window as soon as the popup is built, before it is shown.
        setBackgroundAlpha(0.69f);
        // Touches outside the popup do not dismiss it; only the cancel button or a caller can
        // close it.
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                atx.finish();
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole Activity window, not only to the popup.
        WindowManager.LayoutParams lp = atx.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        atx.getWindow().setAttributes(lp);
    }
}
