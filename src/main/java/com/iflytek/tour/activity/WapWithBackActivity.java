/*
 * Loads a web page under a title bar, taking the URL and the title from intent extras. URL
 * handling, WebView setup, the network check, restart reload and destroy work as in the plain web
 * activity. The title bar back button and the hardware back key follow one rule. While the current
 * URL contains the app's trip web address, back goes to the page's clientKeyBack. On any other
 * page the WebView is destroyed and the activity finishes. With no WebView the activity just
 * finishes.
 */
package com.iflytek.tour.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanretor.utils.ParseUtil;
import com.lanretor.utils.SystemUtil;

/**
 * 加载Url的Activity，有title
 * 
 */
public class WapWithBackActivity extends BaseActivity {
	
	public static final String KEY_URL = "WAP_URL"; //加载的URL key值
	public static final String KEY_TITLE = "WAP_TITLE"; //标题 key值
	private WebView mWebView;
	private ImageButton mWebBackImgBtn;
	private TextView mWebTitle;
	private String url = ""; //加载的URL
	private String title = ""; //标题
	
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			url = getIntent().getStringExtra(KEY_URL);
			// A missing title extra leaves title null, and TextView.setText then shows an empty
			// label.
			title = getIntent().getStringExtra(KEY_TITLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		setContentView(R.layout.activity_wapwithback);
		if(!SystemUtil.checkHttpUrl(url)) {
			url = "http://" + url;
		}
		
		mWebView = (WebView) findViewById(R.id.tourapp_wap_web);
		mWebTitle = (TextView) findViewById(R.id.tourapp_wap_title);
		mWebBackImgBtn = (ImageButton) findViewById(R.id.tourapp_wap_imgbtn_back);
		
		mWebTitle.setText(title);
		mWebBackImgBtn.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("DefaultLocale")
			@Override
			public void onClick(View v) {
				
				if (mWebView != null) {
					// getUrl can be null before any page has loaded, and the check below guards
					// against that.
					String url = mWebView.getUrl();
					// Both sides are lowercased, so the match ignores case; it is a contains test,
					// so the trip address may appear anywhere in the URL.
					if(url != null && url.toLowerCase().contains("http://app.tourportal.example/Trip.Web_Android".toLowerCase())){
						
						mWebView.post(new Runnable() {
							@Override
							public void run() {
								mWebView.loadUrl("javascript:clientKeyBack()");
							}
						});
						
					} else {
						mWebView.destroy();
						finish();
					}
				} else {
					finish();
				}
				
			}
		});
		
		final WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}
		webSettings.setLoadWithOverviewMode(true);
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.setVerticalScrollbarOverlay(false);
        
        webSettings.setSupportZoom(false);
        
        mWebView.addJavascriptInterface(new BindJSUtil(this, mWebView), "tour");
        
        mWebView.setWebViewClient(new TourWebViewClient(this));
        
        mWebView.setWebChromeClient(new TourWebChromeClient(this));
        
        if (!SystemUtil.checkNetwork(this)) {
			startNetErrorActivity();
		} else {
			mWebView.loadUrl(url);
		}
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			if (mWebView != null) {
				String url = mWebView.getUrl();
				
				// Uses the same test as the title bar button; change both together so the two back
				// paths keep behaving alike.
				if(url != null && url.toLowerCase().contains("http://app.tourportal.example/Trip.Web_Android".toLowerCase())){
					
					mWebView.post(new Runnable() {
						@Override
						public void run() {
							mWebView.loadUrl("javascript:clientKeyBack()");
						}
					});
					
				} else {
					// When leaving from a non-trip page, the WebView is destroyed before finish.
					mWebView.destroy();
					finish();
				}
			} else {
				finish();
			}
			// Every back branch returns true, so the activity's default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if (mWebView != null) {
			// As in the other web screens, the reload parameter is read from the URL shown now.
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
