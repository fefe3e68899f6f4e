/*
 * Keeps a static flag telling whether Wi-Fi or mobile data is connected, readable anywhere through
 * getIsNeting(). Each connectivity broadcast re-runs checkNetState, which can also be called
 * directly to refresh the flag; it starts as false until the first check.
 */
package com.iflytek.tour.client.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

/**
 * 网路状态的处理接口监听
 * 
 * 
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

	public static boolean getIsNeting()
	{
		return isNeting;
	}
	private static boolean isNeting=false;
	@Override
	public void onReceive(Context context, Intent intent) {
		checkNetState(context);

	}

	public static void checkNetState(Context mContext) {
		ConnectivityManager manager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState();

		// Wi-Fi is checked first; mobile is consulted only when Wi-Fi is not connected, and a null
		// mobile NetworkInfo counts as not connected.
		if (State.CONNECTED == wifi) {
			isNeting= true;
		} else {
			isNeting= false;
			NetworkInfo mobileInfo = manager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			State mobile = mobileInfo == null ? null : mobileInfo.getState();
			if (State.CONNECTED == mobile) {
				isNeting=true;
			} else {
				isNeting= false;
			}
		}
	}

}
