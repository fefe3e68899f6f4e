/*
 * Hosts a WebView whose behaviour is delegated to a SpecialtyHandler. The handler receives the
 * view, this activity and the "weburl" extra converted to a string. Back always goes to the
 * handler's onKeyBack and is reported as consumed, so closing the screen is left to the handler.
 */
package com.iflytek.tour.client.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.iflytek.tour.R;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tour.web.SpecialtyHandler;

/**
 * 生成空的特色应用列表的Activity
 * 
 */

public class WebView_EmptyActivtiy extends Activity {

	SpecialtyHandler _handler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_empty);
		if (!ToastUtils.getIsNetwork(this)) {
			// finish() does not stop onCreate, so the handler is still created when there is no
			// network.
			finish();
		}
		WebView webView = (WebView) findViewById(R.id.webview);
		_handler = new SpecialtyHandler(webView, this, getIntent()
				.getSerializableExtra("weburl").toString());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isOnKeyDown = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			_handler.onKeyBack();
			isOnKeyDown = true;
		} else {
			isOnKeyDown = super.onKeyDown(keyCode, event);
		}
		return isOnKeyDown;
	}

}
