/*
 * WebChromeClient that keeps a Context but overrides nothing, so every browser-chrome callback
 * uses the default behaviour.
 */
package com.iflytek.tour.web.utils;

import android.content.Context;
import android.webkit.WebChromeClient;

public class TourWebChromeClient extends WebChromeClient {

	private Context mContext;

	public TourWebChromeClient(Context mContext) {
		this.mContext = mContext;
	}
}
