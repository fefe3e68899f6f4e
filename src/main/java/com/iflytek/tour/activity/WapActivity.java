package com.iflytek.tour.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.iflytek.tour.R;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.web.utils.TourWebChromeClient;
import com.iflytek.tour.web.utils.TourWebViewClient;
import com.lanretor.utils.ParseUtil;
import com.lanretor.utils.SystemUtil;

/**
 * 加载Url的Activity
 * 
 */
public class WapActivity extends BaseActivity {

	/**
	 * Callers put these keys in the starting intent; a missing boolean extra falls back to the
	 * default given in onCreate.
	 */
	public static final String KEY_URL = "WAP_URL"; // 加载的URL key值
	public static final String KEY_HSCROLL = "WEBVIEW_HSCROLL"; // 是否显示横向滚动条
	public static final String KEY_VSCROLL = "WEBVIEW_VSCROLL"; // 是否显示纵向滚动条
	public static final String KEY_ZOOM = "WEBVIEW_ZOOM"; // 是否显示水平放大缩小控件
	public static final String KEY_FULLSCREEN = "FULLSCREEN_DISPLAY"; // 是否显示全屏

	private WebView mWebView;
	private String url = ""; // 加载的URL
	private boolean hScrool = false; // 是否横向滚动，默认不允许
	private boolean vScrool = true; // 是否纵向滚动，默认允许
	private boolean zoom = true; // 是否放大缩小，默认允许
	private boolean fullscreen = false; // 是否全屏，默认不全屏

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			url = getIntent().getStringExtra(KEY_URL);
			hScrool = getIntent().getBooleanExtra(KEY_HSCROLL, false);
			vScrool = getIntent().getBooleanExtra(KEY_VSCROLL, true);
			zoom = getIntent().getBooleanExtra(KEY_ZOOM, true);
			fullscreen = getIntent().getBooleanExtra(KEY_FULLSCREEN, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Fullscreen has to come before setContentView, because requestWindowFeature is refused
		// once content has been set.
		if (fullscreen) {
			setDisplayFullScreen();
		}

		setContentView(R.layout.activity_wap);
		if (!SystemUtil.checkHttpUrl(url)) {
			url = "http://" + url;
		}

		mWebView = (WebView) findViewById(R.id.tourapp_wap_web);
		final WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Remote debugging of web contents is turned on only on KitKat or later and only for a
		// debuggable build.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		webSettings.setLoadWithOverviewMode(true);
		if (hScrool) {
			mWebView.setHorizontalScrollbarOverlay(true);
		} else {
			mWebView.setHorizontalScrollbarOverlay(false);
		}
		if (vScrool) {
			mWebView.setVerticalScrollbarOverlay(true);
		} else {
			mWebView.setVerticalScrollbarOverlay(false);
		}
		if (zoom) {
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setUseWideViewPort(true);
		}
		// Exposes BindJSUtil to page scripts under the name "tour"; it is added before loadUrl so
		// the first page already sees it.
		mWebView.addJavascriptInterface(new BindJSUtil(this, mWebView), "tour");

		mWebView.setWebViewClient(new TourWebViewClient(this));

		mWebView.setWebChromeClient(new TourWebChromeClient(this));

		if (!SystemUtil.checkNetwork(this)) {
			startNetErrorActivity();
		} else {
			mWebView.loadUrl(url);
		}
	}

	private void setDisplayFullScreen() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here and never finishes the activity in this method; the page's
		// clientKeyBack decides what happens.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			callJSBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void callJSBack() {
		// Posting queues the JavaScript call on the WebView's message queue, so it runs after this
		// key event has returned.
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				mWebView.loadUrl("javascript:clientKeyBack()");
			}
		});

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (mWebView != null) {
			// When the user comes back to this screen, a reload parameter on the current page URL
			// that parses as true reloads the page. An absent or empty value is skipped, and the
			// parse defaults to false.
			String reload = SystemUtil.getUrlParam(mWebView.getUrl(), "reload");
			if (!TextUtils.isEmpty(reload)) {
				boolean isReload = ParseUtil.parseBooleanNoException(reload, false);
				if (isReload) {
					mWebView.reload();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed together with the activity to release its resources.
		if (mWebView != null) {
			mWebView.destroy();
		}
	}
}
