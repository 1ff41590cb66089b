/*
 * Shows a full-screen dialog that asks the user to grant floating-window permission. Its views are
 * inflated in onCreate, so they exist only once the dialog is first shown. The "设置" button passes
 * control to AskPermissionCallBack.onToSetting. "取消" dismisses the dialog and shows a toast saying
 * the float window cannot be opened.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.sdk.util.MResource;

public class ShowFloatPermissionDialog extends Dialog{

	private Activity mActivity;
	private LayoutInflater inflater;
	private View content_view;
	private LinearLayout update_layout;
	private TextView update_tv,update_cancal;
	private AskPermissionCallBack mCallBack;

	/**
	 * Takes an explicit theme and sets no callback.
	 */
	public ShowFloatPermissionDialog(Activity context, int theme) {
		super(context, theme);
		this.mActivity = context;
	}

	public ShowFloatPermissionDialog(Activity context,AskPermissionCallBack callBack) {
		// Resolves the "Dialog_Fullscreen" style by name at runtime through MResource.
		super(context, MResource.getIdByName(context, "style", "Dialog_Fullscreen"));
		this.mActivity = context;
		mCallBack = callBack;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		content_view = inflater.inflate(MResource.getIdByName(mActivity, "layout", "sdk_float_permission"), null);
		setContentView(content_view);

		TextView tv_notic_title = (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "tv_notic_title"));
		TextView tv_notice_content = (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "tv_notice_content"));
		RelativeLayout charge_close_layout = (RelativeLayout) content_view.findViewById(MResource.getIdByName(mActivity, "id", "charge_close_layout"));

		// The shared notice layout is reused: title and message are set here, the close control is
		// hidden and the two-button row is shown.
		tv_notic_title.setText("权限设置");
		tv_notice_content.setText("开启悬浮窗需要设置权限，是否前往设置？");

		update_tv = (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "update_tv"));
		update_cancal = (TextView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "update_cancal"));
		update_layout = (LinearLayout) content_view.findViewById(MResource.getIdByName(mActivity, "id", "update_layout"));

		update_tv.setText("设置");
		update_cancal.setText("取消");
		update_layout.setVisibility(View.VISIBLE);
		charge_close_layout.setVisibility(View.GONE);

		update_cancal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ShowFloatPermissionDialog.this.dismiss();
				Toast.makeText(mActivity, "没有授予权限，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
			}
		});

		update_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog is not dismissed here; the callback decides what happens next.
				mCallBack.onToSetting();
			}
		});
	}

	/**
	 * Implemented by the caller to react when the user chooses to go to settings.
	 */
	public interface AskPermissionCallBack{
		void onToSetting();
	}
}
