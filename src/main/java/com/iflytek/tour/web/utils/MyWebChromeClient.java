/*
 * A WebChromeClient that stores a Context and overrides none of the callbacks.
 */
package com.iflytek.tour.web.utils;

import android.content.Context;
import android.webkit.WebChromeClient;

public class MyWebChromeClient extends WebChromeClient{

	private Context mContext;
	
	public MyWebChromeClient(Context context){
		this.mContext = context;
	}

}
