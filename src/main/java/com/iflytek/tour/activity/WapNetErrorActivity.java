/*
 * Shows a bundled offline error page under a title bar. Other screens open it through start.
 * onCreate sets up the same JS bridge and clients as the other web screens, then loads the local
 * 500.html asset, which needs no network. The title bar back button and the hardware back key both
 * destroy the WebView and finish.
 */
package com.iflytek.tour.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.web.utils.TourWebChromeClient;
import com.iflytek.tour.web.utils.TourWebViewClient;

/**
 * 网络错误Activity
 * 
 */
public class WapNetErrorActivity extends BaseActivity {
	
	private WebView mWebView;
	private ImageButton mWebBackImgBtn;
	private TextView mWebTitle;
	
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, WapNetErrorActivity.class);
		context.startActivity(intent);
	}
	
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wapwithback);
		
		mWebView = (WebView) findViewById(R.id.tourapp_wap_web);
		mWebTitle = (TextView) findViewById(R.id.tourapp_wap_title);
		mWebBackImgBtn = (ImageButton) findViewById(R.id.tourapp_wap_imgbtn_back);
		
		mWebTitle.setText("网络错误");
		// The title bar button closes the screen the same way the hardware back key does.
		mWebBackImgBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (mWebView != null) {
					mWebView.destroy();
				}
				finish();
			}
		});
		
		final WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// On KitKat and later, debugging of web contents follows the build's debuggable flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}
		webSettings.setLoadWithOverviewMode(true);
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.setVerticalScrollbarOverlay(false);
        
        webSettings.setSupportZoom(false);
        
        // The error page gets the same "tour" bridge and clients as the other web screens, so its
        // scripts can call back into the app.
        mWebView.addJavascriptInterface(new BindJSUtil(this, mWebView), "tour");
        
        mWebView.setWebViewClient(new TourWebViewClient(this));
        
        mWebView.setWebChromeClient(new TourWebChromeClient(this));
		
		// The page is read from the APK's assets, so it loads even while the device is offline.
		mWebView.loadUrl("file:///android_asset/web/500.html");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and closes this screen directly, without asking the page.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mWebView != null) {
				mWebView.destroy();
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWebView != null) {
			mWebView.destroy();
		}
	}
}
