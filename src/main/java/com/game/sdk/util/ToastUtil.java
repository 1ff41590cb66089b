/*
 * Keeps one shared toast: each getInstance call cancels the previous toast before building a new
 * short one, so rapid messages replace each other rather than queueing.
 */
package com.game.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * toast工具类 单例模式 防止弹出多个toast
 *
 */
public class ToastUtil extends Toast {

private ToastUtil(Context context){
	super(context);
}

	private static Toast toast;

	/**
	 * toast工具类单例
	 */
	public static synchronized Toast getInstance(Context context, String message) {
		//当toast不为空取消显示toast内容
		if (toast != null) {
			toast.cancel();
		}
		//创建一个toast（用应用的 context，静态的 toast 不留住 activity）
		toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
		return toast;
	}

	@Override
	public void show() {
		toast.show();
	}
}
