/*
 * Base for views held in the stack; getContentView returns null until a subclass assigns
 * content_view.
 */
package com.game.sdk.base;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 放进BaseActivity界面栈的界面基类
 */
public abstract class BaseView implements View.OnClickListener {
    protected LayoutInflater inflater;
    protected View content_view;

    public View getContentView() {
        return content_view;
    }
}
