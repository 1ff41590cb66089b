/*
 * Reuses the notice layout as a full-screen game-update prompt. The title is "游戏更新", the body
 * comes from YTAppService.responseInitBean update notes, and the two-button row is shown while the
 * close control is hidden. Cancel dismisses the popup and calls onClosePopupWindow. Update calls
 * onUpdateGame without dismissing, so the popup stays up while the caller handles the update. The
 * activity window is dimmed while the popup is visible. updateGamePopup sets every field the other
 * methods use, so it must run first.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.util.MResource;

public class UpdateGamePopupWindow{

	private Activity mActivity;
	private PopupWindow popupWindow;
	private View view;
	private RelativeLayout charge_close_layout;
	private TextView update_cancal;
	private LinearLayout update_layout;
	
	public void updateGamePopup(Activity context, View content_view, LayoutInflater inflater, final UpdateCallBack callBack) {
		this.mActivity = context;
		this.view = content_view;
		popupWindow = new PopupWindow(context);
		View noticeView = inflater.inflate(MResource.getIdByName(context, "layout", "sdk_notice"), null);

		TextView tv_notic_title = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "tv_notic_title"));
		TextView tv_notice_content = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "tv_notice_content"));
		charge_close_layout = (RelativeLayout) noticeView.findViewById(MResource.getIdByName(context, "id", "charge_close_layout"));

		TextView update_tv = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "update_tv"));
		update_cancal = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "update_cancal"));
		update_layout = (LinearLayout) noticeView.findViewById(MResource.getIdByName(context, "id", "update_layout"));

		tv_notic_title.setText("游戏更新");
		tv_notice_content.setText(YTAppService.responseInitBean.getUpdateNotes());
		update_layout.setVisibility(View.VISIBLE);
		// The close control is hidden but still gets a listener that behaves exactly like cancel.
		charge_close_layout.setVisibility(View.GONE);
		
		charge_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				callBack.onClosePopupWindow();
			}
		});

		update_cancal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
				callBack.onClosePopupWindow();
			}
		});
		
		update_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The popup stays on screen; dismissing it is left to the caller.
				callBack.onUpdateGame();
			}
		});
		
        popupWindow.setContentView(noticeView);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		// Alpha 0.69 dims the activity window; the dismiss listener resets it to 1.0.
		setBackgroundAlpha(0.69f);
		// 0x0000 is fully transparent, so only the inflated layout draws over the dimmed activity.
		ColorDrawable dw = new ColorDrawable(0x0000);
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setOutsideTouchable(false);
		// Runs on every dismissal, restoring the activity window to full alpha.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            	popupWindow.dismiss();
                setBackgroundAlpha(1.0f);
            }
        });
        show();

	}

	/**
	 * Uses update_cancal, so it must follow updateGamePopup. Since the popup is already showing,
	 * the cancel button disappears from it, leaving update as the only visible control because
	 * close is hidden too.
	 */
	public void isHintUpdateCancal(){
		update_cancal.setVisibility(View.GONE);
	}
	
	public void show() {
		// Centered on the root view of the stored anchor, which must be attached to a window.
		popupWindow.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
	}
	
	 public void setBackgroundAlpha(float bgAlpha)
	    {
	        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
	        lp.alpha = bgAlpha;
	        mActivity.getWindow().setAttributes(lp);
	    }
	 
	public interface UpdateCallBack{
		void onClosePopupWindow();
		void onUpdateGame();
	}
}
