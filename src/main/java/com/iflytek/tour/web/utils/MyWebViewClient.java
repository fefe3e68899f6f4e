/*
 * Behaves exactly like TourWebViewClient; only the context is forwarded.
 */
package com.iflytek.tour.web.utils;

import android.content.Context;

/** 同 TourWebViewClient */
public class MyWebViewClient extends TourWebViewClient {

	public MyWebViewClient(Context context) {
		super(context);
	}
}
