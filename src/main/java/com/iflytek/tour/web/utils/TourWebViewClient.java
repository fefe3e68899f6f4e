/*
 * Keeps navigation inside the WebView, sends tel: links to the dialer, and swaps in a bundled
 * error page when a load fails.
 */
package com.iflytek.tour.web.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 应用内网页：页面内链接在本页打开，电话链接交给拨号，加载失败显示本地错误页 */
public class TourWebViewClient extends WebViewClient {

	public static final String ERROR_PAGE = "file:///android_asset/web/500.html";
	protected Context mContext;

	public TourWebViewClient(Context context) {
		mContext = context;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A tel: link opens the dial screen without placing the call, and the WebView does not
		// load it.
		if (url.startsWith("tel:")) {
			mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
			return true;
		}
		// Returning true after loading the page here means the WebView does not also handle the
		// URL itself.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Any load error replaces the page, whatever the code or the failing URL.
		view.loadUrl(ERROR_PAGE);
	}
}
