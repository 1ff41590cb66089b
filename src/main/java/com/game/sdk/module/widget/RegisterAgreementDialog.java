/*
 * Shows a full-screen dialog that loads the registration agreement page from a URL into a web
 * view, with a control that closes it. The layout, style and view ids are looked up by name
 * through MResource at runtime. The page is loaded in onCreate, so the URL has to be set through
 * the constructor before the dialog is first shown.
 */
package com.game.sdk.module.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.game.sdk.util.MResource;

public class RegisterAgreementDialog extends Dialog {
	private Activity mActivity;
	private LayoutInflater inflater;
	private String mUrl ;
	private View content_view;
	private ProgressWebView agreement_webview;
	/**
	 * Takes an explicit theme; unlike the url constructor, it leaves mUrl unset.
	 */
	public RegisterAgreementDialog(Activity context, int theme) {
		super(context, theme);
		mActivity= context;
	}
	
	/**
	 * The fullscreen style id is resolved by name, so it must exist in the host app's resources.
	 */
	public RegisterAgreementDialog(Activity context, String url) {
		super(context,
				MResource.getIdByName(context, "style", "Dialog_Fullscreen"));
		mActivity=context;
		mUrl = url;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater=(LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		content_view = inflater.inflate(MResource.getIdByName(mActivity,
				"layout", "sdk_rigister_agreement_web_popu"), null);
		setContentView(content_view);
		
		RelativeLayout agreement_close_layout = (RelativeLayout) content_view.findViewById(MResource.getIdByName(mActivity, "id", "agreement_close_layout"));
		agreement_webview = (ProgressWebView) content_view.findViewById(MResource.getIdByName(mActivity, "id", "agreement_webview"));
		agreement_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		agreement_webview.getSettings().setJavaScriptEnabled(true);
		// Returning false lets the web view load every link tapped in the page itself, so
		// navigation stays inside the dialog.
		agreement_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				return false;
			}
		});
		agreement_webview.loadUrl(mUrl);
		// Reads the same settings object again to turn on zoom and reduce text size for the page.
		WebSettings settings = agreement_webview.getSettings();
		settings.setSupportZoom(true);
		settings.setTextSize(WebSettings.TextSize.SMALLER);
	}
}
