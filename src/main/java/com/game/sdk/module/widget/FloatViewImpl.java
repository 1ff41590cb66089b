/*
 * Keeps one draggable icon in an overlay window that snaps to a screen edge, dims after a pause,
 * and opens FloatActivity when tapped. The window objects are static and shared by the instance
 * and the static show, hide and remove methods. getInstance builds the instance, which inflates
 * the layout and 200 ms later attaches it. It then wires the icon through init(), whose Pullover
 * snaps the icon to an edge and starts the 3 s idle timer. A tap hides the icon and opens
 * FloatActivity, whose "finish" close callback shows the icon again and restores dragging.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.interfaceimpl.OnFloatActivityCloseListener;
import com.game.sdk.module.ui.FloatActivity;
import com.game.sdk.util.MResource;

public class FloatViewImpl {
	protected static final String TAG = "FloatActivity";
	/**
	 * These are static so removeFloat, ShowFloat and hidFloat work without an instance; a null
	 * mFloatLayout means no overlay exists.
	 */
	private static Context mContext;
	private static RelativeLayout mFloatLayout;
	private static WindowManager mWindowManager;
	private static WindowManager.LayoutParams wmParams;
	private ImageSwitcher mFloatView;
	/**
	 * Last drop position, the icon's top-left, read by Pullover; both start at 0, so the first
	 * snap goes to the left edge at the top.
	 */
	private int ViewRawX;
	private int ViewRawY;
	/**
	 * Finger position at ACTION_DOWN, compared with the ACTION_UP position to tell a drag from a
	 * tap.
	 */
	private float DownRawX;
	private float DownRawY;
	private int ScreenWidth;
	private Handler popupHandler;
	private Activity mActivity;
	private boolean isShow = false;
	/**
	 * True while the dragged icon lies fully inside the close dialog; checked on ACTION_UP to hide
	 * the icon.
	 */
	private boolean isFloatClose = false;
	private CloseFloatDialog closeFloatDialog;
	private static FloatViewImpl instance = null;
	private final int MSG_IDLE = 1;
	/**
	 * Side chosen by Pullover; picks the slide direction and edge image for the idle look.
	 */
	private boolean isleft = true;

	/**
	 * Runs 3 s after the last Pullover and switches the icon to its dimmed edge image at 0.6
	 * alpha, sliding in from the side it is docked on.
	 */
	private Handler hendler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_IDLE:
				if (isleft) {
					mFloatView.setInAnimation(AnimationUtils.loadAnimation(
							mContext, MResource.getIdByName(mContext, "anim",
									"float_slide_in_left")));
					mFloatView.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, MResource.getIdByName(mContext, "anim",
									"float_slide_out_left")));
					mFloatView.setImageResource(MResource.getIdByName(mContext,
							"drawable", "floating_icon_right_qw"));
				} else {
					mFloatView.setInAnimation(AnimationUtils.loadAnimation(
							mContext, MResource.getIdByName(mContext, "anim",
									"float_slide_in_right")));
					mFloatView.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, MResource.getIdByName(mContext, "anim",
									"float_slide_out_right")));
					mFloatView.setImageResource(MResource.getIdByName(mContext,
							"drawable", "floating_icon_left_qw"));
				}

				if (mWindowManager != null && mFloatLayout != null) {
					mFloatView.setAlpha(0.6f);

					mWindowManager.updateViewLayout(mFloatLayout, wmParams);
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * popupHandler must exist before init(context) runs, because createFloatView posts message 0
	 * to it. mActivity is set right after, well before that delayed message is handled.
	 */
	private FloatViewImpl(Activity context) {
		popupHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					try {
						// If attaching fails, the exception is caught and init() is skipped, so
						// the icon gets no listeners.
						mWindowManager.addView(mFloatLayout, wmParams);
						init();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				default:
					break;
				}
			}
		};
		// mContext is the application context; mActivity keeps the Activity for the dialog and for
		// starting FloatActivity.
		init(context.getApplicationContext());
		mActivity = context;

	}

	/**
	 * Later calls reuse the first instance and ignore the Activity passed, only re-showing an
	 * existing overlay.
	 */
	public static synchronized FloatViewImpl getInstance(Activity context) {
		if (instance == null)
			instance = new FloatViewImpl(context);
		if (mFloatLayout != null)
			ShowFloat();
		return instance;

	}

	protected void init(Context context) {
		mContext = context;
		createFloatView();

	}

	private void createFloatView() {
		// Builds only when no layout exists, so repeated ShowFloat calls never attach a second
		// overlay.
		if (mFloatLayout == null) {
			wmParams = new WindowManager.LayoutParams();
			mWindowManager = (WindowManager) mContext
					.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics outMetrics = new DisplayMetrics();
			mWindowManager.getDefaultDisplay().getMetrics(outMetrics);
			ScreenWidth = outMetrics.widthPixels;

			Log.i(TAG, "mWindowManager--->" + mWindowManager);
			wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
			wmParams.format = PixelFormat.RGBA_8888;
			wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

			// With LEFT|TOP gravity, x and y are offsets from the top-left corner, matching the
			// raw screen coordinates used by the touch code.
			wmParams.gravity = Gravity.LEFT | Gravity.TOP;

			wmParams.x = 0;
			wmParams.y = 0;

			wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

			LayoutInflater inflater = LayoutInflater.from(mContext);
			mFloatLayout = (RelativeLayout) inflater.inflate(MResource
					.getIdByName(mContext, "layout", "float_layout"), null);
			// the layout is attached to the window a little later
			popupHandler.sendEmptyMessageDelayed(0, 200);
		}
	}

	/**
	 * Runs after the layout is attached and ends with Pullover, which snaps the icon to an edge
	 * and starts the idle timer.
	 */
	private void init() {

		mFloatView = (ImageSwitcher) mFloatLayout.findViewById(MResource
				.getIdByName(mContext, "id", "iv_float"));
		// ImageSwitcher needs this factory before setImageResource, which loads into the views it
		// creates.
		mFloatView.setFactory(new ViewSwitcher.ViewFactory() {
			@Override
			public View makeView() {
				return new ImageView(mContext);
			}
		});
		mFloatView.setImageResource(MResource.getIdByName(mContext,
				"drawable", "floating_icon_qw"));
		mFloatView.setAlpha(0.4f);

		// Measuring with UNSPECIFIED makes getMeasuredWidth/Height usable in the touch math before
		// any layout pass.
		mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
				0, View.MeasureSpec.UNSPECIFIED));
		OnFloatViewTouchListener();
		FloatActivity
				.setOnFloatActivityCloseListener(onFloatActivityCloseListener);
		mFloatView.setOnClickListener(onclick);

		Pullover();

	}

	private void OnFloatViewTouchListener() {
		mFloatView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// The close dialog appears only when the finger is more than one icon width from
				// both edges; with a 1080 px screen and a 100 px icon, that means 100 < x < 980.
				if (mFloatView.getMeasuredWidth() < event.getRawX()
						&& event.getRawX() < ScreenWidth
								- mFloatView.getMeasuredWidth()) {
					// Created once and reused; later touches only re-show it.
					if (null == closeFloatDialog) {
						closeFloatDialog = new CloseFloatDialog(mActivity);
						closeFloatDialog.show();
					}

					if (!closeFloatDialog.isShowing()) {
						closeFloatDialog.show();
					}

				}
				mFloatView.setInAnimation(null);
				mFloatView.setOutAnimation(null);
				mFloatView.setImageResource(MResource.getIdByName(mContext,
						"drawable", "floating_icon_qw"));
				mFloatView.setAlpha(1.0f);
				wmParams.alpha = 10;
				// Centres the window on the finger: a touch at (500, 800) with a 100x100 icon
				// gives x = 450 and y = 800 − 50 − 25 = 725.
				wmParams.x = (int) event.getRawX()
						- mFloatView.getMeasuredWidth() / 2;
				wmParams.y = (int) event.getRawY()
						- mFloatView.getMeasuredHeight() / 2 - 25;

				mWindowManager.updateViewLayout(mFloatLayout, wmParams);
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					DownRawX = event.getRawX();
					DownRawY = event.getRawY();
					break;
				case MotionEvent.ACTION_UP:
					// Same formula as the live position, so Pullover keeps the drop height.
					ViewRawX = (int) event.getRawX()
							- mFloatView.getMeasuredWidth() / 2;
					ViewRawY = (int) event.getRawY()
							- mFloatView.getMeasuredHeight() / 2 - 25;
					Pullover();
					if (closeFloatDialog != null
							&& closeFloatDialog.isShowing())
						closeFloatDialog.dismiss();
					if (isFloatClose) {
						isFloatClose = false;
						hidFloat();
					}
					// The icon moved with the finger, so the view would take a drag for a tap; it
					// gets a cancel instead.
					int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
					if (Math.abs(event.getRawX() - DownRawX) > slop
							|| Math.abs(event.getRawY() - DownRawY) > slop)
						event.setAction(MotionEvent.ACTION_CANCEL);
					break;
				case MotionEvent.ACTION_MOVE:
					if (closeFloatDialog != null
							&& closeFloatDialog.isShowing()) {
						// Checks that the icon's whole rectangle around the finger sits inside the
						// dialog's bounds, and the dialog shows that state.
						int RawXLeft = (int) event.getRawX()
								- mFloatView.getMeasuredWidth() / 2;
						int RawXRight = (int) event.getRawX()
								+ mFloatView.getMeasuredWidth() / 2;
						int RawYTop = (int) event.getRawY()
								- mFloatView.getMeasuredHeight() / 2;
						int RawYBottom = (int) event.getRawY()
								+ mFloatView.getMeasuredHeight() / 2;
						isFloatClose = RawXLeft > closeFloatDialog.getLeft()
								&& RawXRight < closeFloatDialog.getRight()
								&& RawYTop > closeFloatDialog.getTop()
								&& RawYBottom < closeFloatDialog.getBottom();
						closeFloatDialog.setStatuView(isFloatClose);
					}
					break;

				}
				// Returning false lets the view's own handling still detect a tap, so the click
				// listener fires (not after a drag, whose ACTION_UP became a cancel above).
				return false;
			}
		});
	}

	/**
	 * Snaps to x = 0, or to the screen width if the drop point is past the middle; with width 1080
	 * and ViewRawX 600 > 540, the icon goes right. Removing pending idle messages first keeps only
	 * one timer running.
	 */
	private void Pullover() {
		int width = mWindowManager.getDefaultDisplay().getWidth();
		wmParams.x = 0;
		wmParams.y = ViewRawY;
		isleft = true;
		if (ViewRawX > width /2) {
			wmParams.x = width;
			isleft = false;
		}
		mWindowManager.updateViewLayout(mFloatLayout, wmParams);
		hendler.removeMessages(MSG_IDLE);
		Message msg = hendler.obtainMessage(MSG_IDLE);
		hendler.sendMessageDelayed(msg, 3000);// 指定时间后执行.
	}

	/**
	 * Clears both the layout and the instance, so the next getInstance builds everything again.
	 */
	public static void removeFloat() {
		try {
			if (mFloatLayout != null) {
				mFloatLayout.removeAllViews();
				if (mWindowManager != null)
					mWindowManager = (WindowManager) mContext
							.getSystemService(Context.WINDOW_SERVICE);
				mWindowManager.removeView(mFloatLayout);
				mFloatLayout = null;
			}
			instance = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Without an instance this does nothing; without a layout it rebuilds through createFloatView,
	 * which attaches 200 ms later.
	 */
	public static void ShowFloat() {
		try {
			if (instance != null)
				if (mFloatLayout != null)
					mFloatLayout.setVisibility(View.VISIBLE);
				else
					instance.createFloatView();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * GONE keeps the window attached, so ShowFloat only has to set it visible again.
	 */
	public static void hidFloat() {
		if (mFloatLayout != null)
			mFloatLayout.setVisibility(View.GONE);
	}

	/**
	 * This flag is only stored and returned here; nothing in this class reads it.
	 */
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public boolean isShow() {
		return isShow;
	}

	private View.OnClickListener onclick = new View.OnClickListener() {
		public void onClick(View v) {
			if (v.getId() == mFloatView.getId()) {
                // Dropping the touch listener stops dragging while FloatActivity is open;
                // onFloatActivityClose attaches it again.
                mFloatView.setOnTouchListener(null);
				hidFloat();
				YTAppService.isFloatActivityShow = true;
				Intent intent = new Intent(mContext, FloatActivity.class);
				mActivity.startActivityForResult(intent, 100);
				// The entry animation depends on orientation: from the bottom when isPortrait is
				// 1, otherwise from the left.
				if (YTAppService.isPortrait == 1) {
					mActivity.overridePendingTransition(
							MResource
									.getIdByName(mActivity, "anim",
											"float_slide_in_bottom"), 0);
				} else {
					mActivity.overridePendingTransition(
							MResource
									.getIdByName(mActivity, "anim",
											"slide_in_left"), 0);
				}
			}
		}
	};

	private OnFloatActivityCloseListener onFloatActivityCloseListener = new OnFloatActivityCloseListener() {
		@Override
		public void onFloatActivityClose(String msg) {
			// Other messages are ignored. On "finish", the icon returns only if isShowFloatView
			// allows it.
			if (msg.equals("finish")) {
                if (!YTAppService.isShowFloatView)
                    return;
				ShowFloat();
				OnFloatViewTouchListener();
			}

		}
	};

}
