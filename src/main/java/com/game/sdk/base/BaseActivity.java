/*
 * Keeps a stack of views inside one activity. Pushing a view shows it. Popping restores the view
 * below, or finishes the activity once no view remains.
 */
package com.game.sdk.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.Stack;

/**
 * 界面基类：用一个栈保存界面，栈顶的界面显示在屏幕上
 */
public class BaseActivity extends FragmentActivity {
    private Stack<View> viewStack = new Stack<View>();

    /**
     * 压入一个界面并显示
     */
    public void pushView2Stack(View view) {
        viewStack.push(view);
        setContentView(view);
    }

    /**
     * 弹出栈顶界面，退回上一个界面；没有界面了就关闭
     */
    public void popViewFromStack() {
        if (!viewStack.isEmpty()) {
            viewStack.pop();
        }
        // This check runs after the pop, so popping the last view finishes the activity. Popping
        // an already empty stack also finishes it.
        if (viewStack.isEmpty()) {
            finish();
        } else {
            setContentView(viewStack.peek());
        }
    }

    /**
     * 是否只剩第一个界面
     */
    public boolean isTop() {
        // Also true when the stack is empty.
        return viewStack.size() <= 1;
    }
}
