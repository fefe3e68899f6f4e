/*
 * Loads a page with the same flow as the plain web activity, but with fixed settings. Only the URL
 * comes from the intent, zoom is off, and the horizontal scrollbar overlays the content while the
 * vertical one does not. Back goes to the page's clientKeyBack, onRestart reloads when the current
 * URL has reload=true, and onDestroy destroys the WebView.
 */
package com.iflytek.tour.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.iflytek.tour.R;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.web.utils.TourWebChromeClient;
import com.iflytek.tour.web.utils.TourWebViewClient;
import com.lanretor.utils.ParseUtil;
import com.lanretor.utils.SystemUtil;

public class WapDivActivity extends BaseActivity {
	
	public static final String KEY_URL = "WAP_URL"; //加载的URL key值
	private WebView mWebView;
	private String url = ""; //加载的URL
	
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			// A missing extra leaves url null; checkHttpUrl below decides whether the http prefix
			// is added to it.
			url = getIntent().getStringExtra(KEY_URL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		setContentView(R.layout.activity_wap);
		if(!SystemUtil.checkHttpUrl(url)) {
			url = "http://" + url;
		}
		
		mWebView = (WebView) findViewById(R.id.tourapp_wap_web);
		
		final WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    // On KitKat and later this call always runs, switching debugging on for debuggable
		    // builds and off for all others.
		    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}
		webSettings.setLoadWithOverviewMode(true);
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.setVerticalScrollbarOverlay(false);
        
        webSettings.setSupportZoom(false);
        
        mWebView.addJavascriptInterface(new BindJSUtil(this, mWebView), "tour");
        
        mWebView.setWebViewClient(new TourWebViewClient(this));
        
        mWebView.setWebChromeClient(new TourWebChromeClient(this));
        
        // With no network only the error screen is opened, and this activity never loads the URL.
        if (!SystemUtil.checkNetwork(this)) {
			startNetErrorActivity();
		} else {
			mWebView.loadUrl(url);
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never finishes here; it only queues a clientKeyBack call into the current page.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			callJSBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void callJSBack() {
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
			// The reload parameter is read from the page shown now, not from the URL first loaded,
			// so pages reached later also control it.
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
		if (mWebView != null) {
			mWebView.destroy();
		}
	}
}
