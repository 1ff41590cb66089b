/*
 * Shows the game announcement as a full-screen popup over an activity. showNoticePopup inflates
 * the notice layout, fills the title and body from YTAppService.gameAnnouncementBean, dims the
 * activity window and shows the popup at once. The close control is the only exit wired here, and
 * it reports through NoticeCallBack. show and setBackgroundAlpha rely on the activity, popup and
 * anchor view stored by showNoticePopup, so that method must run first.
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

public class ShowNoticePopupWindow{

	private Activity mActivity;
	private PopupWindow popupWindow;
	private View view;
	
	public void showNoticePopup(Activity context, View content_view, LayoutInflater inflater, final NoticeCallBack callBack) {
		this.mActivity = context;
		this.view = content_view;
		popupWindow = new PopupWindow(context);
		View noticeView = inflater.inflate(MResource.getIdByName(context, "layout", "sdk_notice"), null);

		TextView tv_notic_title = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "tv_notic_title"));
		TextView tv_notice_content = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "tv_notice_content"));
		RelativeLayout charge_close_layout = (RelativeLayout) noticeView.findViewById(MResource.getIdByName(context, "id", "charge_close_layout"));

		TextView update_tv = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "update_tv"));
		TextView update_cancal = (TextView) noticeView.findViewById(MResource.getIdByName(context, "id", "update_cancal"));
		LinearLayout update_layout = (LinearLayout) noticeView.findViewById(MResource.getIdByName(context, "id", "update_layout"));
		
		// gameAnnouncementBean must already be set before this popup is built.
		tv_notic_title.setText(YTAppService.gameAnnouncementBean.getTitle());
		tv_notice_content.setText(YTAppService.gameAnnouncementBean.getContent());

		charge_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				callBack.onCloseNotice();
			}
		});
		
        popupWindow.setContentView(noticeView);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		// Alpha 0.69 on the activity window dims the game behind the popup; the dismiss listener
		// restores it to 1.0.
		setBackgroundAlpha(0.69f);
		// 0x0000 is a fully transparent color, so the popup adds no backdrop of its own and the
		// dimmed activity shows through.
		ColorDrawable dw = new ColorDrawable(0x0000);
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setOutsideTouchable(false);
		// The window alpha is restored to 1.0 on every dismissal, whatever triggered it.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            	popupWindow.dismiss();
                setBackgroundAlpha(1.0f);
            }
        });
        show();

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

	public interface NoticeCallBack{
		void onCloseNotice();
	}
}
