package com.iflytek.tour.client.activity;

import com.iflytek.tour.activity.BaseActivity;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.iflytek.tour.R;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.web.utils.MyWebChromeClient;
import com.iflytek.tour.web.utils.MyWebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用的用于显示WAPWEB页面或者链接的activiti。
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class WapWebActivity extends BaseActivity {

	/**
	 * 输入参数， WAPWEB 的URL 或者域名。
	 */
	public static final String KEY_URL = "FIND_URL";

	/**
	 * 是否开启vScrool 默认是开启的 true
	 */
	public static final String KEY_VSCROLL = "WEBVIEW_VSCROLL";

	/**
	 * 是否开启hScrool 默认是关闭的 false
	 */
	public static final String KEY_HSCROLL = "WEBVIEW_HSCROLL";

	/**
	 * 是否开启zoom 默认是开启的 true
	 */
	public static final String KEY_ZOOM = "WEBVIEW_ZOOM";

	/**
	 * 是否开启全屏显示 默认是关闭的 false
	 */
	public static final String KEY_FULLSCREEN = "FULLSCREEN_DISPLAY";

	private WebView mWebView;
	private String url = "";
	private boolean hScrool = false;
	private boolean vScrool = true;
	private boolean zoom = true;
	private boolean fullscreen = false;

	@Override
	@SuppressLint("JavascriptInterface")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!ToastUtils.getIsNetwork(this)) {
			ToastUtils.show(this, R.string.network_error);
			// finish() only schedules the close; the rest of onCreate still runs and sets up the
			// view.
			finish();
		}
		// These defaults match the fields' initial values, so an absent key leaves that setting as
		// declared.
		try {
			url = getIntent().getStringExtra(KEY_URL);
			hScrool = getIntent().getBooleanExtra(KEY_HSCROLL, false);
			vScrool = getIntent().getBooleanExtra(KEY_VSCROLL, true);
			zoom = getIntent().getBooleanExtra(KEY_ZOOM, true);
			fullscreen = getIntent().getBooleanExtra(KEY_FULLSCREEN, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This must run before setContentView, because a window feature can only be requested
		// before content is added.
		if (fullscreen) {
			setDisplayFullScreen();
		}
		setContentView(R.layout.frag_wap_web);
		// 没有协议头的地址补上 http://
		Pattern patter = Pattern
				.compile("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w-\\./?%=]*)?");
		Matcher match = patter.matcher(url);
		if (!match.find())
			url = "http://" + url;
		mWebView = (WebView) findViewById(R.id.tourapp_wap_web);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		// These flags only decide whether the scrollbars overlay the content; they do not enable
		// or disable scrolling.
		if (hScrool)
			mWebView.setHorizontalScrollbarOverlay(true);
		else
			mWebView.setHorizontalScrollbarOverlay(false);
		if (vScrool)
			mWebView.setVerticalScrollbarOverlay(true);
		else
			mWebView.setVerticalScrollbarOverlay(false);
		// When zoom is false, the settings are not changed and keep the WebView's defaults.
		if (zoom) {
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setUseWideViewPort(true);
		}
		// Page scripts reach the bridge as window.tour.
		mWebView.addJavascriptInterface(new BindJSUtil(WapWebActivity.this,mWebView), "tour");
		mWebView.setWebViewClient(new MyWebViewClient(this));
		mWebView.setWebChromeClient(new MyWebChromeClient(this));
		mWebView.loadUrl(url);
	}

	private void setDisplayFullScreen() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps one page back while there is history and closes the screen on the first page;
		// it returns true in both cases. Other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
		} else if (keyCode == KeyEvent.KEYCODE_BACK)
			finish();
		else
			return super.onKeyDown(keyCode, event);
		return true;
	}
}
